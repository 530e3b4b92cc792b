/*
 * Holds one string from the constructor; getUserName returns it, and with no setter it never
 * changes.
 */
package com.pelrevan.camera.eventbus;

/**
 * 已添加好友或者删除好友，用于刷新当前Activity聊天
 */
public class IM_ToAddDeleteConvtEvent {

    private String GetUserName;

    public IM_ToAddDeleteConvtEvent(String s) {
        this.GetUserName = s;
    }

    public String getUserName() {
        return GetUserName;
    }
}
