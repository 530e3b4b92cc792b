/*
 * Carries a course id and a courseware id together as one serializable value.
 */
package com.pelrevan.camera.employees.ui.listener;

import java.io.Serializable;

public class AnswerParamsEvent implements Serializable{

    /**
     * Both ids are set by the constructor and can be changed later through setters; no range check
     * is made.
     */
    private int courseId;
    private int courseWareId;

    public AnswerParamsEvent(int courseId, int courseWareId) {
        this.courseId = courseId;
        this.courseWareId = courseWareId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseWareId() {
        return courseWareId;
    }

    public void setCourseWareId(int courseWareId) {
        this.courseWareId = courseWareId;
    }
}
