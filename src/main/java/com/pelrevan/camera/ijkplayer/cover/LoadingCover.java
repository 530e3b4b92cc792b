package com.pelrevan.camera.ijkplayer.cover;

import android.content.Context;

/**
 * The teacher side's name for the learner player's LoadingCover.
 */
public class LoadingCover extends com.pelrevan.camera.employees.ijkplayer.cover.LoadingCover {

    public LoadingCover(Context context, int type) {
        super(context, type);
    }
}
