/*
 * Carries a reply envelope of code, message and success flag with a list of DataBean entries, each
 * pairing a date string with an int view count and an int play count. Entries stay in the order
 * setData received them.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the media reads and plays by date.
 */
public class AppMediaStatisticsEntity {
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
         * Plain text with no format check; parse it before comparing dates.
         */
        private String date;
        /**
         * Ints, so each per-date count is limited to Integer.MAX_VALUE and reads 0 when unset.
         */
        private int viewCount;
        private int playCount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }
    }
}
