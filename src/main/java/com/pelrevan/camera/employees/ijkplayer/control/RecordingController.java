/*
 * Plays the main course video: it builds a RelationAssist on the caller's frame with loading,
 * controller, complete, play-status and gesture covers. While needRecoding is true, it also drives
 * a RecordingCameraController. play, resume, pause, destroy and every player event go to the main
 * player first and then to the camera controller, so a -111 error stops both players. Orientation
 * changes switch the frame between full screen and a fixed portrait height, and show or hide the
 * speed button. init() must run before playback, configuration or speed-listener calls, because it
 * creates the assist, the receiver group and the controller cover they use.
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
import com.pelrevan.camera.employees.ijkplayer.cover.ControllerCover;
import com.pelrevan.camera.employees.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.employees.ijkplayer.cover.LoadingCover;
import com.pelrevan.camera.employees.ijkplayer.cover.PlayStatusCover;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.employees.ui.activity.LittleTalkActivity;
import com.pelrevan.camera.employees.ui.activity.Live2CourseActivity;
import com.pelrevan.camera.employees.ui.activity.ShamCourseActivity;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;

public class RecordingController extends MediaController {
    /**
     * This field is never null-checked here, so it must be non-null whenever needRecoding is true.
     */
    private final RecordingCameraController recordingCameraController;
    private final CollectToggleListener collectToggleListener;
    private PlayStatusCover playStatusCover;
    private boolean needRecoding = false;

    public RecordingController(FrameLayout frameLayout, RecordingCameraController recordingCameraController, boolean isLandscape, Context context, CollectToggleListener collectToggleListener) {
        this.isLandScape = isLandscape;
        mVideoContainer = frameLayout;
        mContext = context;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
    }

    public RecordingController(FrameLayout frameLayout, RecordingCameraController recordingCameraController, boolean isLandscape, Context context, CollectToggleListener collectToggleListener, boolean needRecoding) {
        this.isLandScape = isLandscape;
        mVideoContainer = frameLayout;
        mContext = context;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
        this.needRecoding = needRecoding;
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
        // Sizes are measured only while either one is still 0. The posted runnable runs later on
        // the UI thread, not during init(). It fixes the portrait height from
        // PUtil.dip2px(mContext, 220) and reads the frame's current width, so both values stay 0
        // until it runs.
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

        // The cover goes into the inherited field so that configurationChanged, setCollectSrc,
        // getMapping and setOnSpeedListener can reach it after init().
        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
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
    }

    @Override
    public void play() {
        super.play(mAssist);
        // The flag is read at each call, so turning it on after play() starts the camera player
        // only on a later play() or resume().
        if (needRecoding) {
            recordingCameraController.play();
        }
    }

    @Override
    public void resume() {
        super.resume(mAssist);
        if (needRecoding) {
            recordingCameraController.resume();
        }
    }

    @Override
    public void pause() {
        super.pause(mAssist);
        if (needRecoding) {
            recordingCameraController.pause();
        }
    }

    public void configurationChanged(Configuration newConfig) {
        // Only ORIENTATION_LANDSCAPE counts as landscape; square and undefined orientations take
        // the portrait branch.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        configurationChanged();
    }

    /**
     * Uses isLandScape as it stands, so callers can reapply the layout without a Configuration. In
     * portrait the height is mVideoContainerH, which is 0 if the runnable posted in init() has not
     * run yet, giving a zero-height frame. The last three steps use mReceiverGroup and
     * mControllerCover without a null check, so init() must have run.
     */
    public void configurationChanged() {
        final ViewGroup.LayoutParams lp = mVideoContainer.getLayoutParams();
        if (isLandScape) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            //横屏显示倍速控制按钮
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
            }
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = mVideoContainerH;
            //竖屏隐藏倍速控制按钮
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(lp);
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        mControllerCover.hiddenPlayerBar(isLandScape);
        mControllerCover.hiddenSwitchScreen();
    }

    @Override
    public boolean backPressed() {
        LLog.w("backPressed");
        // In landscape, back leaves full screen and returns true to consume the press. In portrait
        // it returns false, so the caller handles it.
        if (isLandScape) {
            LLog.w("isLandScape");
            quitFullScreen();
            return true;
        }

        return false;
    }

    @Override
    public void destroy() {
        super.destroy(mAssist);
        if (needRecoding) {
            recordingCameraController.destroy();
        }
    }

    /**
     * Field initializers run during construction, so this handler exists before init() registers
     * it. The base handler runs first, then the event is forwarded to the camera controller, and
     * then the switch acts for the main player. For -104 the current isLandScape picks the
     * direction, so each request flips the screen mode.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int event, Bundle bundle) {
            super.onAssistHandle(assist, event, bundle);
            if (needRecoding) {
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

    /**
     * Before init() playStatusCover is null, and the status is dropped.
     */
    public void handleStatus(boolean isStart, int status, String path) {
        if (playStatusCover != null) {
            playStatusCover.handleStatus(isStart, status, path);
        }
    }

    public void setCollectSrc(boolean collectSrc) {
        if (mControllerCover != null) {
            LLog.w("setCollectSrc:  " + collectSrc);
            mControllerCover.setCollectSrc(collectSrc);
        }
    }

    public void setNeedRecoding(boolean needRecoding) {
        this.needRecoding = needRecoding;
    }

    /**
     * Returns null until init() has created the controller cover.
     */
    public ImageView getMapping() {
        if (mControllerCover != null) {
            return mControllerCover.getMapping();
        } else {
            return null;
        }
    }

    /**
     * The three overloads differ only in the listener's declared type, and each one uses the cover
     * without a null check, so init() must come first.
     */
    public void setOnSpeedListener(ShamCourseActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }

    public void setOnSpeedListener(Live2CourseActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }

    public void setOnSpeedListener(LittleTalkActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }
}
