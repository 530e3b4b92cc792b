/*
 * Holds one homework classification: its name, its integer id and a selection flag, each behind a
 * plain getter and setter.
 */
package com.pelrevan.camera.entity;

public class ClassifyDetailBean {
    private String classifyName;
    private int homeworkClassifyId;
    /**
     * Starts false and changes only through setChoosen, so the selection state lives in this
     * object.
     */
    private boolean choosen;

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getHomeworkClassifyId() {
        return homeworkClassifyId;
    }

    public void setHomeworkClassifyId(int homeworkClassifyId) {
        this.homeworkClassifyId = homeworkClassifyId;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }
}
