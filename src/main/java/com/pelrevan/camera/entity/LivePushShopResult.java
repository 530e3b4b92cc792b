/*
 * Holds the server's answer to pushing or cancelling a live shop item as five plain properties
 * with getters and setters and no logic; the outcome is the boolean data field, kept apart from
 * the envelope's success flag.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of course/pushLiveShop: whether the push or cancel took effect.
 */
public class LivePushShopResult {
    private String code;
    private boolean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Named isData rather than getData because data is a primitive boolean; it reads false until
     * set.
     */
    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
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
