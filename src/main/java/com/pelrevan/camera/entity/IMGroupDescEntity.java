package com.pelrevan.camera.entity;

public class IMGroupDescEntity {
    private int sId;
    private int cId;

    public int getSId() {
        return sId;
    }

    public void setSId(int sId) {
        this.sId = sId;
    }

    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }
}
