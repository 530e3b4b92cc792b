/*
 * Holds a single string payload in data, with plain get and set access.
 */
package com.pelrevan.camera.entity;

public class GaoPaiYiEntity {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
