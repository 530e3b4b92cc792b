/*
 * Media controller for a live stream that builds a RelationAssist player, attaches it to the given
 * container and stacks four covers on it: play status, controller, error and gesture. Most calls
 * from outside forward to one cover or to the assist behind a null check, so they do nothing
 * before init. init must run before play, pause, getDuration or addLoadding, which use mAssist or
 * mReceiverGroup. eventHandler reacts to assist events to stop playback, go back or toggle full
 * screen.
 */
package com.pelrevan.camera.employees.ijkplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kk.taurus.ijkplayer.IjkPlayer;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.pelrevan.camera.employees.ijkplayer.control.MediaController;
import com.pelrevan.camera.employees.ijkplayer.cover.Live2ControllerCover;
import com.pelrevan.camera.employees.ijkplayer.cover.LiveErrorCover;
import com.pelrevan.camera.employees.ijkplayer.cover.LiveGestureCover;
import com.pelrevan.camera.employees.ijkplayer.cover.LoadingCover;
import com.pelrevan.camera.employees.ijkplayer.cover.PlayStatus2Cover;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.pelrevan.camera.employees.utils.LLog;

public class Live2Controller extends MediaController {
    /**
     * Public so callers can reach the controller cover directly; null until init.
     */
    public Live2ControllerCover mControllerCover;

    private PlayStatus2Cover playStatusCover;
    private LiveErrorCover liveErrorCover;
    private LiveGestureCover liveGestureCover;
    private boolean isNormal_switch = true;
    private FrameLayout video_HorizontalContainer_R;
    private LiveHideEditTextListener hideEditTextListener;
    private LiveDesktopStatusListener liveDesktopStatusListener;
    private CollectToggleListener collectToggleListener;

    /**
     * No listeners are kept with this constructor, so init hands null listeners to the covers.
     */
    public Live2Controller(FrameLayout video_container, Context context) {
        this.mVideoContainer = video_container;
        this.mContext = context;
    }

    /**
     * The listeners are only stored here and reach the covers inside init, so they take effect
     * only if given before init.
     */
    public Live2Controller(FrameLayout video_container0, FrameLayout video_container, FrameLayout video_HorizontalContainer_R, Context context, LiveDesktopStatusListener liveDesktopStatusListener, CollectToggleListener collectToggleListener, LiveHideEditTextListener hideEditTextListener) {
        this.mVideoContainer = video_container;
        this.mContext = context;
        this.hideEditTextListener = hideEditTextListener;
        this.video_HorizontalContainer_R = video_HorizontalContainer_R;
        this.liveDesktopStatusListener = liveDesktopStatusListener;
        this.collectToggleListener = collectToggleListener;
    }

    @Override
    public void setDataSource(String data) {
        // Delegates to the base class with mAssist, which exists only after init.
        setDataSource(data, mAssist);
    }

    @Override
    public void setDataSource(String data, String title) {
        // The source is set first, then the title goes to the controller cover if it exists.
        setDataSource(data, title, mAssist);
        if (mControllerCover != null) {
            mControllerCover.setTitle(title);
        }
    }

    //设置禁用手势
    public void setGestureEnable(boolean enable) {
        if (mControllerCover != null) {
            mControllerCover.setGestureEnable(enable);
        }
    }

    @Override
    public void init() {
        // Width and height are read in a posted runnable because the container has not been laid
        // out yet; until it runs the two fields keep their earlier values.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        // Routes assist events to eventHandler below.
        mAssist.setEventAssistHandler(eventHandler);

        playStatusCover = new PlayStatus2Cover(mContext);
        mControllerCover = new Live2ControllerCover(mContext);
        mControllerCover.setHideEditTextListener(hideEditTextListener);
        mControllerCover.setCollectToggleListener(collectToggleListener);

        playStatusCover.setLiveDesktopStatusListener(liveDesktopStatusListener);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("play_status_cover", playStatusCover);
        mReceiverGroup.addReceiver("live_controller_cover", mControllerCover);
        liveErrorCover = new LiveErrorCover(mContext);
        mReceiverGroup.addReceiver("live_error_cover", liveErrorCover);
        liveGestureCover = new LiveGestureCover(mContext);
        mReceiverGroup.addReceiver("live_gesture_cover", liveGestureCover);
        //设置默认属性
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        mAssist.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
        // Runs after the covers exist: the player bar starts hidden and the controller cover is
        // switched to its live state.
        mControllerCover.hiddenPlayerBar(true);
        mControllerCover.setLiveStatus();
    }

    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void pause() {
        pause(mAssist);
    }

    @Override
    public void resume() {
    }


    @Override
    public void destroy() {
        // Releases the assist through the base class, then destroys the error cover separately.
        destroy(mAssist);
        if (liveErrorCover != null) {
            liveErrorCover.destroy();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        // Only records orientation; eventHandler reads it to choose between entering and leaving
        // full screen.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public boolean backPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    public void setLiveCameraPositionToggleListener(LiveCameraPositionToggleListener liveCameraPositionToggleListener) {
        if (mControllerCover != null) {
            mControllerCover.setLiveCameraPositionToggleListener(liveCameraPositionToggleListener);
        }
    }

    /**
     * Runs after the default handling: event -111 stops the assist, -100 triggers the activity's
     * back action, and -104 enters full screen when in portrait and quits it when in landscape,
     * going by isLandScape.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assistPlay, int event, Bundle bundle) {
            super.onAssistHandle(assistPlay, event, bundle);
            switch (event) {
                case -111:
                    mAssist.stop();
                    break;
                case -100:
                    getActivity().onBackPressed();
                    break;
                case -104:
                    if (!isLandScape) {
                        enterFullScreen();
                    } else {
                        quitFullScreen();
                    }
                    break;
            }
        }
    };

    /**
     * Both overloads forward to the play status cover and differ only in whether a message or a
     * uid travels with the status and code; before init they do nothing.
     */
    public void handleStatus(boolean status, int code, String message) {
        if (playStatusCover != null) {
            playStatusCover.handleStatus(status, code, message);
        }
    }

    public void handleStatus(boolean status, int code, long uid) {
        if (playStatusCover != null) {
            playStatusCover.handleStatus(status, code, uid);
        }
    }


    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    @Override
    public void seekTo(int data) {
        if (mAssist != null) mAssist.seekTo(data);
    }


    public int getDuration() {
        // Unlike the methods around it this has no null check, so it must not be called before
        // init.
        return mAssist.getDuration();
    }

    public void setNoVolume() {
        // Mutes by setting both left and right volume to zero.
        if (mAssist != null) mAssist.setVolume(0F, 0F);
    }

    public void resumeVolume(int currentVolume) {
        if (mAssist != null) {
            LLog.w("----IjkPlayer.mLeftVolume  " + IjkPlayer.mLeftVolume);
            LLog.w("----IjkPlayer.mRightVolume  " + IjkPlayer.mRightVolume);
            LLog.w("----currentVolume  " + currentVolume);
            // The int volume is passed as both left and right; the log lines before it record the
            // player's static left and right volumes and this value.
            mAssist.setVolume(currentVolume, currentVolume);
        }
    }

    /**
     * Hands back the controller cover's image view, or null before init.
     */
    public ImageView getMapping() {
        if (mControllerCover != null) {
            return mControllerCover.getMapping();
        } else {
            return null;
        }
    }

    public void setSwitch(boolean normal_switch) {
        isNormal_switch = normal_switch;
    }

    public void addLoadding() {
        // Each call adds a new loading cover under the loading_cover key; mReceiverGroup must
        // already exist from init.
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext, 1));
    }

}
