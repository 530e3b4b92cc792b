package com.pelrevan.camera.employees.entity;

/**
 * The title of an arrived or opened push, posted as a sticky event.
 */
public class JPushEntity {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
