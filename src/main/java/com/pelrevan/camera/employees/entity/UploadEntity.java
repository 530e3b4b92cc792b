package com.pelrevan.camera.employees.entity;

/**
 * Wraps an upload response. Field names match the keys in the data sample below, so renaming a
 * field breaks that match.
 */
public class UploadEntity {
    /**
     * data : {"checksum":"string","commonSourceId":0,"sourceName":"string","sourcePath":"string","state":0}
     */

    private DataBean data;

    @Override
    public String toString() {
        return "UploadEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has the keys of SubmitResultEntity.DataBean without resolution and sourceLength.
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

        /**
         * Null strings print quoted, as in checksum='null'.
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
    }
}
