/*
 * Holds a response envelope around one detail record. The record is made of id strings, text
 * fields, a state string, user and exam ids, six long time fields and four lists of file and image
 * entities. Every accessor stores or returns its value unchanged, with no conversion or
 * validation. The list getters hand back the stored list itself, so edits made through them change
 * this object. The id strings and the lists are kept side by side, and nothing here keeps them
 * consistent with each other.
 */
package com.pelrevan.camera.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * success and timeStamp read false and 0 when never set, while the other envelope fields start
 * null.
 */
public class ReadExamUserDetailEntity {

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

    /**
     * Every primitive long here defaults to 0, so a missing time or id cannot be told apart from a
     * stored 0.
     */
    public static class DataBean {

        /**
         * The id strings (checkFileIds, checkImageIds, fileIds and imageIds) are held as single
         * strings beside the lists below. Nothing here splits them or checks that they match the
         * lists.
         */
        private String checkFileIds;
        private String checkImageIds;
        private String checkRemark;
        private String comment;
        private String detail;
        private long examId;
        private String fileIds;
        /**
         * Each time value comes in a pair, such as gmtCheck and gmtCheckTs. Both are plain longs
         * stored as given, and no method here derives one from the other.
         */
        private long gmtCheck;
        private long gmtCheckTs;
        private long gmtCorrect;
        private long gmtCorrectTs;
        private long gmtSubmit;
        private long gmtSubmitTs;
        private String imageIds;
        private String state;
        private long userId;

        /**
         * checkFileList is declared as List while the other three lists are ArrayList. So
         * setCheckFileList accepts any List implementation, but the other list setters need an
         * ArrayList.
         */
        private List<HomeworkFilesEntity> checkFileList;
        private ArrayList<HomeworkImgEntity> checkImageList;
        private ArrayList<HomeworkFilesEntity> fileList;
        private ArrayList<HomeworkImgEntity> imageList;

        public String getCheckFileIds() {
            return checkFileIds;
        }

        public void setCheckFileIds(String checkFileIds) {
            this.checkFileIds = checkFileIds;
        }

        public String getCheckImageIds() {
            return checkImageIds;
        }

        public void setCheckImageIds(String checkImageIds) {
            this.checkImageIds = checkImageIds;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public void setCheckRemark(String checkRemark) {
            this.checkRemark = checkRemark;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public long getExamId() {
            return examId;
        }

        public void setExamId(long examId) {
            this.examId = examId;
        }

        public String getFileIds() {
            return fileIds;
        }

        public void setFileIds(String fileIds) {
            this.fileIds = fileIds;
        }

        public long getGmtCheck() {
            return gmtCheck;
        }

        public void setGmtCheck(long gmtCheck) {
            this.gmtCheck = gmtCheck;
        }

        public long getGmtCheckTs() {
            return gmtCheckTs;
        }

        public void setGmtCheckTs(long gmtCheckTs) {
            this.gmtCheckTs = gmtCheckTs;
        }

        public long getGmtCorrect() {
            return gmtCorrect;
        }

        public void setGmtCorrect(long gmtCorrect) {
            this.gmtCorrect = gmtCorrect;
        }

        public long getGmtCorrectTs() {
            return gmtCorrectTs;
        }

        public void setGmtCorrectTs(long gmtCorrectTs) {
            this.gmtCorrectTs = gmtCorrectTs;
        }

        public long getGmtSubmit() {
            return gmtSubmit;
        }

        public void setGmtSubmit(long gmtSubmit) {
            this.gmtSubmit = gmtSubmit;
        }

        public long getGmtSubmitTs() {
            return gmtSubmitTs;
        }

        public void setGmtSubmitTs(long gmtSubmitTs) {
            this.gmtSubmitTs = gmtSubmitTs;
        }

        public String getImageIds() {
            return imageIds;
        }

        public void setImageIds(String imageIds) {
            this.imageIds = imageIds;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored list itself, null until set. Adding to it changes this record.
         */
        public List<HomeworkFilesEntity> getCheckFileList() {
            return checkFileList;
        }

        public void setCheckFileList(List<HomeworkFilesEntity> checkFileList) {
            this.checkFileList = checkFileList;
        }

        /**
         * Hands out the field itself rather than a copy, so sorting or clearing it alters the
         * record.
         */
        public ArrayList<HomeworkImgEntity> getCheckImageList() {
            return checkImageList;
        }

        public void setCheckImageList(ArrayList<HomeworkImgEntity> checkImageList) {
            this.checkImageList = checkImageList;
        }

        /**
         * Declared to return List although the field and setFileList use ArrayList, so a caller
         * that needs ArrayList methods must cast or copy.
         */
        public List<HomeworkFilesEntity> getFileList() {
            return fileList;
        }

        public void setFileList(ArrayList<HomeworkFilesEntity> fileList) {
            this.fileList = fileList;
        }

        /**
         * Returns the stored ArrayList directly, null until setImageList is called.
         */
        public ArrayList<HomeworkImgEntity> getImageList() {
            return imageList;
        }

        public void setImageList(ArrayList<HomeworkImgEntity> imageList) {
            this.imageList = imageList;
        }
    }
}
