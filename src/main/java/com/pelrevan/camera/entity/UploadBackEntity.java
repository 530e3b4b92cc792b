/*
 * Wraps one data part describing a stored file in the usual envelope fields: an int source id, a
 * name and a path. Nothing here joins chunks or checks the path; it only stores what is set.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of one chunk of a chunked common/upload: the file the chunks are joined into.
 */
public class UploadBackEntity {
    private String code;
    /**
     * data is null until set, so check getData() before reading getCommonSourceId() or the path.
     */
    private DataBean data;
    private String message;
    /**
     * success is a primitive boolean and reads false when absent, so an answer without it looks
     * like a failure.
     */
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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

    public static class DataBean {
        /**
         * commonSourceId is an int, so an unset id reads 0 rather than null.
         */
        private int commonSourceId;
        private String sourceName;
        private String sourcePath;

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public void setCommonSourceId(int commonSourceId) {
            this.commonSourceId = commonSourceId;
        }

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

}
