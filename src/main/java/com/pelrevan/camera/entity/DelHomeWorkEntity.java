/*
 * Holds a code and a boolean data. data defaults to false, so an absent value reads the same as
 * false.
 */
package com.pelrevan.camera.entity;

public class DelHomeWorkEntity {
    private String code;
    private boolean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
