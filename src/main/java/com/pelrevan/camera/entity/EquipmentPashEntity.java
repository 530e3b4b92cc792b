/*
 * Holds a reply envelope of code, message, success flag and timestamp around a DataBean with a
 * push URL and a live id, both Strings. A caller reads getData().getPushUrl() and
 * getData().getLiveId(). Because getData is null until set, that chain throws NullPointerException
 * on a reply with no data.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of course/buildLiveUrl: the push address of a device live and its live id.
 */
public class EquipmentPashEntity {
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public static class DataBean {
        /**
         * Stored as given; no format check is made on either value.
         */
        private String pushUrl;
        private String liveId;

        public String getPushUrl() {
            return pushUrl;
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

    }

}
