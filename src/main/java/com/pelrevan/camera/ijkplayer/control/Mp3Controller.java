/*
 * Drives audio playback for a FrameLayout through a playerbase RelationAssist, with the same call
 * order as the video controller. The caller constructs it, calls init, and then uses
 * setDataSource, play, resume, pause, seekTo and destroy, each of which forwards to the assist.
 * init builds the assist and its receiver group, hands the collect listener to the cover once and
 * attaches the player view to the container. The event handler maps two assist event codes to a
 * back press on the host activity and to a stop.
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
import com.pelrevan.camera.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.ijkplayer.cover.Mp3ControllerCover;
import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;

/**
 * Same setup as AttachmentVideoController, but using Mp3ControllerCover (handed the collect
 * listener) and adding hideBack().
 */
public class Mp3Controller extends MediaController {
    private CollectToggleListener collectToggleListener;
    /**
     * This field hides MediaController.mControllerCover: code in this class uses this field, while
     * code that reads the base field, such as through a MediaController reference, sees null.
     */
    public Mp3ControllerCover mControllerCover;
    /**
     * The listener is only stored here; init copies it into the cover, so it must be given before
     * init runs.
     */
    public Mp3Controller(FrameLayout v, Context context, CollectToggleListener collectToggleListener) {
        mVideoContainer = v;
        mContext = context;
        this.collectToggleListener = collectToggleListener;
    }

    /**
     * With this constructor the listener stays null, and init passes null to the cover.
     */
    public Mp3Controller(FrameLayout v, Context context) {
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
        // Deferred until after layout so the stored height and width are not read as 0.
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

        mControllerCover = new Mp3ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);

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

    @Override
    public void pause() {
        // Stops instead of pausing outside the playback state; resume() then replays from 0 rather
        // than resuming.
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    @Override
    public void destroy() {
        // Any exception from the assist's destroy is printed and swallowed by the base helper.
        destroy(mAssist);
    }


    public void setCollectSrc(boolean type) {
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

    public boolean isPlaying(){
        // Has no null check, so init must have run first.
        return mAssist.isPlaying();
    }


    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            // The library's default handling runs first, then the two codes below are checked.
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -100:
                    // Requires mContext to be an Activity, because getActivity casts it.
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

    public void hideBack() {
        // Does nothing before init, while the cover is still null.
        if (mControllerCover != null) {
            mControllerCover.hiddenBack();
        }
    }
}
