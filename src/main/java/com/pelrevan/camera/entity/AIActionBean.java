package com.pelrevan.camera.entity;

/**
 * One AI action row: an item and how often it was triggered.
 */
public class AIActionBean {

    private String itemText;
    private int triggerCount;

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public int getTriggerCount() {
        return triggerCount;
    }

    public void setTriggerCount(int triggerCount) {
        this.triggerCount = triggerCount;
    }
}
