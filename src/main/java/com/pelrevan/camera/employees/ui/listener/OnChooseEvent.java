package com.pelrevan.camera.employees.ui.listener;

/**
 * Asks the elective centre to show one classify: its index (-1 for all) and name or id.
 */
public class OnChooseEvent {
    private int index;
    private String classifyName;

    public OnChooseEvent(int index, String classifyName) {
        this.index = index;
        this.classifyName = classifyName;
    }

    public int getIndex() {
        return index;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
