/*
 * Holds one homepage detail response: a code, message, success and time-stamp envelope whose data
 * reuses the list entry type of ShareDataHomePageEntity instead of declaring its own.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of /api/common/getHomepageDetail.
 */
public class getHomePageDetailEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    /**
     * Reusing ShareDataHomePageEntity.DataBean.ListBean means the detail and the list entries
     * share one shape; any change to that class changes this answer's data too.
     */
    private ShareDataHomePageEntity.DataBean.ListBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public ShareDataHomePageEntity.DataBean.ListBean getData() {
        return data;
    }

    public void setData(ShareDataHomePageEntity.DataBean.ListBean data) {
        this.data = data;
    }
}
