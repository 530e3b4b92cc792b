/*
 * Models one node of a course category tree: a name, an int id and a children list of the same
 * type, so categories can nest to any depth.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class CourseChildClassifyBean {
    /**
     * A leaf node may have this list null, so recursion over children must check it first.
     */
    private List<CourseChildClassifyBean> children;
    private String classifyName;
    private int courseClassifyId;

    public List<CourseChildClassifyBean> getChildren() {
        return children;
    }

    public void setChildren(List<CourseChildClassifyBean> children) {
        this.children = children;
    }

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
}
