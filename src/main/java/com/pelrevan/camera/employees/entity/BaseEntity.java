package com.pelrevan.camera.employees.entity;

/**
 * The learner side's answer envelope whose data is a yes/no result.
 */
public class BaseEntity {
    private String code;
    private String message;
    private boolean success;
    private boolean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isData() {
        return data;
    }
}
