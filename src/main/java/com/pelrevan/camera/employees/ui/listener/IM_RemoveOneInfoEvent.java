/*
 * Wraps a single long group id that is set at construction and can be changed through its setter.
 */
package com.pelrevan.camera.employees.ui.listener;

/**
 * 信息页删除一条对方发来的消息
 */

public class IM_RemoveOneInfoEvent {

    private long getGroupId;

    public IM_RemoveOneInfoEvent(long getGroupId){
        this.getGroupId=getGroupId;
    }

    public long getGetGroupId() {
        return getGroupId;
    }

    public void setGetGroupId(long getGroupId) {
        this.getGroupId = getGroupId;
    }
}
