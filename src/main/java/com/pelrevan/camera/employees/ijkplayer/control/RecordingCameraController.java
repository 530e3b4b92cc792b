/*
 * Runs a secondary video player with no covers and a black background, inside a child frame that
 * it creates in the caller's container. The constructors only store the outer frame and the
 * context. init() must run before any other call, because it builds the child frame and the
 * RelationAssist that each playback method passes to the MediaController base methods. Player
 * events reach it only through onAssistHandle, where a playback error stops this player.
 */
package com.pelrevan.camera.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.pelrevan.camera.employees.utils.LLog;

public class RecordingCameraController extends MediaController {

    private FrameLayout mFrameLayoutContainer;
    private int lastRule = -1;

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler();

    private boolean needPlay;

    public RecordingCameraController(FrameLayout frameLayout, Context context) {
        mFrameLayoutContainer = frameLayout;
        mContext = context;
    }

    public RecordingCameraController(FrameLayout frameLayout, Context context, boolean needPlay) {
        mFrameLayoutContainer = frameLayout;
        mContext = context;
        this.needPlay = needPlay;
    }

    public void init() {
        // The player is attached to this new child frame, not to the caller's frame, so
        // setNeedRecoding can hide the child on its own.
        mVideoContainer = new FrameLayout(mContext);
        mFrameLayoutContainer.addView(mVideoContainer);
        mAssist = new RelationAssist(mContext);
        mAssist.setEventAssistHandler(eventHandler);
        mAssist.getSuperContainer().setBackgroundColor(android.graphics.Color.BLACK);

        ReceiverGroup receiverGroup = new ReceiverGroup(null);
        receiverGroup.getGroupValue().putBoolean("network_resource", true);
        mAssist.setReceiverGroup(receiverGroup);
        mAssist.attachContainer(mVideoContainer);
    }

    public void setDataSource(String dataSource) {
        super.setDataSource(dataSource, mAssist);
    }

    @Override
    public void setDataSource(String dataSource, String videoNumber) {
        super.setDataSource(dataSource, videoNumber, mAssist);
    }

    public void play() {
        super.play(mAssist);
    }

    public void resume() {
        super.resume(mAssist);
    }

    public void pause() {
        super.pause(mAssist);
    }

    public void destroy() {
        super.destroy(mAssist);
    }

    @Override
    public boolean backPressed() {
        return false;
    }


    @Override
    public void configurationChanged(Configuration newConfig) {

    }


    /**
     * This is not a library callback override: callers pass the event in. The shared handler runs
     * first with this controller's own assist, and then the error case stops playback.
     * RecordingController forwards every main-player event here, so a -111 on the main player also
     * stops this one.
     */
    public void onAssistHandle(int eventCode, Bundle bundle) {
        eventHandler.onAssistHandle(mAssist, eventCode, bundle);

        // -111: playback error
        switch (eventCode) {
            case -111:
                mAssist.stop();
                LLog.w("event code error show");
                break;
        }
    }

    /**
     * Turning it off hides the child with GONE and the outer frame with INVISIBLE, so the outer
     * frame keeps its layout space while nothing shows. Turning it on makes both visible again.
     * init() must have run first, since mVideoContainer is created there.
     */
    public void setNeedRecoding(boolean needRecoding) {
        if (!needRecoding) {
            mVideoContainer.setVisibility(View.GONE);
            mFrameLayoutContainer.setVisibility(View.INVISIBLE);
        } else {
            mVideoContainer.setVisibility(View.VISIBLE);
            mFrameLayoutContainer.setVisibility(View.VISIBLE);
        }
    }
}
