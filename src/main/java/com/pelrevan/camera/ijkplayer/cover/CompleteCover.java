package com.pelrevan.camera.ijkplayer.cover;

import android.content.Context;

/**
 * The teacher side's name for the learner player's CompleteCover.
 */
public class CompleteCover extends com.pelrevan.camera.employees.ijkplayer.cover.CompleteCover {

    public CompleteCover(Context context) {
        super(context);
    }
}
