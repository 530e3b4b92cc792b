/*
 * Carries the category answer: code, success, and data, the list of top-level
 * CourseChildClassifyBean nodes whose children hold the deeper levels. There is no message field,
 * so a failure shows only through code and success.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class CourseClassifyEntity {
    private String code;
    private List<CourseChildClassifyBean> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CourseChildClassifyBean> getData() {
        return data;
    }

    public void setData(List<CourseChildClassifyBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
