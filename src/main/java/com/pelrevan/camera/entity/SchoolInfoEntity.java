/*
 * Carries the school-info response as status fields plus one DataBean whose four figures are all
 * strings, held as received with no parsing. All fields start null or false until set.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of the school info on the data tab: hits, traffic sum, disk used and teacher-student count.
 */
public class SchoolInfoEntity {
    private String code;
    private String message;
    /**
     * Primitive boolean: a value that was never set and an explicit false look the same.
     */
    private boolean success;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each of these four values is a String, so a view can show it directly, but arithmetic or
         * comparison needs parsing first; null means the setter was never called.
         */
        private String hits;
        private String trafficSum;
        private String memoryUsed;
        private String teacherStudentCount;

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getTrafficSum() {
            return trafficSum;
        }

        public void setTrafficSum(String trafficSum) {
            this.trafficSum = trafficSum;
        }

        public String getMemoryUsed() {
            return memoryUsed;
        }

        public void setMemoryUsed(String memoryUsed) {
            this.memoryUsed = memoryUsed;
        }

        public String getTeacherStudentCount() {
            return teacherStudentCount;
        }

        public void setTeacherStudentCount(String teacherStudentCount) {
            this.teacherStudentCount = teacherStudentCount;
        }
    }
}
