/*
 * Carries one long group id, set at construction and read or replaced via getGetGroupId and
 * setGetGroupId.
 */
package com.pelrevan.camera.eventbus;

/**
 * 收到群消息，并通知左方刷新
 */
public class IM_RemoveOneInfoEvent {
    private long getGroupId;

    public IM_RemoveOneInfoEvent(long groupId) {
        getGroupId = groupId;
    }

    public long getGetGroupId() {
        return getGroupId;
    }

    public void setGetGroupId(long getGroupId) {
        this.getGroupId = getGroupId;
    }
}
