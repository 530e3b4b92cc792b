package com.pelrevan.camera.entity;

/**
 * One choice of card style: its name, its preview drawable and whether it is selected.
 */
public class SelectCardStyleEntity {

    private String name;
    private int res;
    private boolean check;

    public SelectCardStyleEntity() {
    }

    public SelectCardStyleEntity(String name, int res, boolean check) {
        this.name = name;
        this.res = res;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
