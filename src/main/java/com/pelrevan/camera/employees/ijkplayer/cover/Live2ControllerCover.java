/*
 * Reuses the ControllerCover logic over a live layout, adds camera and webrtc toggles that call a
 * listener, and lets the room freeze the bars. Every change of bar state first tells the
 * hide-edit-text listener, whether it comes from a tap on the cover or from hiddenAll.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.view.View;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveHideEditTextListener;

/**
 * The live room's controls: no progress bar, a camera toggle and a webrtc toggle. A tap on the
 * picture also tells the room to hide its input box.
 */
public class Live2ControllerCover extends ControllerCover {
    public View liveControlLayout;
    private LiveHideEditTextListener hideEditTextListener;
    private LiveCameraPositionToggleListener liveCameraPositionToggleListener;
    private boolean gestureEnable = true;

    public Live2ControllerCover(Context context) {
        super(context);
        liveControlLayout = getView();
        // The listener is read at click time, so the setter may be called after construction;
        // while it is unset the tap does nothing.
        getView().findViewById(R.id.iv_live_toggle_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveCameraPositionToggleListener != null) liveCameraPositionToggleListener.onToggleCamera();
            }
        });
        getView().findViewById(R.id.iv_live_toggle_webrtc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveCameraPositionToggleListener != null) liveCameraPositionToggleListener.onToggleWebrtc();
            }
        });
    }

    public void setHideEditTextListener(LiveHideEditTextListener hideEditTextListener) {
        this.hideEditTextListener = hideEditTextListener;
    }

    public void setLiveCameraPositionToggleListener(LiveCameraPositionToggleListener liveCameraPositionToggleListener) {
        this.liveCameraPositionToggleListener = liveCameraPositionToggleListener;
    }

    public void setGestureEnable(boolean enable) {
        gestureEnable = enable;
    }

    /** A live stream has no position: the progress bar, times and speed are hidden. */
    public void setLiveStatus() {
        // Uses fields bound in onReceiverBind, so it must run after the cover is bound.
        mSeekBar.setVisibility(View.GONE);
        mCurrTime.setVisibility(View.GONE);
        mTotalTime.setVisibility(View.GONE);
        mSpeed.setVisibility(View.GONE);
    }

    @Override
    protected void setControllerState(boolean show) {
        // Runs even when gestures are off, so the input box hides on every tap.
        if (hideEditTextListener != null) hideEditTextListener.onHideEditText();
        // With gestureEnable false the bars keep their visibility on taps and also on hiddenAll,
        // which goes through this method.
        if (gestureEnable) super.setControllerState(show);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_live_controller_cover, null);
    }
}
