/*
 * Callback with no arguments, invoked to toggle the collect state.
 */
package com.pelrevan.camera.employees.ijkplayer.listener;

/**
 * 收藏
 */
public interface CollectToggleListener {
    void onTogglecollect();
}
