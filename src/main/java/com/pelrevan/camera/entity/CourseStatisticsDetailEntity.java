/*
 * Carries the course statistics answer: a code, message and success envelope, and a DataBean with
 * four totals plus a list of courseware counts, one per kind. The four totals are Strings, so any
 * arithmetic on them needs parsing first. Each wareCount in the list is already a long.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the course statistics: course totals and the courseware count per kind.
 */
public class CourseStatisticsDetailEntity {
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
         * The totals arrive as text. A caller that sums or compares them must parse them and
         * handle null or non-numeric values.
         */
        private String courseTotal;
        private String courseWareTotal;
        private String freeCourseTotal;
        private String payCourseTotal;
        /**
         * Holds counts, not ratios, so any share must be computed. For example, a wareCount of 3
         * in a list summing to 12 gives 0.25; guard against a sum of zero.
         */
        private List<WareTypeRatioBean> wareTypeRatio;

        public String getCourseTotal() {
            return courseTotal;
        }

        public void setCourseTotal(String courseTotal) {
            this.courseTotal = courseTotal;
        }

        public String getCourseWareTotal() {
            return courseWareTotal;
        }

        public void setCourseWareTotal(String courseWareTotal) {
            this.courseWareTotal = courseWareTotal;
        }

        public String getFreeCourseTotal() {
            return freeCourseTotal;
        }

        public void setFreeCourseTotal(String freeCourseTotal) {
            this.freeCourseTotal = freeCourseTotal;
        }

        public String getPayCourseTotal() {
            return payCourseTotal;
        }

        public void setPayCourseTotal(String payCourseTotal) {
            this.payCourseTotal = payCourseTotal;
        }

        public List<WareTypeRatioBean> getWareTypeRatio() {
            return wareTypeRatio;
        }

        public void setWareTypeRatio(List<WareTypeRatioBean> wareTypeRatio) {
            this.wareTypeRatio = wareTypeRatio;
        }

        /**
         * Pairs a courseware kind, given as a string, with the number of coursewares of that kind.
         */
        public static class WareTypeRatioBean {
            private String type;
            /**
             * A long, unlike the String totals above, so it can be used in arithmetic directly.
             */
            private long wareCount;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public long getWareCount() {
                return wareCount;
            }

            public void setWareCount(long wareCount) {
                this.wareCount = wareCount;
            }
        }
    }
}
