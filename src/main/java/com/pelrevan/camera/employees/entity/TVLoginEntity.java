package com.pelrevan.camera.employees.entity;

/**
 * A reply on the scan-login WebSocket: the action it answers and its code ("200" ok, "601" expired).
 */
public class TVLoginEntity {

    private String action;
    private String code;
    private String message;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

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
}
