package com.pelrevan.camera.entity;

import java.util.List;

public class FormFillersEntity {
    private List<String> data;
    private boolean success;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
