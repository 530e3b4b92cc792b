/*
 * Keeps a loading tip visible from the moment a source is set or buffering starts. It hides the
 * tip when playback starts, the first frame renders, buffering ends, the player stops or is
 * destroyed, or any error arrives. It starts hidden and takes its text from a string resource when
 * its view is inflated.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.pelrevan.camera.R;

/**
 * Shows a loading tip while the player opens or buffers. Type 1 (the live rooms) keeps its tip for
 * the room to read through getLoaddingTip().
 */
public class LoadingCover extends BaseCover {
    private final int type;

    public LoadingCover(Context context) {
        // Type 0 is the default used by the one-argument constructor.
        this(context, 0);
    }

    public LoadingCover(Context context, int type) {
        super(context);
        this.type = type;
        setCoverVisibility(View.GONE);
    }

    public View getLoaddingTip() {
        // Looks the tip up on each call in the cover's view; a layout without tv_loading_tip gives
        // null.
        return getView().findViewById(R.id.tv_loading_tip);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START:
                setCoverVisibility(View.VISIBLE);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY:
                setCoverVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Every error code hides the tip, so it cannot stay shown after a failure.
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_loading_cover, null);
        ((TextView) view.findViewById(R.id.tv_loading_tip)).setText(R.string.players_loading);
        return view;
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(1);
    }
}
