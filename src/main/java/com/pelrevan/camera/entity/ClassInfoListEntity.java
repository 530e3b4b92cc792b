/*
 * Wraps a list of OrganizationBean entries in the usual envelope of code, message, success flag
 * and timestamp. Unlike its neighbours it has no nested DataBean, and it takes its item type from
 * the card activity's bean package.
 */
package com.pelrevan.camera.entity;

import com.pelrevan.camera.activity.card.bean.OrganizationBean;
import java.util.List;

/**
 * Answer of /api/user/getClassInfoList.
 */
public class ClassInfoListEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    /**
     * Null until setData runs, so callers check for null as well as for an empty list before
     * reading items.
     */
    private List<OrganizationBean> data;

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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<OrganizationBean> getData() {
        return data;
    }

    public void setData(List<OrganizationBean> data) {
        this.data = data;
    }
}
