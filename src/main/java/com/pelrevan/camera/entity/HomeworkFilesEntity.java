package com.pelrevan.camera.entity;

/**
 * A file of a homework answer or of its review, as homework/getReadExamUserDetail lists it.
 */
public class HomeworkFilesEntity {
    private long fileId;
    private String fileUrl;
    private String sourceName;
    private long fileSize;

    public long getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public long getFileSize() {
        return fileSize;
    }
}
