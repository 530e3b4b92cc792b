/*
 * Carries one nested record about a business item and a user: the business id and type, an
 * answered flag, and the user's id and real name. The outer object holds only that record, which
 * stays null until setData runs.
 */
package com.pelrevan.camera.entity;

public class NoticeDetailEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int businessId;
        private String businessType;
        /**
         * An int flag rather than a boolean, so any int value is accepted. It reads 0 when never
         * set, so an unset flag and an explicit 0 look the same.
         */
        private int isAnswered;
        private String realName;
        private int userId;

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public int getIsAnswered() {
            return isAnswered;
        }

        public void setIsAnswered(int isAnswered) {
            this.isAnswered = isAnswered;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

    }
}
