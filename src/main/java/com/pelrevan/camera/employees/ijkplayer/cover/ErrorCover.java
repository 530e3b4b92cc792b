/*
 * Stays hidden until any error event arrives, then shows a retry button that asks the player to
 * retry from the last position seen in timer updates. The position is reset when a new source is
 * set, so a retry on a new video starts at zero.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.pelrevan.camera.R;

/**
 * Shown when the player fails; its button retries from where playback stopped.
 */
public class ErrorCover extends BaseCover {
    /**
     * Last position in milliseconds, taken from int_arg1 of the timer updates; 0 until the first
     * one arrives.
     */
    private int mCurrentPosition;

    public ErrorCover(Context context) {
        super(context);
        setCoverVisibility(View.GONE);
        getView().findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before the request so the button cannot be tapped again while the retry
                // runs; a failure at 42000 retries with int_data 42000.
                setCoverVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putInt("int_data", mCurrentPosition);
                requestRetry(bundle);
            }
        });
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                if (bundle != null) mCurrentPosition = bundle.getInt("int_arg1");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                mCurrentPosition = 0;
                setCoverVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Every error code shows the cover; neither the code nor the bundle is read.
        setCoverVisibility(View.VISIBLE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_error_cover, null);
    }

    @Override
    public int getCoverLevel() {
        return levelHigh(0);
    }
}
