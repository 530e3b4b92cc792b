/*
 * Carries the attachment list answer for a courseware: code, message, success, a long timeStamp,
 * and data, a list of AttachmentBean items.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of common/getWareAttachList: the attachments of a courseware.
 */
public class CourseWareAttachListEntity {
    private String code;
    /**
     * getData returns null until the list is set, so test it before looping over the attachments.
     */
    private List<AttachmentBean> data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<AttachmentBean> getData() {
        return data;
    }

    public void setData(List<AttachmentBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
