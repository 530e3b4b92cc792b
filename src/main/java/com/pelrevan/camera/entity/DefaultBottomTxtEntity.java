/*
 * Holds a text string, an ARGB color int and a showLine flag. Without arguments the text is empty,
 * the color is #333333 and the line is shown. Each longer constructor overrides the first one, two
 * or three of these, in that order. After construction only showLine has a setter.
 */
package com.pelrevan.camera.entity;

import android.graphics.Color;

public class DefaultBottomTxtEntity {
    String txt = "";
    /**
     * Color.parseColor turns the hex string into a packed ARGB int once, when each instance is
     * created.
     */
    int color = Color.parseColor("#333333");
    boolean showLine = true;

    public DefaultBottomTxtEntity() {
    }

    public DefaultBottomTxtEntity(String txt) {
        this.txt = txt;
    }

    public DefaultBottomTxtEntity(String txt, int color) {
        this.txt = txt;
        this.color = color;
    }

    public DefaultBottomTxtEntity(String txt, int color, boolean showLine) {
        this.txt = txt;
        this.color = color;
        this.showLine = showLine;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getTxt() {
        return txt;
    }

    public int getColor() {
        return color;
    }
}
