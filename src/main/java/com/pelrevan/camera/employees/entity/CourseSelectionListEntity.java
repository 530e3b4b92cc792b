/*
 * Holds the envelope and one page of courses: data pairs a total with the list of ListBean items
 * on this page. Each item has an int course id plus the course's name, type, cover and main
 * teacher as plain strings. A caller reads data, checks it and its list for null, then walks the
 * list.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of course/getCourseSelectionList for one classify: one page of elective courses.
 */
public class CourseSelectionListEntity {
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
        /**
         * Set apart from list, so the two need not match: a total of 30 with 10 items is stored as
         * given, and total minus list.size() gives 20 not held here.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int courseId;
            private String courseName;
            private String courseType;
            private String cover;
            /**
             * A single string for the teacher's name, not an id, so matching teachers across
             * courses can only compare this text.
             */
            private String mainTeacher;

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

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getMainTeacher() {
                return mainTeacher;
            }

            public void setMainTeacher(String mainTeacher) {
                this.mainTeacher = mainTeacher;
            }
        }
    }
}
