package com.wj.editimg.bean;

/**
 * One label style from assets/labels/labels.json: its picture (a file in assets/labels, none for the
 * plain text label), the text it starts with, and the text's colour and size.
 */
public class TextConfig {
    public String name;
    public String icon;
    public String text;
    public String textColor;
    public float textSize;
}
