/*
 * Models a submit response whose data part describes one stored source item, with fields matching
 * the keys in the sample JSON below, and gives string forms of both levels for logging.
 */
package com.pelrevan.camera.employees.entity;

public class SubmitResultEntity {
    /**
     * data : {"checksum":"string","commonSourceId":0,"resolution":"string","sourceLength":0,"sourceName":"string","sourcePath":"string","state":0}
     */

    private DataBean data;

    /**
     * Only the data part is printed, delegating to DataBean.toString, or "data=null" when unset.
     */
    @Override
    public String toString() {
        return "SubmitResultEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder of the source item's attributes, each with a getter and setter and no checks on
     * the values.
     */
    public static class DataBean {
        /**
         * checksum : string
         * commonSourceId : 0
         * resolution : string
         * sourceLength : 0
         * sourceName : string
         * sourcePath : string
         * state : 0
         */

        private String checksum;
        /**
         * Numeric fields are primitive ints, so an absent value reads as 0 rather than null.
         */
        private int commonSourceId;
        private String resolution;
        /**
         * Here sourceLength is an int, while UploadEntity.DataBean keeps the same name as a
         * String.
         */
        private int sourceLength;
        private String sourceName;
        private String sourcePath;
        /**
         * The sample shows 0 for state; the meaning of other values is not defined here.
         */
        private int state;

        /**
         * String fields are wrapped in single quotes in the output, so an empty string shows as ''
         * and a null as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "checksum='" + checksum + '\'' +
                    ", commonSourceId=" + commonSourceId +
                    ", resolution='" + resolution + '\'' +
                    ", sourceLength=" + sourceLength +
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

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public int getSourceLength() {
            return sourceLength;
        }

        public void setSourceLength(int sourceLength) {
            this.sourceLength = sourceLength;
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
