/*
 * Carries an int online_count and an int uid, both 0 until set. The uid has the same type as the
 * uids in TalkInitEntity's lists.
 */
package com.pelrevan.camera.entity;

public class TalkLeaveEntity {
    private int online_count;
    private int uid;

    public int getOnline_count() {
        return online_count;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
