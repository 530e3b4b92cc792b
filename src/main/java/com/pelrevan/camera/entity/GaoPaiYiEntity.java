package com.pelrevan.camera.entity;

public class GaoPaiYiEntity {
    private long data;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
