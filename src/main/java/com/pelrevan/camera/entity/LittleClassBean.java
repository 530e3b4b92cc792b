package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * A department (small class) a member belongs to: its id and name. Serializable, as the member
 * screens hand lists of it on in intents.
 */
public class LittleClassBean implements Serializable {
    private int classId;
    private String className;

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
}
