package com.pelrevan.camera.employees.ui.adapter;

/**
 * The title row of one classify in a course grid.
 */
public class ChooseTitleItem {
    private String classifyName;
    private int courseClassifyId;

    public ChooseTitleItem(String classifyName, int courseClassifyId) {
        this.classifyName = classifyName;
        this.courseClassifyId = courseClassifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getCourseClassifyId() {
        return courseClassifyId;
    }
}
