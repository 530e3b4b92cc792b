/*
 * Carries the course ranking answer: code, message, success and data, a list of DataBean rows with
 * one row per course. The list keeps the order in which it was received; nothing here sorts it, so
 * a row's place is its index. Each row holds a name, an introduction, a main teacher, a cover and
 * three figures.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the course ranking: the courses ordered by learners, users or study time.
 */
public class CourseStatisticsRankEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String courseName;
        private String introduce;
        private String mainTeacher;
        private String cover;
        /**
         * studyCount, userCount and studyTimeSum are all Strings. Sorting them as text puts "9"
         * after "10", so parse them before ordering by number.
         */
        private String studyCount;
        private String userCount;
        /**
         * No unit is stated here for this sum; the value is kept as it was received.
         */
        private String studyTimeSum;

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getMainTeacher() {
            return mainTeacher;
        }

        public void setMainTeacher(String mainTeacher) {
            this.mainTeacher = mainTeacher;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(String studyCount) {
            this.studyCount = studyCount;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public String getStudyTimeSum() {
            return studyTimeSum;
        }

        public void setStudyTimeSum(String studyTimeSum) {
            this.studyTimeSum = studyTimeSum;
        }
    }
}
