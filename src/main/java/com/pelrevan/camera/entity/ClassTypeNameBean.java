/*
 * Pairs a class's display name with its integer id through plain getters and setters, with no
 * validation; classId reads 0 until set.
 */
package com.pelrevan.camera.entity;

public class ClassTypeNameBean {
    private String classname;
    private int classId;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }
}
