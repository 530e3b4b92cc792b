package com.pelrevan.camera.ijkplayer.listener;

/**
 * 收藏 (the teacher side's name for the learner player's collect toggle)
 */
public interface CollectToggleListener extends com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener {
}
