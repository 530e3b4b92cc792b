/*
 * Holds a page of course records: a DataBean holds a list of ListBean entries and an int total,
 * and there are no envelope fields beyond the data. Each ListBean names a course and one of its
 * coursewares, and gives a cover, start and end timestamps and two int counts. Callers go through
 * getData(), then getList(), then each entry. The total is stored separately from the list, so its
 * value need not equal the list size.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class AttendListEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Kept apart from the list, so the class allows a total of 40 beside a list of 10 entries;
         * use total, not list size, for the overall count.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBean {
            /**
             * Both ids are ints that read 0 when unset, so 0 cannot be told apart from a missing
             * id.
             */
            private int courseId;
            private String courseName;
            private int courseWareId;
            private String courseWareName;
            private String cover;
            /**
             * Start and end are separate longs with no ordering check, so an end before the start
             * is stored as given; both read 0 when unset.
             */
            private long gmtCourseEndTimestamp;
            private long gmtCourseStartTimestamp;
            /**
             * signInNum and signNum are independent ints, and nothing here compares them or
             * derives one from the other.
             */
            private int signInNum;
            private int signNum;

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

            public long getGmtCourseEndTimestamp() {
                return gmtCourseEndTimestamp;
            }

            public void setGmtCourseEndTimestamp(long gmtCourseEndTimestamp) {
                this.gmtCourseEndTimestamp = gmtCourseEndTimestamp;
            }

            public long getGmtCourseStartTimestamp() {
                return gmtCourseStartTimestamp;
            }

            public void setGmtCourseStartTimestamp(long gmtCourseStartTimestamp) {
                this.gmtCourseStartTimestamp = gmtCourseStartTimestamp;
            }

            public int getSignInNum() {
                return signInNum;
            }

            public void setSignInNum(int signInNum) {
                this.signInNum = signInNum;
            }

            public int getSignNum() {
                return signNum;
            }

            public void setSignNum(int signNum) {
                this.signNum = signNum;
            }

        }

    }
}
