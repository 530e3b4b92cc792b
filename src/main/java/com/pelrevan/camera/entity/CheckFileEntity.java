/*
 * Carries the reply to a checksum lookup in the usual envelope, with the answer in DataBean as a
 * found flag and an int source id. The id means something only when fileExists is true; otherwise
 * it keeps whatever was set, which is 0 by default.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of common/upload/checkFile: whether a file with this checksum is stored already.
 */
public class CheckFileEntity {
    private String code;
    private DataBean data;
    private String message;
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
         * Defaults to false when never set, so a reply missing this field reads the same as a file
         * that is not stored.
         */
        private boolean fileExists;
        /**
         * 0 is also the unset default, so a 0 here cannot by itself mark a stored file.
         */
        private int sourceId;

        public boolean isFileExists() {
            return fileExists;
        }

        public void setFileExists(boolean fileExists) {
            this.fileExists = fileExists;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

    }

}
