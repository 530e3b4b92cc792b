/*
 * Holds the status fields of a response (code, message, success, timeStamp) and declares the
 * nested DataBean row type: a closing count, a deal type number, a nickname and a head portrait
 * string.
 */
package com.pelrevan.camera.entity;

/**
 * The AI closing list; its rows are made on the device.
 */
public class AIClosingEntity {

    private String code;
    private String message;
    private boolean success;
    /**
     * A long, so values above 2,147,483,647 still fit.
     */
    private long timeStamp;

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

    public static class DataBean {

        /**
         * The two ints default to 0 when never set, so a row built without setClosingnum or
         * setDealtype reads as 0 for that value.
         */
        private int closingnum;
        private int dealtype;
        /**
         * Strings stay null until set, so any display of nickname or headPortrait needs a null
         * check.
         */
        private String nickname;
        private String headPortrait;

        public int getClosingnum() {
            return closingnum;
        }

        public void setClosingnum(int closingnum) {
            this.closingnum = closingnum;
        }

        public int getDealtype() {
            return dealtype;
        }

        public void setDealtype(int dealtype) {
            this.dealtype = dealtype;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
    }
}
