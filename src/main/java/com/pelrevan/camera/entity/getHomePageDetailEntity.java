package com.pelrevan.camera.entity;

/**
 * Answer of the promotion item detail: one feed entry.
 */
public class getHomePageDetailEntity {
    private String code;
    private String message;
    private boolean success;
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

    public ShareDataHomePageEntity.DataBean.ListBean getData() {
        return data;
    }

    public void setData(ShareDataHomePageEntity.DataBean.ListBean data) {
        this.data = data;
    }
}
