/*
 * Plain holder for one tag string, set by constructor or directly.
 */
package com.pelrevan.camera.activity.card.bean;

public class TagBean  {
    public String tag;
    public TagBean() {
    }

    public TagBean(String tag) {
        this.tag = tag;
    }

}
