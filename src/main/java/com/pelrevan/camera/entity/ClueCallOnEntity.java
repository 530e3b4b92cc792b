/*
 * Holds a paged server answer of call-on records: a status envelope with a time stamp, a DataBean
 * that holds the list, and ListBean rows. Each row has a detail text, two ids, a voice path and
 * two time stamps. Every field has a plain getter and setter. ListBean also has a four-argument
 * constructor for building a row in code without any voice data.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/common/findClueCallOnPageList.
 */
public class ClueCallOnEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String detail;
            private String callOnId;
            /**
             * voiceId and voicePath are not taken by the four-argument constructor; only their
             * setters fill them.
             */
            private String voiceId;
            private String voicePath;
            private long gmtCreate;
            private long gmtModified;

            /**
             * The no-argument constructor leaves every field at its default: null strings and zero
             * times.
             */
            public ListBean() {
            }

            /**
             * The parameter order is id, then detail, which differs from the field order. This
             * constructor sets only the id, the detail and both times. For example, new
             * ListBean("7", "text", 100L, 100L) gives getVoiceId() and getVoicePath() both null
             * until their setters are called.
             */
            public ListBean(String callOnId, String detail, long gmtCreate, long gmtModified) {
                this.callOnId = callOnId;
                this.detail = detail;
                this.gmtCreate = gmtCreate;
                this.gmtModified = gmtModified;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(long gmtModified) {
                this.gmtModified = gmtModified;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getCallOnId() {
                return callOnId;
            }

            public void setCallOnId(String callOnId) {
                this.callOnId = callOnId;
            }

            public String getVoiceId() {
                return voiceId;
            }

            public void setVoiceId(String voiceId) {
                this.voiceId = voiceId;
            }

            public String getVoicePath() {
                return voicePath;
            }

            public void setVoicePath(String voicePath) {
                this.voicePath = voicePath;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }
        }
    }
}
