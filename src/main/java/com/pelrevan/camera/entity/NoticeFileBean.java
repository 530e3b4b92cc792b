/*
 * A Serializable pair of a source name and a source path, both Strings with plain getters and
 * setters, and both null until set.
 */
package com.pelrevan.camera.entity;

public class NoticeFileBean implements java.io.Serializable {
    private String sourceName;
    private String sourcePath;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
}
