/*
 * Holds one group message row. It has a custom message string, an isother flag, a long time, an
 * int unread count and an isplayaudio flag. The object is plain and mutable, and every field
 * starts at null, false or 0 until its setter runs.
 */
package com.pelrevan.camera.entity;

public class IM_GroupEntity {

    private String custommessage;
    private boolean isother;
    private long time;
    private int unreadnum;
    private boolean isplayaudio;

    /**
     * The getter is named isIsother because the field is already called isother and the bean
     * prefix is added on top.
     */
    public boolean isIsother() {
        return isother;
    }

    public void setIsother(boolean isother) {
        this.isother = isother;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUnreadnum() {
        return unreadnum;
    }

    public void setUnreadnum(int unreadnum) {
        this.unreadnum = unreadnum;
    }

    /**
     * isplayaudio is an ordinary field with no link to the message content, so callers must set it
     * and clear it themselves.
     */
    public boolean isIsplayaudio() {
        return isplayaudio;
    }

    public void setIsplayaudio(boolean isplayaudio) {
        this.isplayaudio = isplayaudio;
    }

    public String getCustommessage() {
        return custommessage;
    }

    public void setCustommessage(String custommessage) {
        this.custommessage = custommessage;
    }
}
