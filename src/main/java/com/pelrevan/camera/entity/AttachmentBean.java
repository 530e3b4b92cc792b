/*
 * Describes one attachment as a mutable object: its id, the owning courseware id, a name, a
 * suffix, a download location, a size and a percent value. Because it is Serializable and every
 * field is a primitive or a String, the whole object can pass through java.io serialization.
 * Getters return the stored values unchanged.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * An attachment of a courseware; sourceId 0 marks a local file not uploaded yet, whose downloadUrl is its path.
 */
public class AttachmentBean implements Serializable {
    private int sourceId;
    private int courseWareId;
    private String sourceName;
    private String originalSuffix;
    private String downloadUrl;
    /**
     * An int, so a size above Integer.MAX_VALUE cannot be held; it reads 0 when never set.
     */
    private int sourceSize;
    /**
     * No range check, so values outside 0 to 100 are stored as given.
     */
    private int percent;

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getCourseWareId() {
        return courseWareId;
    }

    public void setCourseWareId(int courseWareId) {
        this.courseWareId = courseWareId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getOriginalSuffix() {
        return originalSuffix;
    }

    public void setOriginalSuffix(String originalSuffix) {
        this.originalSuffix = originalSuffix;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getSourceSize() {
        return sourceSize;
    }

    public void setSourceSize(int sourceSize) {
        this.sourceSize = sourceSize;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

}
