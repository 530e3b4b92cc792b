package com.pelrevan.camera.employees.ui.listener;

/**
 * Asks the homework list to offer redoing the homework at this index.
 */
public class OnRedoHomeworkLoadExams2Event {
    private int index;

    public OnRedoHomeworkLoadExams2Event(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
