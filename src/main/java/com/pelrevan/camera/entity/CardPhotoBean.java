package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * A picture on a business card: where it is, and 1 for one picked on this device.
 */
public class CardPhotoBean implements Serializable {
    private int sourceId;
    private String sourcePath;
    private int pictype;

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public int getPictype() {
        return pictype;
    }

    public void setPictype(int pictype) {
        this.pictype = pictype;
    }
}
