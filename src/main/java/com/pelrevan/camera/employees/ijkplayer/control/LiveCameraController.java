package com.pelrevan.camera.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.pelrevan.camera.employees.ijkplayer.cover.LoadingCover;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveHideEditTextListener;

/**
 * Plays the teacher's camera stream in its own (small) container beside the main player, through
 * one RelationAssist. As the recording's companion it follows the recording player's pause, resume
 * and seek requests.
 */
public class LiveCameraController extends MediaController {
    private final OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler();
    private LiveDesktopStatusListener liveDesktopStatusListener;
    private LiveHideEditTextListener hideEditTextListener;
    private LoadingCover loadingCover;

    /**
     * The camera plays in camera_container; video_container is the main player's, beside it.
     */
    public LiveCameraController(FrameLayout video_container, FrameLayout camera_container, LiveDesktopStatusListener liveDesktopStatusListener, LiveHideEditTextListener hideEditTextListener, Context context) {
        this.mVideoContainer = camera_container;
        this.mContext = context;
        this.liveDesktopStatusListener = liveDesktopStatusListener;
        this.hideEditTextListener = hideEditTextListener;
    }

    public LiveCameraController(FrameLayout camera_container, Context context, LiveHideEditTextListener hideEditTextListener) {
        this.mVideoContainer = camera_container;
        this.mContext = context;
        this.hideEditTextListener = hideEditTextListener;
    }

    @Override
    public void init() {
        mAssist = new RelationAssist(mContext);
        mAssist.setEventAssistHandler(eventHandler);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        mAssist.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
    }

    @Override
    public void setDataSource(String data) {
        setDataSource(data, mAssist);
    }

    @Override
    public void setDataSource(String data, String title) {
        setDataSource(data, title, mAssist);
    }

    /**
     * Shows the loading cover over the camera until it plays; needs init() first.
     */
    public void addLoadding() {
        loadingCover = new LoadingCover(mContext, 1);
        mReceiverGroup.addReceiver("loading_cover", loadingCover);
    }

    /**
     * One of the recording player's requests (pause, resume, seek...), carried out on the camera too.
     */
    public void onAssistHandle(int event, Bundle bundle) {
        if (mAssist != null) {
            eventHandler.onAssistHandle(mAssist, event, bundle);
        }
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

    @Override
    public boolean backPressed() {
        return false;
    }
}
