package com.pelrevan.camera.entity;

/**
 * One shortcut of the promotion home grid: its icon, its name and the badge count shown on it.
 */
public class ShareTopResEntity {
    private int res;
    private String name;
    private int count;

    public ShareTopResEntity(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
