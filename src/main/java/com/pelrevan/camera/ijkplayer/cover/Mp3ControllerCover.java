package com.pelrevan.camera.ijkplayer.cover;

import android.content.Context;

/**
 * The teacher side's name for the learner audio player's Mp3ControllerCover.
 */
public class Mp3ControllerCover extends com.pelrevan.camera.employees.ijkplayer.cover.Mp3ControllerCover {

    public Mp3ControllerCover(Context context) {
        super(context);
    }
}
