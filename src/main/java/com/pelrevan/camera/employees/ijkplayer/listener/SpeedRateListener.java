/*
 * Callback that hands the listener the chosen speed rate as a double.
 */
package com.pelrevan.camera.employees.ijkplayer.listener;

public interface SpeedRateListener {
    void onToggleSpeed(double speedRate);
}
