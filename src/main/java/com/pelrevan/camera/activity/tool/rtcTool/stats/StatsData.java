/*
 * Holds one user's uid, video width and height, frame rate and receive/send quality text as plain
 * settable fields. The text form comes from each subclass's toString.
 */
package com.pelrevan.camera.activity.tool.rtcTool.stats;

/**
 * One user's call statistics, shown over the user's video.
 */
public abstract class StatsData {
    /**
     * Every field stays at 0 or null until its setter runs; StatsManager sets uid right after it
     * creates an entry.
     */
    private long uid;
    private int width;
    private int height;
    private int framerate;
    private String recvQuality;
    private String sendQuality;

    /**
     * Abstract, so every concrete subclass must build its own text from the fields above.
     */
    public abstract String toString();

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFramerate() {
        return framerate;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public String getRecvQuality() {
        return recvQuality;
    }

    public void setRecvQuality(String recvQuality) {
        this.recvQuality = recvQuality;
    }

    public String getSendQuality() {
        return sendQuality;
    }

    public void setSendQuality(String sendQuality) {
        this.sendQuality = sendQuality;
    }
}
