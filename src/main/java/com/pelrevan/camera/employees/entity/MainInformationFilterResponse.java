/*
 * Holds a status reply whose data is a list of SettingChildrenBean items, a type imported from
 * com.pelrevan.camera.entity rather than from this package.
 */
package com.pelrevan.camera.employees.entity;

import com.pelrevan.camera.entity.SettingChildrenBean;

import java.util.List;

/**
 * Answer of common/listAllSetting: the information categories, each with its sub-categories.
 */
public class MainInformationFilterResponse {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null unless set. Any change to the fields of SettingChildrenBean changes what each item here
     * carries.
     */
    private List<SettingChildrenBean> data;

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

    public List<SettingChildrenBean> getData() {
        return data;
    }

    public void setData(List<SettingChildrenBean> data) {
        this.data = data;
    }
}
