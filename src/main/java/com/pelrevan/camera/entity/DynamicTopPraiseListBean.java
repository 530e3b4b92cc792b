/*
 * Pairs a user id with a name; being Serializable with only an int and a String, it serializes
 * whole.
 */
package com.pelrevan.camera.entity;

/**
 * Answer entity, as its callers read it.
 */
public class DynamicTopPraiseListBean implements java.io.Serializable {

    private int userId;
    private String name;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
