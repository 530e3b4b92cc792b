package com.pelrevan.camera.ijkplayer.cover;

import android.content.Context;

/**
 * The teacher side's name for the learner player's GestureCover.
 */
public class GestureCover extends com.pelrevan.camera.employees.ijkplayer.cover.GestureCover {

    public GestureCover(Context context) {
        super(context);
    }
}
