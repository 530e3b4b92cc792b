package com.pelrevan.camera.ijkplayer.listener;

/**
 * The teacher side's name for the learner player's speed choice.
 */
public interface SpeedRateListener extends com.pelrevan.camera.employees.ijkplayer.listener.SpeedRateListener {
}
