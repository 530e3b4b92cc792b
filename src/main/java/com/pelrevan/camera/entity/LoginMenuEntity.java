/*
 * Holds menu entries, each reduced to a single rightsUrl string, inside a code and success
 * envelope that has no message or timestamp field.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class LoginMenuEntity {
    private String code;
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        private String rightsUrl;

        public String getRightsUrl() {
            return rightsUrl;
        }

        public void setRightsUrl(String rightsUrl) {
            this.rightsUrl = rightsUrl;
        }

    }
}
