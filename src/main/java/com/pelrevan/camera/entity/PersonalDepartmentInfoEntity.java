/*
 * Wraps a reply of code, message and success flag around a data record whose single userInfo
 * record holds only a list of LittleClassBean entries. Reaching the list means walking data, then
 * userInfo, then classList, and each step may be null until set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of a member's base info, with the departments the member belongs to.
 */
public class PersonalDepartmentInfoEntity {
    private String code;
    private String message;
    private boolean success;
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
        /**
         * The only field of data. If either it or classList is null, no entries can be read.
         */
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {
            /**
             * Holds LittleClassBean elements. The setter stores the given list reference itself,
             * with no copy.
             */
            private List<LittleClassBean> classList;

            public List<LittleClassBean> getClassList() {
                return classList;
            }

            public void setClassList(List<LittleClassBean> classList) {
                this.classList = classList;
            }
        }
    }
}
