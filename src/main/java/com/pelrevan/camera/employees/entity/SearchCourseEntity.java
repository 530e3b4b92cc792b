/*
 * Holds a response as an envelope, then a DataBean with a list of ListBean groups, each holding a
 * list of CourseListBean entries. No level keeps a total, id or name, so groups differ only by
 * their position in the list. The getters return the stored lists themselves.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of the course search: courses grouped per classify.
 */
public class SearchCourseEntity {
    private String code;
    private String message;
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Null unless set, so callers must check each group's list as well as the outer one.
             */
            private List<CourseListBean> courseList;

            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }
        }
    }
}
