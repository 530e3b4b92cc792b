/*
 * Media controller for a live stream that builds a RelationAssist player, attaches it to the given
 * container and stacks play status, controller, error and gesture covers on it. Play, pause, seek,
 * volume and destroy go to mAssist, and the status and controller covers are public fields for
 * direct access. A loading cover can be added after init and its tip view read back through
 * getLoaddingTip. init must run first, since mAssist and mReceiverGroup are created there.
 */
package com.pelrevan.camera.employees.ijkplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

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
import com.pelrevan.camera.employees.ui.activity.Live2CourseActivity;
import com.pelrevan.camera.employees.ui.activity.LiveBroadcastActivity;
import com.pelrevan.camera.employees.utils.LLog;

public class LiveController2 extends MediaController {

    public Live2ControllerCover mControllerCover;
    /**
     * Public like mControllerCover so callers can reach the status cover directly; null until
     * init.
     */
    public PlayStatus2Cover playStatusCover;

    private LiveErrorCover liveErrorCover;
    private LiveGestureCover liveGestureCover;
    /**
     * Set only by the addLoadding overloads and read by getLoaddingTip.
     */
    private LoadingCover loadingCover;
    private boolean isNormal_switch = true;

    private LiveHideEditTextListener hideEditTextListener;
    private FrameLayout video_HorizontalContainer_R;
    private LiveDesktopStatusListener liveDesktopStatusListener;
    private CollectToggleListener collectToggleListener;

    /**
     * No listeners are kept with this constructor, so init hands null listeners to the covers.
     */
    public LiveController2(FrameLayout video_container, Context context) {
        this.mVideoContainer = video_container;
        this.mContext = context;
    }

    /**
     * Listeners are only stored here; init passes the hide-edit-text one to the controller cover
     * and the desktop-status one to the status cover.
     */
    public LiveController2(FrameLayout video_container, FrameLayout video_HorizontalContainer_R, Context context, LiveDesktopStatusListener liveDesktopStatusListener, CollectToggleListener collectToggleListener, LiveHideEditTextListener hideEditTextListener) {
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
        // Routes assist events to eventHandler below.
        mAssist.setEventAssistHandler(eventHandler);

        playStatusCover = new PlayStatus2Cover(mContext);
        mControllerCover = new Live2ControllerCover(mContext);
        mControllerCover.setHideEditTextListener(hideEditTextListener);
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
        // The receiver group, holding all four covers and the default group values, is handed to
        // the assist before it attaches to the container.
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        mAssist.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);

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

    public void handleStatus(boolean status, int code, String message) {
    }

    public void handleStatus(boolean status, int code, long uid) {
    }

    public void setGestureEnable(boolean enable) {
    }

    public void setCollectSrc(boolean isCollect) {
    }

    @Override
    public void seekTo(int data) {
        // Null-checked, so a seek before init is dropped.
        if (mAssist != null) mAssist.seekTo(data);
    }


    public int getDuration() {
        // Has no null check, so it must not be called before init.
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

    public void setSwitch(boolean normal_switch) {
        isNormal_switch = normal_switch;
    }

    /**
     * Builds the loading cover from mContext, keeps it in loadingCover for getLoaddingTip and adds
     * it under loading_cover; a repeat call replaces the kept cover, and init must have run.
     */
    public void addLoadding(Live2CourseActivity context) {
        loadingCover = new LoadingCover(mContext, 1);
        mReceiverGroup.addReceiver("loading_cover", loadingCover);
    }

    /**
     * Same steps as the overload above, for a caller of the other activity type.
     */
    public void addLoadding(LiveBroadcastActivity context) {
        loadingCover = new LoadingCover(mContext, 1);
        mReceiverGroup.addReceiver("loading_cover", loadingCover);
    }

    /**
     * Hands back the loading cover's tip view, or null until an addLoadding call has run.
     */
    public View getLoaddingTip() {
        if (loadingCover != null) {
            return loadingCover.getLoaddingTip();
        } else {
            return null;
        }
    }
}
