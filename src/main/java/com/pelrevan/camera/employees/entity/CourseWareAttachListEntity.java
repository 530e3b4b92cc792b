/*
 * Holds the envelope and a list of attachments whose item type, DataBean, adds nothing to
 * AttachmentBean, so every attachment field comes from that class. data is null until set, and
 * timeStamp reads 0 when no value was given.
 */
package com.pelrevan.camera.employees.entity;

import com.pelrevan.camera.entity.AttachmentBean;

import java.util.List;

/**
 * Envelope of /api/common/getWareAttachList: a courseware's attachments.
 */
public class CourseWareAttachListEntity {
    private String code;
    private List<DataBean> data;
    private String message;
    private boolean success;
    /**
     * A long, unlike the String and boolean envelope fields; no unit is fixed here.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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

    /** One attachment, with the teacher side's attachment fields. */
    public static class DataBean extends AttachmentBean {
    }
}
