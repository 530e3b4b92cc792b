/*
 * Holds a list of DataBean teachers, each with a user id, name and picture, under the usual
 * envelope. Both levels are Serializable so the answer can be written whole, provided the list set
 * into data is a serializable implementation.
 */
package com.pelrevan.camera.employees.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The teachers who answer a course's questions.
 */
public class TeacherByRelationEntity implements Serializable {
    private String code;
    private String message;
    private boolean success;
    /**
     * The getter returns this same list, so changes to it change the object; it is null unless
     * set.
     */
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

    /**
     * Implements Serializable so the teachers in data can be written with the outer object;
     * without it, writing a non-empty list would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int userId;
        private String realName;
        private String headPortrait;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
    }
}
