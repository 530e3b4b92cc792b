/*
 * Holds the usual envelope of code, message, success flag and long timestamp around a list of
 * chapter records. Each DataBean pairs an int directory id with a directory name, and nothing else
 * is kept per chapter.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of course/getDirectoryList: the chapters of a course.
 */
public class ChapterLsitEntity {
    private String code;
    /**
     * Null until setData runs, while an empty list stays empty, so callers check for both before
     * iterating.
     */
    private List<DataBean> data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * An int, so ids above 2147483647 cannot be held; it has the same type as
         * courseDirectoryId in ClassDetailToEditEntity and ClassListEntity, so ids can be compared
         * across them without conversion.
         */
        private int courseDirectoryId;
        private String directoryName;

        public int getCourseDirectoryId() {
            return courseDirectoryId;
        }

        public void setCourseDirectoryId(int courseDirectoryId) {
            this.courseDirectoryId = courseDirectoryId;
        }

        public String getDirectoryName() {
            return directoryName;
        }

        public void setDirectoryName(String directoryName) {
            this.directoryName = directoryName;
        }

    }

}
