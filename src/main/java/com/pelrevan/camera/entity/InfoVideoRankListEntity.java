/*
 * Holds code, message and success beside a list of DataBean rows, each with an infoType string, a
 * title and four long counters. The counters are long, so large totals fit without int overflow,
 * and any missing counter reads as 0. infoType is a String, so callers must compare it with
 * equals, not ==.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the info and short-video ranking: per item its type ("0" info, "1" video), title and clue, share, exposure and praise counts.
 */
public class InfoVideoRankListEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null when the answer carries no list; the setter keeps the caller's list itself rather than
     * a copy.
     */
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
         * Any value other than the two documented ones passes through unchanged; nothing here
         * checks it.
         */
        private String infoType;
        private String title;
        /**
         * clueCount is independent of the other three counters; nothing here sums them or ranks
         * rows by them.
         */
        private long clueCount;
        private long shareCount;
        private long exposureCount;
        private long praiseCount;

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getClueCount() {
            return clueCount;
        }

        public void setClueCount(long clueCount) {
            this.clueCount = clueCount;
        }

        public long getShareCount() {
            return shareCount;
        }

        public void setShareCount(long shareCount) {
            this.shareCount = shareCount;
        }

        public long getExposureCount() {
            return exposureCount;
        }

        public void setExposureCount(long exposureCount) {
            this.exposureCount = exposureCount;
        }

        public long getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(long praiseCount) {
            this.praiseCount = praiseCount;
        }
    }
}
