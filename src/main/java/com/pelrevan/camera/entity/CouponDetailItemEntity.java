package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of a coupon's received/used list: one page of holders.
 */
public class CouponDetailItemEntity {
    private String code;
    private String message;
    private boolean success;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String sex;
        private String state;
        private String checkName;
        private long gmtUsed;
        private long gmtShare;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCheckName() {
            return checkName;
        }

        public void setCheckName(String checkName) {
            this.checkName = checkName;
        }

        public long getGmtUsed() {
            return gmtUsed;
        }

        public void setGmtUsed(long gmtUsed) {
            this.gmtUsed = gmtUsed;
        }

        public long getGmtShare() {
            return gmtShare;
        }

        public void setGmtShare(long gmtShare) {
            this.gmtShare = gmtShare;
        }
    }
}
