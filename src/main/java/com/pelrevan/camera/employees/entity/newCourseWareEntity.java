/*
 * Holds one day's coursewares: a total and a list of ListBean entries under the code, message and
 * success envelope. Each entry carries an id, a name, a teacher name, a state, start and end
 * timestamps, a type and a replay flag. Every type only stores and returns values. Unset ints and
 * longs read 0 and unset strings and lists read null, so callers check before use.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of the learner's coursewares for a day (course/getMyCourseWare).
 */
public class newCourseWareEntity {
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
         * Stored apart from list; total 30 with 10 entries is a valid state, so list.size() is not
         * the full count.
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
            private int courseWareId;
            private String courseWareName;
            private String realName;
            /**
             * A raw int with no constants or checks here; 0 when unset.
             */
            private int startState;
            /**
             * Start and end are stored apart, and nothing checks that end comes after start. A
             * length is endTimeStamp - startTimeStamp, e.g. 5400000 - 1800000 = 3600000 in
             * whatever unit both use.
             */
            private long startTimeStamp;
            private long endTimeStamp;
            /**
             * Kept as raw text with no allowed values defined here.
             */
            private String courseWareType;
            /**
             * A String flag, not a boolean: reading it needs a text comparison, and it is null
             * when absent.
             */
            private String allowBackView;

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

            public long getEndTimeStamp() {
                return endTimeStamp;
            }

            public void setEndTimeStamp(long endTimeStamp) {
                this.endTimeStamp = endTimeStamp;
            }

            public String getCourseWareType() {
                return courseWareType;
            }

            public void setCourseWareType(String courseWareType) {
                this.courseWareType = courseWareType;
            }

            public String getAllowBackView() {
                return allowBackView;
            }

            public void setAllowBackView(String allowBackView) {
                this.allowBackView = allowBackView;
            }
        }
    }
}
