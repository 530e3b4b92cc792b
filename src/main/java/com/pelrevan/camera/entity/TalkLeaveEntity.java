package com.pelrevan.camera.entity;

public class TalkLeaveEntity {
    private String online_count;
    private String uid;

    public String getOnline_count() {
        return online_count;
    }

    public void setOnline_count(String online_count) {
        this.online_count = online_count;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
