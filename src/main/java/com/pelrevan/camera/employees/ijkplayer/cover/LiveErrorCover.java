/*
 * Shows an error screen for a live stream and retries by itself after RETRY_DELAY, or at once on a
 * tap. At most one retry is pending on the main-thread handler: every error reposts it, and the
 * start of playback, destroy or unbinding cancels it. A retry sends an empty bundle, so it asks
 * for no position.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.pelrevan.camera.R;

/**
 * Shown when the live stream breaks; it reconnects by itself every few seconds and on a tap on
 * its button. destroy() stops the reconnecting.
 */
public class LiveErrorCover extends BaseCover {
    /**
     * Milliseconds between an error and the automatic retry.
     */
    private static final long RETRY_DELAY = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            setCoverVisibility(View.GONE);
            requestRetry(new Bundle());
        }
    };

    public LiveErrorCover(Context context) {
        super(context);
        setCoverVisibility(View.GONE);
        getView().findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the pending automatic retry so one tap does not lead to two retries.
                handler.removeCallbacks(retry);
                retry.run();
            }
        });
    }

    public void destroy() {
        handler.removeCallbacks(retry);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START
                || eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_START) {
            handler.removeCallbacks(retry);
            setCoverVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        setCoverVisibility(View.VISIBLE);
        // Removing first keeps repeated errors from stacking several retries; if a retry fails and
        // another error arrives, the five-second wait starts again.
        handler.removeCallbacks(retry);
        handler.postDelayed(retry, RETRY_DELAY);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Stops a pending retry from firing after the cover has left its group.
        destroy();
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
