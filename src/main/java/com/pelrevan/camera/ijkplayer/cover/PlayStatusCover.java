package com.pelrevan.camera.ijkplayer.cover;

import android.content.Context;

/**
 * The teacher side's name for the learner player's PlayStatusCover.
 */
public class PlayStatusCover extends com.pelrevan.camera.employees.ijkplayer.cover.PlayStatusCover {

    public PlayStatusCover(Context context) {
        super(context);
    }
}
