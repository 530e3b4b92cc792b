/*
 * Holds a three-level response: an envelope with code, message and success, then a list of
 * DataBean classifies, each holding a list of CourseSubListBean courses, each holding a list of
 * TeacherListBean teachers. Every type only stores and returns values, so nothing checks or links
 * the levels. Readers walk data, then courseSubList, then teacherList. Lists stay null until set
 * and ints read 0, so each level needs a null check before it is looped over.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of the learner's courses grouped per classify.
 */
public class MyClassifyListEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * The getter hands back this same list, not a copy, so adding to or clearing the returned list
     * changes this object.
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
        private int courseClassifyId;
        private String classifyName;
        /**
         * Null unless set; nothing here turns null into an empty list, so a classify with no
         * courses may hold either one.
         */
        private List<CourseSubListBean> courseSubList;

        public int getCourseClassifyId() {
            return courseClassifyId;
        }

        public void setCourseClassifyId(int courseClassifyId) {
            this.courseClassifyId = courseClassifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public List<CourseSubListBean> getCourseSubList() {
            return courseSubList;
        }

        public void setCourseSubList(List<CourseSubListBean> courseSubList) {
            this.courseSubList = courseSubList;
        }

        public static class CourseSubListBean {
            private int courseId;
            private String courseName;
            private String introduce;
            private String cover;
            /**
             * Stored as given and not counted from any list in this class.
             */
            private int courseWareCount;
            /**
             * Each course keeps its own teacher list; nothing here merges them, so one teacher id
             * can appear under several courses.
             */
            private List<TeacherListBean> teacherList;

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

            public int getCourseWareCount() {
                return courseWareCount;
            }

            public void setCourseWareCount(int courseWareCount) {
                this.courseWareCount = courseWareCount;
            }

            public List<TeacherListBean> getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(List<TeacherListBean> teacherList) {
                this.teacherList = teacherList;
            }

            /**
             * Keeps only a teacher's id and name; unlike TeacherByRelationEntity.DataBean, it has
             * no headPortrait.
             */
            public static class TeacherListBean {
                private int userId;
                private String realName;

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getRealName() {
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }
            }
        }
    }
}
