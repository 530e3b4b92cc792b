/*
 * Bean holding one boolean, lock, false until its setter runs.
 */
package com.pelrevan.camera.websocket;

public class TalkLockEntity {
    private boolean lock;

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
