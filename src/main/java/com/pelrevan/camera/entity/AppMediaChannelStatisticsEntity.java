/*
 * Carries a reply envelope of code, message and success flag with an ArrayList of DataBean
 * entries, one per media account. Each entry holds an id, name, type and avatar string plus four
 * long counters. Callers iterate getData() and read each entry's getters; no totals or ranking are
 * computed here.
 */
package com.pelrevan.camera.entity;

import java.util.ArrayList;

/**
 * Answer of the spread channels: per media account its name, type, avatar and show, view, publish and fan counts.
 */
public class AppMediaChannelStatisticsEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Declared as ArrayList rather than List, so setData accepts only an ArrayList; null until
     * set.
     */
    private ArrayList<DataBean> data;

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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A long id, so values beyond the int range fit; it reads 0 when never set.
         */
        private long mediaAccountId;
        private String mediaName;
        /**
         * mediaType is free text, and no set of allowed values is enforced here.
         */
        private String mediaType;
        private String avatar;
        /**
         * The four counters are longs that default to 0, so an entry with no counts set looks like
         * an account with none.
         */
        private long showCount;
        private long viewCount;
        private long publishCount;
        private long fansCount;

        public long getMediaAccountId() {
            return mediaAccountId;
        }

        public void setMediaAccountId(long mediaAccountId) {
            this.mediaAccountId = mediaAccountId;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getShowCount() {
            return showCount;
        }

        public void setShowCount(long showCount) {
            this.showCount = showCount;
        }

        public long getViewCount() {
            return viewCount;
        }

        public void setViewCount(long viewCount) {
            this.viewCount = viewCount;
        }

        public long getPublishCount() {
            return publishCount;
        }

        public void setPublishCount(long publishCount) {
            this.publishCount = publishCount;
        }

        public long getFansCount() {
            return fansCount;
        }

        public void setFansCount(long fansCount) {
            this.fansCount = fansCount;
        }
    }
}
