/*
 * Models an upload response with a status envelope (code, message, success flag, timestamp) and a
 * data part describing the stored item. Callers read isSuccess or getCode and then getData for the
 * item's ids, paths and cover. Both levels are plain holders with getters and setters.
 */
package com.pelrevan.camera.employees.entity;

public class UploadEntity {
    /**
     * data : {"checksum":"string","commonSourceId":0,"sourceName":"string","sourcePath":"string","state":0}
     */

    private String code;
    /**
     * The envelope fields are not part of toString, so logged output shows only the data part.
     */
    private String message;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean success;
    /**
     * Stored as a long; its unit is not defined in this class.
     */
    private long timeStamp;
    private DataBean data;

    /**
     * Prints only data, leaving out code, message, success and timeStamp.
     */
    @Override
    public String toString() {
        return "UploadEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Has the keys of SubmitResultEntity.DataBean without resolution, and those of vcard/upload.
     */
    public static class DataBean {
        /**
         * checksum : string
         * commonSourceId : 0
         * sourceName : string
         * sourcePath : string
         * state : 0
         */

        private String checksum;
        private int commonSourceId;
        private String sourceName;
        private String sourcePath;
        private int state;
        // what the teacher side reads too (also of vcard/upload)
        private int vcardSourceId;
        /**
         * Kept as a String here, unlike the int sourceLength of SubmitResultEntity.DataBean, so
         * the two cannot be copied field for field.
         */
        private String sourceLength;
        private String cover;
        /**
         * coverId is an int and reads 0 when not set, while cover reads null.
         */
        private int coverId;

        /**
         * Lists the five fields of the sample and omits vcardSourceId, sourceLength, cover and
         * coverId.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "checksum='" + checksum + '\'' +
                    ", commonSourceId=" + commonSourceId +
                    ", sourceName='" + sourceName + '\'' +
                    ", sourcePath='" + sourcePath + '\'' +
                    ", state=" + state +
                    '}';
        }

        public String getChecksum() {
            return checksum;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getVcardSourceId() {
            return vcardSourceId;
        }

        public void setVcardSourceId(int vcardSourceId) {
            this.vcardSourceId = vcardSourceId;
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
