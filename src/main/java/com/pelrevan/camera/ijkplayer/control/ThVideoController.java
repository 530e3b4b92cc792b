/*
 * Plays a stream through a playerbase RelationAssist into a FrameLayout with loading, completion,
 * error and gesture covers in its receiver group. A ControllerCover is built and given the
 * listeners, but it is not added to the group; setCollectSrc, showSwitchScreen and the orientation
 * code still act on it. The loading cover receives the index from the constructor, which defaults
 * to 1. resume and pause check whether the assist is in a playback state before choosing between
 * resuming and replaying from 0, or between pausing and stopping.
 */
package com.pelrevan.camera.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.pelrevan.camera.ijkplayer.cover.CompleteCover;
import com.pelrevan.camera.ijkplayer.cover.ControllerCover;
import com.pelrevan.camera.ijkplayer.cover.ErrorCover1;
import com.pelrevan.camera.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.ijkplayer.cover.LoadingCover;
import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.ijkplayer.listener.SpeedRateListener;

public class ThVideoController extends MediaController {
    /**
     * Kept so destroy can release it before the assist.
     */
    private ErrorCover1 mErrorCover1;
    private CollectToggleListener collectToggleListener;
    private SpeedRateListener speedRateListener;
    /**
     * Defaults to 1 unless the third constructor supplies another value; it is passed to
     * LoadingCover in init.
     */
    private int index = 1;

    public void setVolume(float left, float right) {
        // No-op before init creates the assist.
        if (mAssist != null) {
            mAssist.setVolume(left, right);
        }
    }

    public ThVideoController(FrameLayout mVideoContainer, Context mContext, CollectToggleListener collectToggleListener, SpeedRateListener speedRateListener) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.collectToggleListener = collectToggleListener;
        this.speedRateListener = speedRateListener;
    }

    /**
     * Without listeners, both listener fields stay null and are passed to the cover as such.
     */
    public ThVideoController(FrameLayout mVideoContainer, Context mContext) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
    }

    //index 传给加载封面
    public ThVideoController(FrameLayout mVideoContainer, Context mContext, int index) {
        // Stores the value that init hands to the loading cover.
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.index = index;
    }

    @Override
    public void setDataSource(String url) {
        setDataSource(url, mAssist);
    }

    @Override
    public void setDataSource(String url, String fileName) {
        setDataSource(url, fileName, mAssist);
    }


    @Override
    public void init() {

        // Unlike the fixed 200dp portrait height in RecordingController, this measures the
        // container's laid-out height on every init, and that height is reused for portrait.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });

        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        mAssist.setEventAssistHandler(eventHandler);
        mErrorCover1 = new ErrorCover1(mContext);

        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        // Unlike the speed listener in RecordingController, the caller's listener is wired
        // straight to the cover, with no fixed rate set on the assist.
        mControllerCover.setSpeedRateListener(speedRateListener);

        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext, index));
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("ErrorCover1", mErrorCover1);
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        //设置标题栏可见
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        //设置分屏按钮不可见
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", false);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
    }

    //显示横竖屏按钮
    public void showSwitchScreen() {
        if (mControllerCover != null) {
            // No-op before init.
            mControllerCover.showSwitchScreen();
        }
    }

    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void resume() {
        // mAssist is not null-checked, so init must have run. When the assist is not in a playback
        // state, rePlay(0) restarts from position 0 instead of resuming.
        if (mAssist.isInPlaybackState()) {
            mAssist.resume();
        } else {
            mAssist.rePlay(0);
        }

    }


    @Override
    public void pause() {
        //不在播放状态时停止
        if (mAssist.isInPlaybackState()) {
            // Outside a playback state there is nothing to pause, so the assist is stopped
            // instead.
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }


    @Override
    public void configurationChanged(Configuration newConfig) {
        //记录当前横竖屏模式
        Log.i("Dev", "横竖屏切换22: ");
        // An orientation that is neither landscape nor portrait leaves the width and height
        // untouched, but still rewrites the params and records false.
        isLandScape = newConfig.orientation == newConfig.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams lp = mVideoContainer.getLayoutParams();
        if (newConfig.orientation == newConfig.ORIENTATION_LANDSCAPE) {
            //切换为横屏
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        } else if (newConfig.orientation == newConfig.ORIENTATION_PORTRAIT) {
            //切换为竖屏
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Uses the height measured by init's posted runnable; before that runs, the field
            // holds whatever value it had.
            lp.height = mVideoContainerH;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(lp);
        // mReceiverGroup is used without a null check, so init must have run.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        // Hides the speed view once more after the branches, so it ends hidden whichever
        // orientation applies.
        if (mControllerCover != null) {
            mControllerCover.getmSpeed().setVisibility(View.GONE);
        }
    }

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {

        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            // Only -111, which stops the assist, and -100, which calls the host activity's
            // onBackPressed, are handled; every other code falls through.
            switch (eventCode) {
                case -111:
                    mAssist.stop();
                    break;
                case -100:
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    //不拦截返回事件
    @Override
    public boolean backPressed() {
        // Always returns false, so the host's default back action runs even in landscape.
        return false;
    }

    @Override
    public void destroy() {

        // The error cover is released before the assist is destroyed.
        if (mErrorCover1 != null) {
            mErrorCover1.destroy();
        }
        destroy(mAssist);
    }

    //设置是否收藏
    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    //快进时间
    @Override
    public void seekTo(int msec) {
        // Skipped before init; msec is passed to the assist unchanged.
        if (mAssist != null) {
            mAssist.seekTo(msec);
        }
    }


    public boolean isPlaying() {
        // No null check, so calling this before init fails.
        return mAssist.isPlaying();
    }
}
