/*
 * Carries one courseware record in the usual envelope of code, message, success flag and
 * timestamp. The nested DataBean holds the record: ids, name, type, introduction, cover, source
 * file details, live settings, assistant teacher, attachment count, three timestamps and a list of
 * CameraDeviceEntity entries. Each getter returns what its setter stored, with 0, false or null
 * for anything never set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of course/getCourseWareById: a courseware with what its edit form needs.
 */
public class ClassDetailToEditEntity {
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
         * courseWareId and courseDirectoryId are ints, so an id above 2147483647 does not fit, and
         * 0 is also the value of an unset field.
         */
        private int courseWareId;
        private int courseDirectoryId;
        private String courseWareName;
        private String courseWareType;
        private String introduce;
        /**
         * cover and coverId are independent fields; setting the string does not change the int id,
         * and the reverse holds too.
         */
        private String cover;
        private int coverId;
        /**
         * An int, the same type as CheckFileEntity.DataBean's sourceId, so the id from a checksum
         * lookup fits here without conversion.
         */
        private int commonSourceId;
        private String fileName;
        /**
         * A long, so sizes past the int limit fit; e.g. 3000000000 would overflow an int but is
         * held here as given.
         */
        private long fileSize;
        /**
         * Stored without a check, so whether it carries a leading dot depends entirely on what was
         * set.
         */
        private String sourceSuffix;
        /**
         * liveType, liveId and pushUrl are plain strings; nothing here ties them together, so
         * nothing stops one being set without the others.
         */
        private String liveType;
        private String liveId;
        private String pushUrl;
        /**
         * An int with no unit stored alongside it.
         */
        private int liveLength;
        /**
         * A String, not a boolean, so a check compares its text, and it is null when unset.
         */
        private String allowBackView;
        /**
         * A single string; any list it might carry is not split or checked here.
         */
        private String assistantTeacher;
        private int attachmentCount;
        /**
         * The three timestamps are longs, and no check keeps the end after the start; a start of
         * 2000 and an end of 1000 are both stored as given.
         */
        private long gmtCourseStartTimeStamp;
        private long gmtCourseEndTimeStamp;
        private long gmtCreateTimeStamp;
        /**
         * Null until set, while an empty list means no entries; CameraDeviceEntity is
         * Serializable, but this DataBean is not.
         */
        private List<CameraDeviceEntity> cameraDeviceList;

        public int getCourseWareId() {
            return courseWareId;
        }

        public void setCourseWareId(int courseWareId) {
            this.courseWareId = courseWareId;
        }

        public int getCourseDirectoryId() {
            return courseDirectoryId;
        }

        public void setCourseDirectoryId(int courseDirectoryId) {
            this.courseDirectoryId = courseDirectoryId;
        }

        public String getCourseWareName() {
            return courseWareName;
        }

        public void setCourseWareName(String courseWareName) {
            this.courseWareName = courseWareName;
        }

        public String getCourseWareType() {
            return courseWareType;
        }

        public void setCourseWareType(String courseWareType) {
            this.courseWareType = courseWareType;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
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

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public void setCommonSourceId(int commonSourceId) {
            this.commonSourceId = commonSourceId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getSourceSuffix() {
            return sourceSuffix;
        }

        public void setSourceSuffix(String sourceSuffix) {
            this.sourceSuffix = sourceSuffix;
        }

        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }

        public int getLiveLength() {
            return liveLength;
        }

        public void setLiveLength(int liveLength) {
            this.liveLength = liveLength;
        }

        public String getAllowBackView() {
            return allowBackView;
        }

        public void setAllowBackView(String allowBackView) {
            this.allowBackView = allowBackView;
        }

        public String getAssistantTeacher() {
            return assistantTeacher;
        }

        public void setAssistantTeacher(String assistantTeacher) {
            this.assistantTeacher = assistantTeacher;
        }

        public int getAttachmentCount() {
            return attachmentCount;
        }

        public void setAttachmentCount(int attachmentCount) {
            this.attachmentCount = attachmentCount;
        }

        public long getGmtCourseStartTimeStamp() {
            return gmtCourseStartTimeStamp;
        }

        public void setGmtCourseStartTimeStamp(long gmtCourseStartTimeStamp) {
            this.gmtCourseStartTimeStamp = gmtCourseStartTimeStamp;
        }

        public long getGmtCourseEndTimeStamp() {
            return gmtCourseEndTimeStamp;
        }

        public void setGmtCourseEndTimeStamp(long gmtCourseEndTimeStamp) {
            this.gmtCourseEndTimeStamp = gmtCourseEndTimeStamp;
        }

        public long getGmtCreateTimeStamp() {
            return gmtCreateTimeStamp;
        }

        public void setGmtCreateTimeStamp(long gmtCreateTimeStamp) {
            this.gmtCreateTimeStamp = gmtCreateTimeStamp;
        }

        public List<CameraDeviceEntity> getCameraDeviceList() {
            return cameraDeviceList;
        }

        public void setCameraDeviceList(List<CameraDeviceEntity> cameraDeviceList) {
            this.cameraDeviceList = cameraDeviceList;
        }

    }

}
