package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.view.View;

/**
 * The controls of the audio player: the same bars over a plain background, without the full
 * screen button and the mapping picture.
 */
public class Mp3ControllerCover extends ControllerCover {

    public Mp3ControllerCover(Context context) {
        super(context);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        hiddenSwitchScreen();
        mMapping.setVisibility(View.GONE);
    }
}
