/*
 * Plain data holder for one class row: id, name, sequence, student and teacher counts, and a child
 * flag. Unlike ColleaguesBean it does not implement Serializable, so it cannot go into an Intent
 * as a Serializable extra.
 */
package com.pelrevan.camera.activity.card.bean;

/**
 * A class (department) of the school, as /api/user/getClassInfoList and getSubClassList list them.
 */
public class OrganizationBean {

    private int classId;
    private String className;
    /**
     * The sequence is kept as a String, not a number.
     */
    private String classSequence;
    private int studentCount;
    private int teacherCount;
    /**
     * Only stored and returned here; nothing in this class acts on it.
     */
    private boolean hasChildren;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public int getTeacherCount() {
        return teacherCount;
    }

    public void setTeacherCount(int teacherCount) {
        this.teacherCount = teacherCount;
    }
}
