package com.pelrevan.camera.employees.entity;

/**
 * Answer of course/checkUserViewRight: success means the user may watch the courseware.
 */
public class CheckUserViewRightEntity {
    private String code;
    private String message;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
