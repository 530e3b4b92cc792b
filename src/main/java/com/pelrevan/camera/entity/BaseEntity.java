package com.pelrevan.camera.entity;

/**
 * The server's answer envelope when its data is a plain value, such as a result code or an id.
 */
public class BaseEntity {
    private String code;
    private String message;
    private boolean success;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
