/*
 * Carries a list of day records, each holding a day, month and year as separate strings plus an
 * int field named isClass; nothing is computed, checked or converted. Until a setter runs, data is
 * null and isClass reads 0.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class CalendarDayEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int isClass;
        /**
         * Day, month and year are strings rather than numbers, so no range is checked and any
         * text, including null, is stored as given.
         */
        private String sDay;
        private String sMonth;
        private String sYear;

        public int getIsClass() {
            return isClass;
        }

        public void setIsClass(int isClass) {
            this.isClass = isClass;
        }

        public String getSDay() {
            return sDay;
        }

        public void setSDay(String sDay) {
            this.sDay = sDay;
        }

        public String getSMonth() {
            return sMonth;
        }

        public void setSMonth(String sMonth) {
            this.sMonth = sMonth;
        }

        public String getSYear() {
            return sYear;
        }

        public void setSYear(String sYear) {
            this.sYear = sYear;
        }

    }
}
