/*
 * Serializable record of one multi-target send. It holds the content, a numeric groupSendId, the
 * targets, a long creation time and a playback flag. Because isplayaudio is a normal field, a
 * serialized copy also carries the current playback state.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

public class IM_LaunchMuchInfoEntity implements Serializable {

    private String content;
    private int groupSendId;
    /**
     * All targets are held in one String, not in a list.
     */
    private String targetGroups;
    /**
     * Stays 0 until setGmtCreate is called.
     */
    private long gmtCreate;
    private boolean isplayaudio;//是否在播放音频

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getGroupSendId() {
        return groupSendId;
    }

    public void setGroupSendId(int groupSendId) {
        this.groupSendId = groupSendId;
    }

    public String getTargetGroups() {
        return targetGroups;
    }

    public void setTargetGroups(String targetGroups) {
        this.targetGroups = targetGroups;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public boolean isIsplayaudio() {
        return isplayaudio;
    }

    public void setIsplayaudio(boolean isplayaudio) {
        this.isplayaudio = isplayaudio;
    }
}
