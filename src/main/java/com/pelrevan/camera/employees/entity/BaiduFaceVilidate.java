/*
 * Holds the usual code, message and success envelope plus a data part with two boolean flags. Both
 * flags default to false, so a DataBean whose flags were never set reads false for each.
 */
package com.pelrevan.camera.employees.entity;

/**
 * Answer of user/needFaceValidate: whether the user must pass a face check and has a face registered.
 */
public class BaiduFaceVilidate {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null until setData runs; read success and check for null before calling isNeedValidate or
     * isRegistered.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean needValidate;
        private boolean registered;

        public boolean isNeedValidate() {
            return needValidate;
        }

        public void setNeedValidate(boolean needValidate) {
            this.needValidate = needValidate;
        }

        public boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }
    }
}
