/*
 * Holds a list of course classifications, each a name with its courseClassifyId and a check flag,
 * inside a code and success envelope; all fields are plain mutable properties with no validation.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class MainClassifyEntity {
    private String code;
    private List<DataBean> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        private String classifyName;
        private int courseClassifyId;
        /**
         * Defaults to false and changes only when setCheck is called or the filled data sets it,
         * so a fresh entry always starts unchecked.
         */
        private boolean check;

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public int getCourseClassifyId() {
            return courseClassifyId;
        }

        public void setCourseClassifyId(int courseClassifyId) {
            this.courseClassifyId = courseClassifyId;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

    }
}
