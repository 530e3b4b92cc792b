/*
 * Holds a reply made of a code, a success flag and a list of OrganizationBean items from the card
 * bean package, with no message or time stamp and no logic beyond field access.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class SignInByClass {
    private String code;
    /**
     * Named by its full class name instead of an import. The list is null until setData is called.
     */
    private List<com.pelrevan.camera.activity.card.bean.OrganizationBean> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<com.pelrevan.camera.activity.card.bean.OrganizationBean> getData() {
        return data;
    }

    public void setData(List<com.pelrevan.camera.activity.card.bean.OrganizationBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
