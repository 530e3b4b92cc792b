/*
 * Plays a network video inside a given FrameLayout through a playerbase RelationAssist. init must
 * run first: it creates the assist and a receiver group with controller, completion and gesture
 * covers, then attaches the player view to the container. The playback methods forward to the
 * assist, several of them through MediaController's helpers. An event handler turns two assist
 * event codes into a back press on the host activity and a stop.
 */
package com.pelrevan.camera.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.pelrevan.camera.ijkplayer.cover.CompleteCover;
import com.pelrevan.camera.ijkplayer.cover.ControllerCover;
import com.pelrevan.camera.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;

public class AttachmentVideoController extends MediaController {
    /**
     * Null when the two-argument constructor is used.
     */
    private CollectToggleListener collectToggleListener;

    /**
     * The constructors only store the container and context; no player exists until init runs.
     */
    public AttachmentVideoController(FrameLayout v, Context context, CollectToggleListener collectToggleListener) {
        mVideoContainer = v;
        mContext = context;
        this.collectToggleListener = collectToggleListener;
    }

    public AttachmentVideoController(FrameLayout v, Context context) {
        mVideoContainer = v;
        mContext = context;
    }

    @Override
    public void setDataSource(String url) {
        setDataSource(url, mAssist);
    }

    @Override
    public void setDataSource(String url, String title) {
        setDataSource(url, title, mAssist);
    }

    @Override
    public void init() {
        // Posting defers reading the size until the container has been laid out; read right away,
        // both values could still be 0.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                mVideoContainerH =  mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        //设置底层事件处理器，可处理一些返回键等事件。
        mAssist.setEventAssistHandler(eventHandler);

        mControllerCover = new ControllerCover(mContext, false);

        //组件配置
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));

        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", false);
        mAssist.setReceiverGroup(mReceiverGroup);

        //将视频播放的View添加到容器中。
        mAssist.attachContainer(mVideoContainer);
        //防止进来就显示底部的进度条，所以需要隐藏一下。
        mControllerCover.hiddenAll(true);

    }

    @Override
    public void play() {
        play(mAssist);
    }

    /**
     * 回到播放状态，若不在可播放状态则从头重新播放
     */
    @Override
    public void resume() {
        if (mAssist.isInPlaybackState())
            mAssist.resume();
        else
            mAssist.rePlay(0);
    }

    /**
     * Pauses only in the playback state and stops otherwise; resume() likewise resumes only in
     * that state and otherwise replays from 0.
     */
    @Override
    public void pause() {
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    @Override
    public void destroy() {
        // The base helper catches and prints any exception thrown by the assist's destroy.
        destroy(mAssist);
    }


    public void setCollectSrc(boolean type) {
        // The null check makes this call do nothing before init creates the cover.
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(type);
        }
    }

    @Override
    public void seekTo(int currentPosition) {
        if(mAssist != null){
            mAssist.seekTo(currentPosition);
        }
    }

    /**
     * Unlike seekTo, this has no null check, so init must have run first.
     */
    public boolean isPlaying(){
        return mAssist.isPlaying();
    }

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            // The library's default handling runs before the two codes below are checked.
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -100:
                    // getActivity casts mContext, so this needs the context to be an Activity.
                    getActivity().onBackPressed();
                    break;
                case -111:
                    mAssist.stop();
                    break;
            }
        }

    };

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
    }
}
