/*
 * Holds the logged-in user's profile as read-only data: an envelope of code, message and success
 * around one DataBean with ids, names, contact handles, sex, a nested UserDetailBean and the
 * identity string. There are getters only, and both nested classes implement Serializable so the
 * whole object graph can go through Java serialization with the outer object.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * The logged-in user as the server describes them; userTypeExact is the identity
 * (SCHOOL_MANAGER, TEACHER, STUDENT, ...).
 */
public class LoginUserEntity implements Serializable {
    private String code;
    private String message;
    private boolean success;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int myUserId;
        private int userId;
        private String loginName;
        private String realName;
        private String nickname;
        private String headPortrait;
        private String mobilePhone;
        private String mobilePhoneAddress;
        private String email;
        private String qq;
        private String wechat;
        private String weibo;
        private String sex;
        /**
         * Nested object that stays null when absent, so reading the sign needs a null check on
         * userDetail first.
         */
        private UserDetailBean userDetail;
        /**
         * Kept as a String, not an enum, so callers compare it with equals against the identity
         * names and must handle values they do not know.
         */
        private String userTypeExact;
        private boolean is1x;

        public int getMyUserId() {
            return myUserId;
        }

        public int getUserId() {
            return userId;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getRealName() {
            return realName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getMobilePhoneAddress() {
            return mobilePhoneAddress;
        }

        public String getEmail() {
            return email;
        }

        public String getQq() {
            return qq;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getSex() {
            return sex;
        }

        public UserDetailBean getUserDetail() {
            return userDetail;
        }

        public String getUserTypeExact() {
            return userTypeExact;
        }

        /**
         * Named isIs1x because the JavaBean rule for a boolean property puts "is" before the field
         * name, here is1x.
         */
        public boolean isIs1x() {
            return is1x;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, though only DataBean's userDetail refers to
     * it.
     */
    public static class UserDetailBean implements Serializable {
        private String sign;

        public String getSign() {
            return sign;
        }
    }
}
