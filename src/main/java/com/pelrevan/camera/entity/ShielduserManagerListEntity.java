/*
 * Holds a list reply whose shape serves both endpoints named in its doc, so any field added here
 * is present on both: the envelope fields, then data wrapping a list of ListBean entries. Each
 * entry carries a traffic id, a visitor avatar and a visitor name. There are only getters and
 * setters and no checks, so every field not set stays null, false or 0.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/operate/getShieldedClueList, /api/operate/getTrafficPageList.
 */
public class ShielduserManagerListEntity {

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

        /**
         * Null until setList is called; the getter returns the stored list, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A string rather than a numeric id like formId elsewhere, so two ids must be compared
             * with equals, not ==.
             */
            private String trafficId;
            private String visitorAvatar;
            private String visitorName;

            public String getTrafficId() {
                return trafficId;
            }

            public void setTrafficId(String trafficId) {
                this.trafficId = trafficId;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public void setVisitorAvatar(String visitorAvatar) {
                this.visitorAvatar = visitorAvatar;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }
        }
    }
}
