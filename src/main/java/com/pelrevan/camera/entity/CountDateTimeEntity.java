/*
 * Holds a status envelope whose data is a list of ListDataBean rows, with plain getters and
 * setters and no checks.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of a training chart: one dated count series.
 */
public class CountDateTimeEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * data stays null until it is set, so an absent series and an empty one differ only as null
     * versus an empty list.
     */
    private List<ListDataBean> data;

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

    public List<ListDataBean> getData() {
        return data;
    }

    public void setData(List<ListDataBean> data) {
        this.data = data;
    }
}
