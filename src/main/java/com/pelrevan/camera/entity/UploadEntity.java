package com.pelrevan.camera.entity;

/**
 * Answer of an upload (/api/common/upload, /api/vcard/upload): the stored file's id and path.
 */
public class UploadEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int commonSourceId;
        private int vcardSourceId;
        private String sourcePath;
        private String sourceName;
        private String sourceLength;
        private String cover;
        private int coverId;

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public void setCommonSourceId(int commonSourceId) {
            this.commonSourceId = commonSourceId;
        }

        public int getVcardSourceId() {
            return vcardSourceId;
        }

        public void setVcardSourceId(int vcardSourceId) {
            this.vcardSourceId = vcardSourceId;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourceLength() {
            return sourceLength;
        }

        public void setSourceLength(String sourceLength) {
            this.sourceLength = sourceLength;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getCoverId() {
            return coverId;
        }

        public void setCoverId(int coverId) {
            this.coverId = coverId;
        }
    }
}
