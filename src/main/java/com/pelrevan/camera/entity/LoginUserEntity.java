package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * The signed-in user's profile, as the user-info endpoint returns it.
 */
public class LoginUserEntity implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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
        private String userDetail;
        private String userTypeExact;
        private boolean is;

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

        public String getUserDetail() {
            return userDetail;
        }

        public String getUserTypeExact() {
            return userTypeExact;
        }

        public boolean isIs() {
            return is;
        }
    }
}
