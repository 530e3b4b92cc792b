/*
 * Holds the envelope and the collected coursewares as a plain list, with no total or page fields,
 * so the list's size is the only count. Each item carries the courseware's id, name, cover, type
 * and a real name, all read and set one field at a time.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of course/getCollectCourseWareList: the coursewares the learner collected.
 */
public class CollectCourseWareListEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null until setData runs; the getter returns this same list, so edits through it change the
     * bean.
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
        private int courseWareId;
        private String courseWareName;
        private String cover;
        /**
         * A String, not a number, so any type text set here is returned as is; nothing maps it to
         * a fixed set of values.
         */
        private String courseWareType;
        private String realName;

        public int getCourseWareId() {
            return courseWareId;
        }

        public void setCourseWareId(int courseWareId) {
            this.courseWareId = courseWareId;
        }

        public String getCourseWareName() {
            return courseWareName;
        }

        public void setCourseWareName(String courseWareName) {
            this.courseWareName = courseWareName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCourseWareType() {
            return courseWareType;
        }

        public void setCourseWareType(String courseWareType) {
            this.courseWareType = courseWareType;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
