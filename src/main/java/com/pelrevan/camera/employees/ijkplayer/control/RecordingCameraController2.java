/*
 * Works like RecordingCameraController, except that the constructors park the caller's frame in
 * mVideoContainer. init() then swaps that field for the new child frame, so after init the field
 * means the child, not the host. Playback calls hand this controller's RelationAssist to the
 * MediaController base methods. Callers feed player events in through onAssistHandle, which stops
 * playback on the error code. init() must run before any playback or visibility call.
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

/**
 * Same flow as RecordingCameraController: init() adds a new FrameLayout to the frame given to the
 * constructor, and the player is attached to that new view.
 */
public class RecordingCameraController2 extends MediaController {


    private int lastRule = -1;

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler();

    private boolean needPlay;

    public RecordingCameraController2(FrameLayout frameLayout, Context context) {
        // Holds the host frame only until init(), which reads it back and replaces this field with
        // the child frame.
        mVideoContainer = frameLayout;
        mContext = context;
    }

    public RecordingCameraController2(FrameLayout frameLayout, Context context, boolean needPlay) {
        mVideoContainer = frameLayout;
        mContext = context;
        this.needPlay = needPlay;
    }

    public void init() {
        // Keeps the host so the child can be added to it. A null host is tolerated, but then the
        // player is attached to a frame that is not in any view tree. Calling init() a second time
        // would nest another child inside the first, because mVideoContainer already points at the
        // child by then.
        FrameLayout hostFrame = mVideoContainer;
        mVideoContainer = new FrameLayout(mContext);
        if (hostFrame != null) {
            hostFrame.addView(mVideoContainer);
        }
        mAssist = new RelationAssist(mContext);
        mAssist.setEventAssistHandler(eventHandler);
        mAssist.getSuperContainer().setBackgroundColor(android.graphics.Color.BLACK);

        ReceiverGroup receiverGroup = new ReceiverGroup(null);
        receiverGroup.getGroupValue().putBoolean("network_resource", true);
        mAssist.setReceiverGroup(receiverGroup);
        mAssist.attachContainer(mVideoContainer);

        if (needPlay){
        }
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
     * Only the child frame is toggled, so the host frame keeps its own visibility. GONE also
     * removes the child from layout, so it takes no space.
     */
    public void setNeedRecoding(boolean needRecoding) {
        if (!needRecoding) {
            mVideoContainer.setVisibility(View.GONE);
        } else {
            mVideoContainer.setVisibility(View.VISIBLE);
        }
    }


}
