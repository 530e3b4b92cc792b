/*
 * Holds the status envelope of a server answer around a list of per-day visit rows. Each DataBean
 * row pairs a date string with three separate int counts. Nothing here sums the counts or orders
 * the rows, so any total or sorting is left to whoever reads the list.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the daily client visits: per day the web, app and mini-program counts.
 */
public class ClientVisitListEntity {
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

    /**
     * One day's row. The date stays a String and is not parsed here.
     */
    public static class DataBean {
        private String dateTime;
        /**
         * The counts are ints that read 0 when unset, so a missing count looks the same as a count
         * of zero.
         */
        private int webCount;
        private int appCount;
        private int miniCount;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public int getWebCount() {
            return webCount;
        }

        public void setWebCount(int webCount) {
            this.webCount = webCount;
        }

        public int getAppCount() {
            return appCount;
        }

        public void setAppCount(int appCount) {
            this.appCount = appCount;
        }

        public int getMiniCount() {
            return miniCount;
        }

        public void setMiniCount(int miniCount) {
            this.miniCount = miniCount;
        }
    }
}
