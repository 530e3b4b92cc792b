/*
 * Callback that hands the listener a boolean desktop status flag.
 */
package com.pelrevan.camera.employees.ijkplayer.listener;

public interface LiveDesktopStatusListener {
    void onDesktopStatus(boolean isDesktop);
}
