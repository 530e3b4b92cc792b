/*
 * Wraps one user's profile in the usual envelope: login and display names, a picture, contact
 * fields and a nested detail object. The profile fields are all Strings, so an absent value reads
 * null. Reaching the nested part takes getData().getUserDetail(), and either step may be null.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of /api/user/getUserInfo: the logged-in user's profile in data, inside the usual envelope.
 */
public class UserInfoEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    /**
     * data is null until set, so check getData() before reading any profile field.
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

        private String loginName;
        /**
         * realName, nickname and loginName are kept apart; which one a screen shows is left to the
         * caller.
         */
        private String realName;
        private String nickname;
        /**
         * headPortrait is a plain String; nothing here checks its form or loads it.
         */
        private String headPortrait;
        private String sex;
        private String email;
        /**
         * mobilePhone and mobilePhoneAddress are separate Strings, and neither is checked for
         * format here.
         */
        private String mobilePhone;
        private String mobilePhoneAddress;
        /**
         * userDetail is an object, not a String, so getUserDetail() may be null even when the
         * other fields are filled.
         */
        private UserDetailBean userDetail;
        /**
         * qq, wechat and weibo have getters but no setters in this class, so code outside it
         * cannot assign them through a method; they read null unless written some other way.
         */
        private String qq;
        private String wechat;
        private String weibo;

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getMobilePhoneAddress() {
            return mobilePhoneAddress;
        }

        public void setMobilePhoneAddress(String mobilePhoneAddress) {
            this.mobilePhoneAddress = mobilePhoneAddress;
        }

        public UserDetailBean getUserDetail() {
            return userDetail;
        }

        public void setUserDetail(UserDetailBean userDetail) {
            this.userDetail = userDetail;
        }

        /**
         * The user's extra details; sign is the signature shown on the profile.
         */
        public String getQq() {
            return qq;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWeibo() {
            return weibo;
        }

        public static class UserDetailBean {

            private String sign;

            /**
             * getSign() returns null until setSign() runs, so callers showing it check for null.
             */
            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
