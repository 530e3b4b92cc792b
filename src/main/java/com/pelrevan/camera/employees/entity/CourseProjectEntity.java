/*
 * Holds the envelope and the collected courses as a plain list with no total, so the list's size
 * is the only count. Each item carries the course's id, name, cover and type, how many coursewares
 * it has, and when it was collected.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of course/getCollectCourseList: the courses the learner collected.
 */
public class CourseProjectEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null until setData runs; the getter hands back this same list, so sorting or filtering it in
     * place changes the bean.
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
        private int courseId;
        private String courseName;
        private String cover;
        private String courseType;
        /**
         * Only a count: this item holds no courseware list, so nothing here can check the number
         * against actual entries.
         */
        private int courseWareCount;
        /**
         * A long, so it keeps values beyond the int range; no unit or time zone is recorded here,
         * and an unset value reads 0.
         */
        private long collectTime;

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public int getCourseWareCount() {
            return courseWareCount;
        }

        public void setCourseWareCount(int courseWareCount) {
            this.courseWareCount = courseWareCount;
        }
    

        public long getCollectTime() {
            return collectTime;
        }

        public void setCollectTime(long collectTime) {
            this.collectTime = collectTime;
        }
    }
}
