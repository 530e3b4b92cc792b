/*
 * Models the course list answer as three nested levels: data holds a list of category groups, each
 * group has a classifyName and its courseList, and each course has an int id, a name and a cover.
 * The top level keeps only data; it has no code, message or success, so a failed call shows up
 * only as a null data or empty lists.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class CourseListEntity {
    private DataBean data;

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

        /**
         * One category group, with the courses of that category listed under its name.
         */
        public static class ListBean {
            private String classifyName;
            private List<CourseListBean> courseList;

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            public static class CourseListBean {
                /**
                 * A primitive int, so a course missing its id reads as 0.
                 */
                private int courseId;
                private String courseName;
                private String cover;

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

            }

        }

    }
}
