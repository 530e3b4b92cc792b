/*
 * Runs the main player like RecordingController, but with a ReconddingControllerCover and an
 * optional LiveCameraController as the second player. Forwarding to the camera controller needs
 * both needRecoding and a non-null controller, so either one alone turns it off. init() builds the
 * same set of covers, then hides the switch-screen control and shows the speed button in either
 * orientation. Layout changes happen only through the no-argument configurationChanged(), which
 * uses isLandScape as last set. The Configuration overload leaves it untouched.
 */
package com.pelrevan.camera.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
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
import com.pelrevan.camera.employees.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.employees.ijkplayer.cover.LoadingCover;
import com.pelrevan.camera.employees.ijkplayer.cover.PlayStatusCover;
import com.pelrevan.camera.employees.ijkplayer.cover.ReconddingControllerCover;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.pelrevan.camera.employees.ui.activity.LittleTalkActivity;
import com.pelrevan.camera.employees.ui.activity.Live2CourseActivity;
import com.pelrevan.camera.employees.ui.activity.ShamCourseActivity;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;

public class RecordingController2 extends MediaController {
    /**
     * May be null: every use checks needRecoding and null first, so with a null controller the
     * main player simply runs alone.
     */
    private final LiveCameraController recordingCameraController;
    private final CollectToggleListener collectToggleListener;
    private PlayStatusCover playStatusCover;
    private boolean needRecoding = false;
    /**
     * This declaration hides the inherited mControllerCover field, so inside this class the name
     * means the ReconddingControllerCover. Superclass code that reads its own field of that name
     * does not see this object.
     */
    public ReconddingControllerCover mControllerCover;
    /**
     * Only the long constructor sets this; with the short one it stays null, and init() passes it
     * to the cover as it is.
     */
    private LiveHideEditTextListener hideEditTextListener;

    public RecordingController2(FrameLayout frameLayout, LiveCameraController recordingCameraController, boolean isLandscape, Context context, CollectToggleListener collectToggleListener) {
        this.isLandScape = isLandscape;
        mVideoContainer = frameLayout;
        mContext = context;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
    }

    public RecordingController2(FrameLayout frameLayout, LiveCameraController recordingCameraController, boolean isLandscape, Context context, CollectToggleListener collectToggleListener, boolean needRecoding, LiveHideEditTextListener hideEditTextListener) {
        this.isLandScape = isLandscape;
        mVideoContainer = frameLayout;
        mContext = context;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
        this.needRecoding = needRecoding;
        this.hideEditTextListener = hideEditTextListener;
    }

    @Override
    public void setDataSource(String dataSource) {
        super.setDataSource(dataSource, mAssist);
    }

    @Override
    public void setDataSource(String dataSource, String videoNumber) {
        super.setDataSource(dataSource, videoNumber, mAssist);
    }


    @Override
    public void init() {
        // Same one-time sizing as in RecordingController: the posted runnable sets the portrait
        // height and the width later on the UI thread, so both stay 0 until it runs.
        if (mVideoContainerW == 0 || mVideoContainerH == 0) {
            mVideoContainer.post(new Runnable() {
                @Override
                public void run() {
                    mVideoContainerH = PUtil.dip2px(mContext, 220);
                    mVideoContainerW = mVideoContainer.getWidth();
                    LLog.w("mVideoContainerH  " + mVideoContainerH);
                    LLog.w("mVideoContainerW  " + mVideoContainerW);
                }
            });
        }
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(android.graphics.Color.BLACK);
        mAssist.setEventAssistHandler(eventHandler);

        // Because of the declaration above, this assigns this class's own field, not the inherited
        // one.
        mControllerCover = new ReconddingControllerCover(mContext);
        mControllerCover.setHideEditTextListener(hideEditTextListener);
        playStatusCover = new PlayStatusCover(mContext);

        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext));
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("play_status_cover", playStatusCover);
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));

        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);

        // Runs after the cover has joined the group and the group is set on the assist. The speed
        // button is visible from the start, in either orientation.
        mControllerCover.hiddenSwitchScreen();
        if (mControllerCover != null) {
            mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void play() {
        super.play(mAssist);
        if (needRecoding && recordingCameraController != null) {
            recordingCameraController.play();
        }
    }

    @Override
    public void resume() {
        super.resume(mAssist);
        if (needRecoding && recordingCameraController != null) {
            recordingCameraController.resume();
        }
    }

    @Override
    public void pause() {
        super.pause(mAssist);
        if (needRecoding && recordingCameraController != null) {
            recordingCameraController.pause();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
    }

    /**
     * Landscape fills the parent. Portrait keeps the full width and uses mVideoContainerH, which
     * is 0 until the init() runnable has run. Only the layout and the "isLandscape" group value
     * change here; the cover's controls stay as they were. mReceiverGroup is used without a check,
     * so init() must have run.
     */
    public void configurationChanged() {
        final ViewGroup.LayoutParams lp = mVideoContainer.getLayoutParams();
        if (isLandScape) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = mVideoContainerH;
        }
        mVideoContainer.setLayoutParams(lp);
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
    }

    @Override
    public boolean backPressed() {
        // Returning false even in landscape leaves every back press to the caller.
        return false;
    }

    @Override
    public void destroy() {
        super.destroy(mAssist);
        if (needRecoding && recordingCameraController != null) {
            recordingCameraController.destroy();
        }
    }

    /**
     * Same order as in RecordingController: the base handler runs first, then the event goes to
     * the camera controller if it is present, then the switch runs. For -104 the current
     * isLandScape decides whether full screen is entered or left.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int event, Bundle bundle) {
            super.onAssistHandle(assist, event, bundle);
            if (needRecoding && recordingCameraController != null) {
                recordingCameraController.onAssistHandle(event, bundle);
            }
            // -111: error, -100: back requested, -104: toggle screen requested
            switch (event) {
                case -111:
                    mAssist.stop();
                    break;
                case -100:
                    getActivity().onBackPressed();
                    break;
                case -104:
                    if (isLandScape) {
                        quitFullScreen();
                    } else {
                        enterFullScreen();
                    }
                    break;
            }
        }
    };

    public ImageView getMapping() {
        return null;
    }

    /**
     * Before init() playStatusCover is null, and the status is dropped.
     */
    public void handleStatus(boolean isStart, int status, String path) {
        if (playStatusCover != null) {
            playStatusCover.handleStatus(isStart, status, path);
        }
    }

    public void setCollectSrc(boolean collectSrc) {

    }

    public void setNeedRecoding(boolean needRecoding) {
        this.needRecoding = needRecoding;
    }

    public void setOnSpeedListener(ShamCourseActivity.OnClickListener listener) {

    }

    /**
     * mControllerCover is used without a null check, so init() must have run first.
     */
    public void setOnSpeedListener(Live2CourseActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }

    public void setOnSpeedListener(LittleTalkActivity.OnClickListener listener) {

    }

}
