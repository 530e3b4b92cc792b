/*
 * Unlike the other payment replies here, data is a plain String holding the link itself rather
 * than a nested record. It sits beside a code, message, success flag and timestamp.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of order/wxpay/wxh5pay: the WeChat H5 payment link.
 */
public class PayWxEntity {
    private String code;
    /**
     * Null until set, so check it before use.
     */
    private String data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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

}
