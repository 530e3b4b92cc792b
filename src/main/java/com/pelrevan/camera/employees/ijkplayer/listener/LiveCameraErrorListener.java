/*
 * Callback for a camera error, passing the boolean isClose to the listener.
 */
package com.pelrevan.camera.employees.ijkplayer.listener;

public interface LiveCameraErrorListener {
    void onCameraError(boolean isClose);
}
