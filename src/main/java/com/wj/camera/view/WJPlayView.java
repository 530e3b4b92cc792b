// The camera module's live picture view (missing from the sources): plays a device's EZPlayer and shows its controls (loading, error) over it.
package com.wj.camera.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.videogo.openapi.EZPlayer;
import com.wj.camera.view.control.ErrorControl;
import com.wj.camera.view.control.LoadingControl;

public class WJPlayView extends FrameLayout {
    private EZPlayer mPlayer;

    public WJPlayView(Context context) {
        super(context);
    }

    public void setEZPlayer(EZPlayer player) {
        mPlayer = player;
    }

    public void addControl(View control) {
        control.setVisibility(GONE);
        addView(control, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts the picture: the loading control shows while it opens, the error control if it can't. */
    public void startRealPlay() {
        showControl(LoadingControl.class);
        boolean playing = mPlayer != null && mPlayer.startRealPlay();
        showControl(playing ? null : ErrorControl.class);
    }

    public void stopRealPlay() {
        showControl(null);
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    private void showControl(Class<?> type) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(type != null && type.isInstance(child) ? VISIBLE : GONE);
        }
    }
}
