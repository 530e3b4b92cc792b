package com.pelrevan.camera.eventbus;

/**
 * Asks the homework list to redo the homework at an index of its list.
 */
public class OnRedoHomeworkEvent {
    private int index;

    public OnRedoHomeworkEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
