/*
 * Holds one course as five plain fields with no envelope around it, so it can sit in any list of
 * courses. Unset ids and prices read 0, and unset strings read null.
 */
package com.pelrevan.camera.employees.entity;

/**
 * One course of a course search or catalogue list.
 */
public class CourseListBean {
    private int courseId;
    private String courseName;
    private String courseType;
    private String cover;
    /**
     * Stored as a whole int with no unit or currency field here; any value set, including 0 or a
     * negative, comes back unchanged.
     */
    private int price;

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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
