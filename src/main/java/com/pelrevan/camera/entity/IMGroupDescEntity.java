package com.pelrevan.camera.entity;

public class IMGroupDescEntity {
    private int sId;

    public int getSId() {
        return sId;
    }

    public void setSId(int sId) {
        this.sId = sId;
    }

    /**
     * The class id; the description's JSON names it "cId".
     */
    private int cId;

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }
}
