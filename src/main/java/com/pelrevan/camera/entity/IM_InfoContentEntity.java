/*
 * Serializable content item with an int type code, a content string and an audio length stored as
 * a double.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

public class IM_InfoContentEntity implements Serializable {

    private int type;
    private String infocontent;
    /**
     * audiolength is a double, so it can hold fractional lengths. It is 0.0 until set, and nothing
     * here ties it to the type code.
     */
    private double audiolength;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfocontent() {
        return infocontent;
    }

    public void setInfocontent(String infocontent) {
        this.infocontent = infocontent;
    }

    public double getAudiolength() {
        return audiolength;
    }

    public void setAudiolength(double audiolength) {
        this.audiolength = audiolength;
    }
}
