/*
 * Wraps a reply envelope of code, message, success flag and timestamp around a DataBean that holds
 * a list of SquareOneDyanmicBean items. Callers reach the items through getData then getList, and
 * either call may return null when nothing was set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer entity, as its callers read it.
 */
public class DynamicEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<SquareOneDyanmicBean> list;

        public List<SquareOneDyanmicBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference itself, with no copy, so later changes to that list show
         * through getList.
         */
        public void setList(List<SquareOneDyanmicBean> list) {
            this.list = list;
        }
    }
}
