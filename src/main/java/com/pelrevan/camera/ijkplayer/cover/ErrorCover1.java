package com.pelrevan.camera.ijkplayer.cover;

import android.content.Context;
import android.view.View;

/**
 * The error cover of the teacher side's courseware player; destroy() takes it down with the player.
 */
public class ErrorCover1 extends com.pelrevan.camera.employees.ijkplayer.cover.ErrorCover {

    public ErrorCover1(Context context) {
        super(context);
    }

    public void destroy() {
        setCoverVisibility(View.GONE);
    }
}
