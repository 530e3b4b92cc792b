/*
 * Runs a RelationAssist player in a given FrameLayout with a ControllerCover for the controls,
 * plus loading, completion, error and gesture covers. init() creates the player and covers, and
 * the playback methods act on that player, so init() must be called first. configurationChanged
 * resizes the container for landscape or portrait and shows the speed button only in landscape. It
 * also stores the orientation in isLandScape and in the receiver group's values. backPressed and
 * the cover's -104 event use isLandScape to leave or enter fullscreen through the parent.
 */
package com.pelrevan.camera.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.pelrevan.camera.employees.ijkplayer.cover.CompleteCover;
import com.pelrevan.camera.employees.ijkplayer.cover.ControllerCover;
import com.pelrevan.camera.employees.ijkplayer.cover.ErrorCover;
import com.pelrevan.camera.employees.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.employees.ijkplayer.cover.LoadingCover;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.employees.ui.activity.Video2CourseActivity;
import com.pelrevan.camera.employees.ui.activity.VideoCourseActivity;

public class VideoController extends MediaController {
    /**
     * Given to the controller cover in init(). It is null when the two-argument constructor was
     * used.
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

    /**
     * set datasource
     */
    @Override
    public void setDataSource(String url) {
        // Works on the mAssist built in init().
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
                // Read after layout, so the height is measured. The portrait branch of
                // configurationChanged reuses it.
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });

        //create player
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        // eventHandler comes from a field initializer, so it exists before init() runs.
        mAssist.setEventAssistHandler(eventHandler);

        //create controlCover
        mControllerCover = new ControllerCover(mContext);
        // Passes the stored listener on as-is, which may be null.
        mControllerCover.setCollectToggleListener(collectToggleListener);

        //create covers
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext));
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("error_cover", new ErrorCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);//控制头部
        // Fullscreen switching is enabled here, and eventHandler handles the matching -104 event.
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);

        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);

        //初始把映射关系的图片隐去
        mControllerCover.hiddenAllMapping(false);
    }

    //点击倍数速率
    public void setOnSpeedListener(VideoCourseActivity.OnClickListener listener) {
        // mControllerCover is only set by init(), so calling this earlier fails. Both overloads
        // target the same speed view, and the last listener set replaces the earlier one.
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }

    //点击倍数速率
    public void setOnSpeedListener(Video2CourseActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }

    @Override
    public void play() {
        play(mAssist);
    }


    @Override
    public void resume() {
        // Inside a playback state this continues; otherwise it replays from position 0.
        if (mAssist.isInPlaybackState()) {
            mAssist.resume();
        } else {
            mAssist.rePlay(0);
        }
    }

    @Override
    public void pause() {
        // When not in a playback state the player is stopped, and a later resume() restarts it
        // from the beginning.
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    /**
     * 处理配置变化，如屏幕方向变化时，视频画面也需要进行相应的旋转或大小变化。
     */
    @Override
    public void configurationChanged(Configuration newConfig) {
        // Only landscape sets the flag. Other orientations, such as undefined, count as not
        // landscape and leave the layout params unchanged below.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        //video scale for window size changed
        ViewGroup.LayoutParams layoutParams = mVideoContainer.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            if (null != mControllerCover)
                mControllerCover.getmSpeed().setVisibility(View.VISIBLE);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Restores the height measured after layout in init(), so the container returns to its
            // original portrait size instead of filling the screen.
            layoutParams.height = mVideoContainerH;

            if (null != mControllerCover)
                mControllerCover.getmSpeed().setVisibility(View.GONE);
        }
        // Reapplying the params requests a new layout. The flag is also shared with all receivers
        // through the group values.
        mVideoContainer.setLayoutParams(layoutParams);
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
    }

    /**
     * 返回键是否被消耗，即之后处理返回键的动作就不交由Activity
     *
     * @return true为消耗
     */
    @Override
    public boolean backPressed() {
        // Consumed only while in landscape, where it leaves fullscreen. isLandScape is updated
        // only by configurationChanged.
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

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assistPlay, int event, Bundle bundle) {
            // The base handling runs first, then these event codes get this controller's
            // reactions.
            super.onAssistHandle(assistPlay, event, bundle);
            //全局事件指令池，可根据event和bundle区分配方法分发业务事件。
            switch (event) {
                case -100://back
                    getActivity().onBackPressed();
                    break;
                case -104://切换全屏
                    // Chooses the direction from the orientation last recorded by
                    // configurationChanged.
                    if (isLandScape)
                        quitFullScreen();
                    else
                        enterFullScreen();
                    break;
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
        if (mAssist != null) {
            mAssist.seekTo(msec);
        }
    }


    public ImageView getMapping() {
        // Returns null before init(), when no controller cover exists.
        return mControllerCover != null ? mControllerCover.getMapping() : null;
    }

}
