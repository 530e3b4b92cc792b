/*
 * Shows a replay screen once playback completes and hides it again when a new source is set or
 * playback starts or resumes, so it never stays over a playing video. It starts hidden, and its
 * replay button calls requestReplay with no arguments.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.pelrevan.camera.R;

/**
 * Shown when playback ends; its button plays the video again from the start.
 */
public class CompleteCover extends BaseCover {

    public CompleteCover(Context context) {
        super(context);
        setCoverVisibility(View.GONE);
        // getView() is already usable in the constructor, so the button is wired once for the
        // cover's whole life rather than on each bind.
        getView().findViewById(R.id.tv_replay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestReplay(null);
            }
        });
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setCoverVisibility(View.VISIBLE);
                break;
            // Each of these three means playback is running or about to run, for example right
            // after a replay, so the end screen goes away.
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                setCoverVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_complete_cover, null);
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(2);
    }
}
