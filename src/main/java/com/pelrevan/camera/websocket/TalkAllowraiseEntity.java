/*
 * Bean holding one boolean, allow_raise, read and written through its getter and setter.
 */
package com.pelrevan.camera.websocket;

public class TalkAllowraiseEntity {
    private boolean allow_raise;

    public boolean isAllow_raise() {
        return allow_raise;
    }

    public void setAllow_raise(boolean allow_raise) {
        this.allow_raise = allow_raise;
    }
}
