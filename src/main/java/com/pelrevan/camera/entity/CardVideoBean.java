package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * A video on a business card, with its cover picture.
 */
public class CardVideoBean implements Serializable {
    private String sourcePath;
    private String cover;

    public String getSourcePath() {
        return sourcePath;
    }

    public String getCover() {
        return cover;
    }
}
