package com.pelrevan.camera.activity.card.bean;

public class OrganizationBean {
    private boolean hasChildren;
    private String className;
    private int classId;
    private String classSequence;
    private int studentCount;

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassSequence() {
        return classSequence;
    }

    public void setClassSequence(String classSequence) {
        this.classSequence = classSequence;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }
}
