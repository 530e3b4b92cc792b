/*
 * Holds one private message row. It has an isother flag, a long time, a myhaveread flag, a
 * playback flag and the message text. It is shaped like IM_GroupEntity but has a read flag instead
 * of an unread count, and it is not Serializable.
 */
package com.pelrevan.camera.entity;

public class IM_PrivateEntity {

    private boolean isother;
    private long time;
    /**
     * Defaults to false and changes only through setMyhaveread; nothing here derives it from time
     * or isother.
     */
    private boolean myhaveread;
    private boolean isplayaudio;
    private String custommessage;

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

    public boolean isMyhaveread() {
        return myhaveread;
    }

    public void setMyhaveread(boolean myhaveread) {
        this.myhaveread = myhaveread;
    }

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
