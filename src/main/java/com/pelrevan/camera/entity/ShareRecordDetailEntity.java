/*
 * Holds the reply for one share record: the envelope fields, then a single DataBean with the
 * shared item's cover, name, share time, view count and visitor count. Only getters and setters,
 * with no checks, so unset fields keep Java defaults: null for objects, false for the flag and 0
 * for numbers.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of /api/operate/getShareRecordDetail.
 */
public class ShareRecordDetailEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    /**
     * A single object rather than a list; it is null when the reply carried none.
     */
    private DataBean data;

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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String cover;
        private String busName;
        /**
         * A primitive long, so it reads 0 when unset, and a zero cannot be told apart from a
         * missing share time.
         */
        private long gmtShare;
        /**
         * The counts are held as strings here, unlike the long share time, so they must be parsed
         * before use as numbers.
         */
        private String viewCount;
        private String uvCount;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getBusName() {
            return busName;
        }

        public void setBusName(String busName) {
            this.busName = busName;
        }

        public long getGmtShare() {
            return gmtShare;
        }

        public void setGmtShare(long gmtShare) {
            this.gmtShare = gmtShare;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getUvCount() {
            return uvCount;
        }

        public void setUvCount(String uvCount) {
            this.uvCount = uvCount;
        }
    }
}
