package com.pelrevan.camera.entity;

import java.util.List;

public class TestpaperClassifyEntity {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
