/*
 * Holds a server reply as plain mutable fields: a status code, a message, a success flag and a
 * nested DataBean with the recorded item's id, its text and two timestamps. Callers read the
 * envelope and then go through getData() to the inner values. Nothing is computed or checked, and
 * every getter returns what its setter last stored.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of /api/common/addClueCallOn: the call-on just recorded.
 */
public class AddClueCallOnEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null until setData is called, so callers must check it before reaching callOnId or the
     * timestamps.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String callOnId;
        private String detail;
        /**
         * Both timestamps are longs that stay 0 when never set.
         */
        private long gmtCreate;
        private long gmtModified;

        public String getCallOnId() {
            return callOnId;
        }

        public void setCallOnId(String callOnId) {
            this.callOnId = callOnId;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }
    }
}
