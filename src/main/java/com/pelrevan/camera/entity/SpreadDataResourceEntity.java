package com.pelrevan.camera.entity;

/**
 * One tile of the spread-data header: its icon, its label and its count.
 */
public class SpreadDataResourceEntity {
    private int res;
    private String name;
    private long num;

    public SpreadDataResourceEntity(int res, String name, long num) {
        this.res = res;
        this.name = name;
        this.num = num;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }

    public long getNum() {
        return num;
    }
}
