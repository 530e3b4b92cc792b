/*
 * Holds a list of DataBean days, each with year, month, day, a timestamp and a class count, under
 * the usual code, message and success envelope. Nothing here orders the days, removes duplicates
 * or fills gaps in the month.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of course/tv/getCalendar: the number of classes per day of a month.
 */
public class ScheduleCalendarEntity {
    private String code;
    private String message;
    private boolean success;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Year, month and day are separate ints kept beside dateTs. Nothing keeps the two forms in
         * step, so setting one does not update the other.
         */
        private int sYear;
        private int sMonth;
        private int sDay;
        private long dateTs;
        /**
         * 0 both when unset and for a day without classes.
         */
        private int classCount;

        public int getSYear() {
            return sYear;
        }

        public void setSYear(int sYear) {
            this.sYear = sYear;
        }

        public int getSMonth() {
            return sMonth;
        }

        public void setSMonth(int sMonth) {
            this.sMonth = sMonth;
        }

        public int getSDay() {
            return sDay;
        }

        public void setSDay(int sDay) {
            this.sDay = sDay;
        }

        public long getDateTs() {
            return dateTs;
        }

        public void setDateTs(long dateTs) {
            this.dateTs = dateTs;
        }

        public int getClassCount() {
            return classCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }
    }
}
