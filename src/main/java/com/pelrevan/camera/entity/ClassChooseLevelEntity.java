package com.pelrevan.camera.entity;

/**
 * One class in ClassChooseLevelAdapter's list: the name its row shows.
 */
public class ClassChooseLevelEntity {
    private String className;

    public String getClassName() {
        return className;
    }
}
