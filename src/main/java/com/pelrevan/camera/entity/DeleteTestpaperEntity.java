/*
 * Holds a single success flag, which reads false until setSuccess stores another value.
 */
package com.pelrevan.camera.entity;

public class DeleteTestpaperEntity {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
