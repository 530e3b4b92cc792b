/*
 * Holds a status reply whose data is a list of rows, each carrying a single detail text.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of the hot search words list.
 */
public class HotSearchEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null unless set. The detail of each DataBean can also be null, so display code should check
     * both the list and each detail before use.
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

    public static class DataBean {
        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
