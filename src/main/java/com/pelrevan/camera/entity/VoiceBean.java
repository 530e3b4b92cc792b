package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * A voice clip on a business card.
 */
public class VoiceBean implements Serializable {
    private String sourcePath;

    public String getSourcePath() {
        return sourcePath;
    }
}
