/*
 * Holds a login reply with the usual code, message and success fields. It carries a list of
 * SchoolDetailBean items beside a tempAuth string.
 */
package com.pelrevan.camera.employees.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a login that lists the schools of the account, with the temporary authorisation for choosing one.
 */
public class LoginForSchoolsEntity implements Serializable {
    private String code;
    private String message;
    private boolean success;
    /**
     * tempAuth sits at the top level beside data, not inside each school, so one value goes with
     * the whole list.
     */
    private String tempAuth;
    /**
     * This class implements Serializable, so serializing it also writes this list and its
     * elements. Those elements must then be serializable too.
     */
    private List<SchoolDetailBean> data;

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

    public String getTempAuth() {
        return tempAuth;
    }

    public void setTempAuth(String tempAuth) {
        this.tempAuth = tempAuth;
    }

    public List<SchoolDetailBean> getData() {
        return data;
    }

    public void setData(List<SchoolDetailBean> data) {
        this.data = data;
    }
}
