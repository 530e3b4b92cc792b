package com.pelrevan.camera.entity;

public class CourseBooleanTeacherEntity {
    private long data;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
