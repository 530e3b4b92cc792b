/*
 * Holds an int count and its dateTime string; it implements Serializable, so lists of points can
 * pass through Java serialization.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * One point of a daily chart: the count for a date ("yyyy-MM-dd").
 */
public class ListDataBean implements Serializable {

    private int count;
    private String dateTime;

    public ListDataBean() {
    }

    /**
     * The arguments run count first, then dateTime; the no-arg constructor leaves count at 0 and
     * dateTime as null.
     */
    public ListDataBean(int count, String dateTime) {
        this.count = count;
        this.dateTime = dateTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
