package com.pelrevan.camera.entity;

/**
 * The server's answer envelope for a request whose only result is success or failure.
 */
public class CodeResponse {
    private String code;
    private String message;
    private boolean success;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
