/*
 * Wraps one data value held as a String, so callers compare text rather than a boolean.
 */
package com.pelrevan.camera.entity;

public class CourseBooleanTeacherEntity {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
