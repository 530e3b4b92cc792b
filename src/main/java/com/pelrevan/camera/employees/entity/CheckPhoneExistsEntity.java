package com.pelrevan.camera.employees.entity;

/**
 * Answer of user/checkPhoneExists: data is true when an account already has the phone number.
 */
public class CheckPhoneExistsEntity {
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

    public boolean getData() {
        return data;
    }
}
