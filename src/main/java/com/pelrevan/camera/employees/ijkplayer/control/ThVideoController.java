/*
 * Runs a RelationAssist player inside a given FrameLayout with loading, completion and gesture
 * covers, but with no fullscreen switching. init() creates mAssist and the receiver group, and
 * every playback method works on that mAssist, so init() must run before them. Player and cover
 * events come back through eventHandler. It sends back requests to the hosting activity and stops
 * playback on request. The container's size is read after layout and stored in the parent's
 * fields.
 */
package com.pelrevan.camera.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.pelrevan.camera.employees.ijkplayer.cover.CompleteCover;
import com.pelrevan.camera.employees.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.employees.ijkplayer.cover.LoadingCover;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;

public class ThVideoController extends MediaController {
    /**
     * Set only by the three-argument constructor and null with the two-argument one. No code in
     * this class reads it.
     */
    private CollectToggleListener collectToggleListener;

    /**
     * Only records the container, context and listener. No player exists until init() is called.
     */
    public ThVideoController(FrameLayout mVideoContainer, Context mContext, CollectToggleListener collectToggleListener) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.collectToggleListener = collectToggleListener;
    }

    public ThVideoController(FrameLayout mVideoContainer, Context mContext) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
    }

    /**
     * set datasource
     */
    @Override
    public void setDataSource(String url) {
        // Hands the parent's helper the player built in init(), so init() must have run first.
        setDataSource(url, mAssist);
    }

    @Override
    public void setDataSource(String url, String title) {
        setDataSource(url, title, mAssist);
    }

    @Override
    public void init() {
        //获取播放容器的宽高
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the view's queue so the read happens after the container has been laid
                // out, when getHeight/getWidth return measured sizes rather than 0.
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });

        //create player
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        // eventHandler is set by a field initializer, so it is already non-null when init()
        // registers it here.
        mAssist.setEventAssistHandler(eventHandler);

        //create covers
        mReceiverGroup = new ReceiverGroup(null);
        // Covers are registered under string keys. Only these three are added here, so no
        // controller cover is part of this group.
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext));
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));
        // Group values are shared by every receiver in the group. screen_switch_enable is false
        // here, and eventHandler has no fullscreen case.
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);//控制头部
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", false);

        // The covers are handed to the player before its views are attached to mVideoContainer.
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
    }

    @Override
    public void play() {
        play(mAssist);
    }


    @Override
    public void resume() {
        // In a playback state it continues where it paused. Otherwise it restarts from 0, for
        // example after pause() has stopped a player that was not in a playback state.
        if (mAssist.isInPlaybackState()) {
            mAssist.resume();
        } else {
            mAssist.rePlay(0);
        }
    }

    @Override
    public void pause() {
        // Outside a playback state there is nothing to pause, so the player is stopped instead,
        // and a later resume() then replays from the start.
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    /**
     * 处理配置变化，如屏幕方向变化时，视频画面也需要进行相应的旋转或大小变化。
     *
     * @param newConfig new configuration
     */
    @Override
    public void configurationChanged(Configuration newConfig) {

    }

    /**
     * 返回键是否被消耗，即之后处理返回键的动作就不交由Activity
     *
     * @return true为消耗
     */
    @Override
    public boolean backPressed() {
        // Returns false unconditionally, so the activity handles every back press.
        return false;
    }

    @Override
    public void destroy() {
        destroy(mAssist);
    }

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assistPlay, int event, Bundle bundle) {
            // The base handler runs first, and this switch adds the controller's own reactions to
            // specific event codes.
            super.onAssistHandle(assistPlay, event, bundle);
            //全局事件指令池，可根据event和bundle区分配方法分发业务事件。
            switch (event) {
                case -100://back
                    getActivity().onBackPressed();
                    break;
                // Only stops playback here; the player is released separately through destroy().
                case -111://终止播放
                    mAssist.stop();
                    break;
            }
        }
    };

    /**
     * 设置收藏状态
     *
     * @param collect
     */
    public void setCollectSrc(boolean collect) {
        // mControllerCover is not assigned anywhere in this class. The null check makes the call a
        // no-op unless it has been set elsewhere.
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(collect);
        }
    }

    /**
     * 播放器跳转到指定位置
     *
     * @param msec
     */
    @Override
    public void seekTo(int msec) {
        // Ignored when no player exists, that is before init().
        if (mAssist != null) {
            mAssist.seekTo(msec);
        }
    }


    public boolean isPlaying() {
        // Not null-guarded like seekTo, so calling it before init() throws a NullPointerException.
        return mAssist.isPlaying();
    }


}
