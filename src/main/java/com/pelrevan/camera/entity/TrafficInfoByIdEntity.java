/*
 * Wraps one visitor record in the usual envelope, reached as getData().getVisitorInfo(), and
 * either step may be null. The record keeps only strings: mobile, name, wechat and a clue level.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of /api/operate/getTrafficInfoById.
 */
public class TrafficInfoByIdEntity {

    private String code;
    private String message;
    /**
     * success and timeStamp are primitives that read false and 0 when absent, while code and
     * message read null.
     */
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
         * visitorInfo is a single object, not a list, so an absent visitor shows up as null here
         * rather than as an empty list.
         */
        private VisitorInfoBean visitorInfo;

        public VisitorInfoBean getVisitorInfo() {
            return visitorInfo;
        }

        public void setVisitorInfo(VisitorInfoBean visitorInfo) {
            this.visitorInfo = visitorInfo;
        }

        /**
         * VisitorInfoBean repeats mobile, visitorName and clueLevel from TrafficPageListEntity's
         * ListBean but is its own type, so moving values between them means copying field by
         * field.
         */
        public static class VisitorInfoBean {

            private String mobile;
            private String visitorName;
            private String wechat;
            /**
             * clueLevel is kept as text with no range check; whatever string arrives is stored.
             */
            private String clueLevel;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getClueLevel() {
                return clueLevel;
            }

            public void setClueLevel(String clueLevel) {
                this.clueLevel = clueLevel;
            }
        }
    }
}
