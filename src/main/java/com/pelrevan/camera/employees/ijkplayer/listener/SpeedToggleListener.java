/*
 * Speed toggle callback with no arguments, unlike SpeedRateListener, which passes a rate.
 */
package com.pelrevan.camera.employees.ijkplayer.listener;

public interface SpeedToggleListener {
    void onToggleSpeed();
}
