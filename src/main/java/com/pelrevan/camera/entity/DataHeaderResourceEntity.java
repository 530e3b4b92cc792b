/*
 * Holds one header shortcut: a name, an int resource for its icon, and a count.
 */
package com.pelrevan.camera.entity;

/**
 * One shortcut of a tab header: its title and icon.
 */
public class DataHeaderResourceEntity {

    /**
     * Neither constructor sets this, so it stays 0 until setCount is called.
     */
    private int count;
    private int resource;
    private String name;

    public DataHeaderResourceEntity() {
    }

    /**
     * Takes its arguments as name then resource, the reverse of the field order.
     */
    public DataHeaderResourceEntity(String name, int resource) {
        this.name = name;
        this.resource = resource;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
