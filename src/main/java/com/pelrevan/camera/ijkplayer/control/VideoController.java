/*
 * Plays a stream through a playerbase RelationAssist in a FrameLayout with controller, completion
 * and gesture covers, and exposes the controller cover's speed, mapping, share and collect views
 * to the hosting screen. init must run first, because it builds mAssist, mControllerCover and
 * mReceiverGroup, which the other methods dereference, some without null checks. The split-screen
 * event and back presses switch between full screen and portrait based on isLandScape. In
 * portrait, orientation changes restore the container's height as measured after layout.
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
import android.widget.ImageView;

import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.pelrevan.camera.activity.CloudVideoCourseActivity;
import com.pelrevan.camera.activity.VideoCourseActivity;
import com.pelrevan.camera.ijkplayer.cover.CompleteCover;
import com.pelrevan.camera.ijkplayer.cover.ControllerCover;
import com.pelrevan.camera.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;

public class VideoController extends MediaController {
    /**
     * Null when the two-argument constructor is used, and passed to the cover as such.
     */
    private CollectToggleListener collectToggleListener;

    public VideoController(FrameLayout mVideoContainer, Context mContext, CollectToggleListener collectToggleListener) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.collectToggleListener = collectToggleListener;
    }

    public VideoController(FrameLayout mVideoContainer, Context mContext) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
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
        // Measures the real laid-out size on each init; that height is reapplied when returning to
        // portrait.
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
        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mReceiverGroup = new ReceiverGroup(null);

        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));

        // These flags go into the group value read by the covers; the switch button is enabled
        // here, unlike in ThVideoController.
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        //设置标题栏可见
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        //设置分屏按钮可见
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        // Hides the mapping and top-right controls after the cover is attached; getMapping,
        // getShape and getCollect still return those views so the caller can change them.
        mControllerCover.hiddenAllMapping(true);
        mControllerCover.hiddenRightTopAll(true);
    }

    /**
     * Dereferences the cover directly, so it must be called after init; the overload below takes
     * the other activity's listener type and does the same thing.
     */
    public void setOnSpeedListener(VideoCourseActivity.OnClickListener onClickListener) {
        mControllerCover.getmSpeed().setOnClickListener(onClickListener);
    }

    public void setOnSpeedListener(CloudVideoCourseActivity.OnClickListener onClickListener) {
        mControllerCover.getmSpeed().setOnClickListener(onClickListener);
    }

    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void resume() {
        // When the assist is not in a playback state, rePlay(0) restarts from position 0 instead
        // of resuming.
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
            // Outside a playback state, the assist is stopped rather than paused.
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        //记录当前横竖屏模式
        Log.i("Dev", "横竖屏切换: ");
        // The flag is stored first, because the split-screen handler and backPressed branch on it
        // later.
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
            // Uses the height measured in init; an orientation other than landscape or portrait
            // leaves the params unchanged.
            lp.height = mVideoContainerH;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(lp);
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        // The speed view ends hidden in every orientation.
        if (mControllerCover != null) {
            mControllerCover.getmSpeed().setVisibility(View.GONE);
        }
    }

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {

        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -104://分屏事件
                    // Toggles full screen based on the mode last recorded by configurationChanged.
                    if (isLandScape) {
                        quitFullScreen();//返回竖屏
                    } else {
                        enterFullScreen();//进入全屏
                    }
                    break;
                case -111:
                    mAssist.stop();
                    break;
                case -100:
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    @Override
    public boolean backPressed() {
        // In landscape, leaves full screen and returns true so the press is consumed; otherwise,
        // returns false.
        if (isLandScape) {
            quitFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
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
        // Skipped before init.
        if (mAssist != null) {
            mAssist.seekTo(msec);
        }
    }


    /**
     * 获取mapping
     */
    public ImageView getMapping() {
        if (mControllerCover != null) {
            // Null before init.
            return mControllerCover.getMapping();
        }
        return null;
    }

    /**
     * 获取分享按钮
     */
    public ImageView getShape() {
        if (mControllerCover != null) {
            // Returns the cover's share view, or null before init.
            return mControllerCover.getmShare();
        }
        return null;
    }

    /**
     * 获取收藏按钮
     */
    public ImageView getCollect() {
        if (mControllerCover != null) {
            // Returns the collect view, or null before init.
            return mControllerCover.getmCollect();
        }
        return null;
    }

    //隐藏播放器所有
    public void hiddenAll() {
        // Hides the whole controller and its bottom bar; does nothing before init.
        if (mControllerCover != null) {
            mControllerCover.hiddenAll(true);
            mControllerCover.hiddenbottomall();
        }
    }
}
