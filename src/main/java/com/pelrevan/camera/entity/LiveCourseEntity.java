/*
 * A nested holder for live course rows: data wraps a DataBean, and its list holds ListBean
 * entries. Each row has a course ware id, name and type, start and end timestamps as longs, a
 * startState int, a user id and name, and an assistant teacher flag. cover, percentAvg and
 * playLength have getters only, so they are filled by whatever writes the fields directly, and
 * otherwise stay at their defaults.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class LiveCourseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when absent; the setter keeps the caller's list itself.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * A String, not a boolean, so callers compare its text; null when absent.
             */
            private String allowBackView;
            private int courseWareId;
            private String courseWareName;
            private String courseWareType;
            /**
             * endTimeStamp and startTimeStamp are independent longs; nothing here checks their
             * order.
             */
            private long endTimeStamp;
            private int myUserId;
            private String realName;
            /**
             * An int code that this class gives no meaning to; 0 when absent.
             */
            private int startState;
            private long startTimeStamp;
            /**
             * The accessors keep the doubled prefix, as in isIsAssistantTeacher; under JavaBeans
             * naming they read as a property called isAssistantTeacher.
             */
            private boolean isAssistantTeacher;
            private String cover;
            /**
             * A double, unlike the other numeric fields, so it can hold a fraction; 0.0 when
             * absent.
             */
            private double percentAvg;
            /**
             * Read-only like cover and percentAvg; an int that reads 0 when absent.
             */
            private int playLength;

            public String getCover() {
                return cover;
            }

            public double getPercentAvg() {
                return percentAvg;
            }

            public int getPlayLength() {
                return playLength;
            }

            public String getAllowBackView() {
                return allowBackView;
            }

            public void setAllowBackView(String allowBackView) {
                this.allowBackView = allowBackView;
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

            public String getCourseWareType() {
                return courseWareType;
            }

            public void setCourseWareType(String courseWareType) {
                this.courseWareType = courseWareType;
            }

            public long getEndTimeStamp() {
                return endTimeStamp;
            }

            public void setEndTimeStamp(long endTimeStamp) {
                this.endTimeStamp = endTimeStamp;
            }

            public int getMyUserId() {
                return myUserId;
            }

            public void setMyUserId(int myUserId) {
                this.myUserId = myUserId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getStartState() {
                return startState;
            }

            public void setStartState(int startState) {
                this.startState = startState;
            }

            public long getStartTimeStamp() {
                return startTimeStamp;
            }

            public void setStartTimeStamp(long startTimeStamp) {
                this.startTimeStamp = startTimeStamp;
            }

            public boolean isIsAssistantTeacher() {
                return isAssistantTeacher;
            }

            public void setIsAssistantTeacher(boolean isAssistantTeacher) {
                this.isAssistantTeacher = isAssistantTeacher;
            }

        }

    }
}
