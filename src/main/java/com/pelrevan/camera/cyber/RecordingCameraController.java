/*
 * Hosts a playerbase RelationAssist inside a new FrameLayout that it adds to a caller-supplied
 * container, and forwards each playback call to the MediaController overload that takes that
 * assist. init must run before any other method, because it creates the inherited mVideoContainer
 * and mAssist that the rest dereference. Both containers' visibility follows needPlay at init and
 * setNeedRecoding afterwards. onAssistHandle lets the default event handler act first, then hides
 * the outer container and stops playback on event code -111.
 */
package com.pelrevan.camera.cyber;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.ijkplayer.control.MediaController;

public class RecordingCameraController extends MediaController {

    private FrameLayout mFrameLayoutContainer;
    private int lastRule = -1;
    /**
     * Default assist event handler; it is registered on the assist in init and also called
     * directly by onAssistHandle, so both paths share one instance.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler();
    /**
     * Stays false unless the three-argument constructor sets it, so the two-argument constructor
     * leaves the player hidden after init.
     */
    private boolean needPlay;

    /**
     * Only stores references; no views or player exist until init is called.
     */
    public RecordingCameraController(FrameLayout frameLayout, Context context) {
        mFrameLayoutContainer = frameLayout;
        mContext = context;
    }

    public RecordingCameraController(FrameLayout frameLayout, Context context,boolean isPlay) {
        mFrameLayoutContainer = frameLayout;
        mContext = context;
        needPlay = isPlay;
    }



    @Override
    public void init() {
        mVideoContainer = new FrameLayout(mContext);
        // The inner container is added on every init call, so calling init twice stacks a second
        // container and assist in the same parent.
        mFrameLayoutContainer.addView(mVideoContainer);

        mAssist = new RelationAssist(mContext);
        mAssist.setEventAssistHandler(eventHandler);

        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);

        ReceiverGroup receiverGroup = new ReceiverGroup(null);
        receiverGroup.getGroupValue().putBoolean("network_resource", true);
        mAssist.setReceiverGroup(receiverGroup);
        // The receiver group is set before attaching so the flag is already in place once the
        // assist is attached to the container.
        mAssist.attachContainer(mVideoContainer);

        // GONE drops the inner view from layout entirely, while INVISIBLE on the outer container
        // keeps the space it takes in its own parent.
        if (!needPlay) {
            mVideoContainer.setVisibility(View.GONE);
            mFrameLayoutContainer.setVisibility(View.INVISIBLE);
        } else {
            mVideoContainer.setVisibility(View.VISIBLE);
            mFrameLayoutContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setDataSource(String url) {
        setDataSource(url, mAssist);
    }

    @Override
    public void setDataSource(String url, String key) {
        setDataSource(url, key, mAssist);
    }

    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void resume() {
        resume(mAssist);
    }

    @Override
    public void pause() {
        pause(mAssist);
    }


    @Override
    public void destroy() {
        destroy(mAssist);
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
    }


    public void onAssistHandle(int eventCode, Bundle bundle) {
        // The default handler runs for every code first, including -111, before the local handling
        // below.
        eventHandler.onAssistHandle(mAssist, eventCode, bundle);

        // -111: playback error, hide the container and stop
        if (eventCode == -111) {
            mFrameLayoutContainer.setVisibility(View.INVISIBLE);
            mAssist.stop();
            LLog.w("event code error show");
        }
        return;
    }


    @Override
    public boolean backPressed() {
        // Always reports the back press as not handled.
        return false;
    }

    /**
     * Repeats the visibility rule from init but does not update needPlay; calling it before init
     * throws because mVideoContainer is still null.
     */
    public void setNeedRecoding(boolean isPlay) {
        if (!isPlay) {
            mVideoContainer.setVisibility(View.GONE);
            mFrameLayoutContainer.setVisibility(View.INVISIBLE);
        } else {
            mVideoContainer.setVisibility(View.VISIBLE);
            mFrameLayoutContainer.setVisibility(View.VISIBLE);
        }
    }
}
