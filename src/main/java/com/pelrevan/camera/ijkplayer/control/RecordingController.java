/*
 * Plays a stream through a playerbase RelationAssist attached to a given FrameLayout, with
 * controller, completion, play-status and gesture covers layered on it. When needRecoding is true,
 * it also mirrors play, resume, pause, destroy and every assist event to a
 * RecordingCameraController. init must run before the playback, orientation and event methods,
 * because it creates mAssist, mControllerCover and mReceiverGroup, which they dereference. In
 * landscape, orientation changes fill the parent; in portrait, they use the height captured in
 * init, and the mode reaches the covers through the group value "isLandscape".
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
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.cyber.RecordingCameraController;
import com.pelrevan.camera.ijkplayer.cover.CompleteCover;
import com.pelrevan.camera.ijkplayer.cover.ControllerCover;
import com.pelrevan.camera.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.ijkplayer.cover.PlayStatusCover;
import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.ijkplayer.listener.SpeedRateListener;

public class RecordingController extends MediaController {
    /**
     * Only driven while needRecoding is true, and never null-checked, so it must be non-null
     * whenever recording is enabled.
     */
    private final RecordingCameraController recordingCameraController;
    /**
     * Kept so handleStatus can reach the play-status cover; it stays null until init runs.
     */
    private PlayStatusCover playStatusCover;
    private CollectToggleListener collectToggleListener;
    /**
     * Read on every call, so changing it through setNeedRecoding affects only later calls and
     * needs no re-init.
     */
    private boolean needRecoding = false;  //是否需要录像

    /**
     * Leaves needRecoding false, so the camera controller receives nothing until
     * setNeedRecoding(true) is called.
     */
    public RecordingController(FrameLayout mVideoContainer, RecordingCameraController recordingCameraController, boolean isLandScape, Context mContext, CollectToggleListener collectToggleListener) {
        this.isLandScape = isLandScape;
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
    }

    public RecordingController(FrameLayout mVideoContainer, RecordingCameraController recordingCameraController, boolean isLandScape, Context mContext, CollectToggleListener collectToggleListener, boolean needRecoding) {
        this.isLandScape = isLandScape;
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
        this.needRecoding = needRecoding;
    }

    @Override
    public void setDataSource(String url) {
        // Passes the assist built in init, so init must run first.
        setDataSource(url, mAssist);
    }

    @Override
    public void setDataSource(String url, String fileName) {
        setDataSource(url, fileName, mAssist);
    }

    @Override
    public void init() {
        //初始化视频区域的高度和宽度
        if (this.mVideoContainerW == 0 || this.mVideoContainerH == 0) {
            // The size is read in a posted runnable, after the container has been laid out. The
            // block only runs while either stored dimension is zero, so a repeated init keeps the
            // earlier values.
            mVideoContainer.post(new Runnable() {
                @Override
                public void run() {
                    // The portrait height is a fixed 200dp converted to pixels rather than the
                    // measured height; configurationChanged applies it in portrait.
                    mVideoContainerH = PUtil.dip2px(mContext, 200);
                    mVideoContainerW = mVideoContainer.getWidth();
                    LLog.w("mVideoContainerH  " + mVideoContainerH);
                    LLog.w("mVideoContainerW  " + mVideoContainerW);
                }
            });
        }

        // A new assist is created on each init, and eventHandler receives its split-screen, -111
        // and -100 events.
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        mAssist.setEventAssistHandler(eventHandler);
        // Playback rate is set to 2 here; the speed listener below only logs and never changes it.
        mAssist.setSpeed(2);  //固定2倍速度
        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mControllerCover.setSpeedRateListener(new SpeedRateListener() {   //速度选
            @Override
            public void onToggleSpeed(double speedRate) {
                Log.i("Dev", "点击速度: ");
            }
        });
        //播放异常封面
        playStatusCover = new PlayStatusCover(mContext);
        mReceiverGroup = new ReceiverGroup(null);

        // Receivers are registered under string keys in the group that the assist hands to each
        // cover.
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("play_status_cover", playStatusCover);
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));

        // Flags put in the group value are read by the covers; "screen_switch_enable" is true, but
        // init still hides the switch button afterwards.
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        //设置标题栏可见
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        //设置分屏按钮可见
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);

        // The cover is adjusted after it is attached: mapping, switch-screen and collect controls
        // start hidden, and showScreenLarge can bring back the switch button.
        mControllerCover.hiddenAllMapping(true);
        mControllerCover.hiddenSwitchScreen();
        //隐藏收藏按钮
        mControllerCover.mCollect.setVisibility(View.GONE);
    }

    public void showScreenLarge() {
        // No-op before init, since the cover is null until then.
        if (mControllerCover != null) {
            mControllerCover.showSwitchScreen();
        }
    }

    @Override
    public void play() {
        // Starts the assist first, then the recorder, if enabled; resume, pause and destroy follow
        // the same order.
        play(mAssist);
        if (needRecoding) {
            recordingCameraController.play();
        }
    }

    @Override
    public void resume() {
        resume(mAssist);
        if (needRecoding) {
            recordingCameraController.resume();
        }
    }

    @Override
    public void pause() {
        pause(mAssist);
        if (needRecoding) {
            recordingCameraController.pause();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        //记录当前横竖屏模式
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // isLandScape is stored before the layout pass because the no-argument overload branches
        // on it.
        configurationChanged();
    }

    /**
     * Uses the stored isLandScape, so it can also be called after the constructor's flag without a
     * Configuration. If the runnable posted in init has not run yet, portrait uses whatever
     * mVideoContainerH holds at that point.
     */
    public void configurationChanged() {
        ViewGroup.LayoutParams lp = mVideoContainer.getLayoutParams();
        if (isLandScape) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mControllerCover != null) {
                // The speed view is hidden in both orientations.
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        } else {
            //竖屏
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = mVideoContainerH;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(lp);
        // mReceiverGroup and mControllerCover are used without null checks here, so init must have
        // run.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        mControllerCover.setControllerState(true);
    }

    /**
     * When recording, every event goes to the camera controller first, before the local switch
     * runs.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            if (needRecoding) {
                recordingCameraController.onAssistHandle(eventCode, bundle);
            }
            switch (eventCode) {
                // Toggles on the current mode: in landscape it leaves full screen, and in portrait
                // it enters it.
                case -104://分屏事件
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
                    // Event -100 hands off to the host activity's back handling.
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    @Override
    public boolean backPressed() {

        LLog.w("backPressed");

        // Returns true after leaving full screen, so the caller consumes the press; in portrait it
        // returns false so the default back action runs.
        if (isLandScape) {
            LLog.w("isLandScape");
            quitFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        destroy(mAssist);
        if (needRecoding) {
            recordingCameraController.destroy();
        }
    }

    public void handleStatus(boolean state, int status, String msg) {
        // Ignored before init, when the play-status cover is still null.
        if (playStatusCover != null) {
            playStatusCover.handleStatus(state, status, msg);
        }
    }

    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover != null) {
            LLog.w("setCollectSrc:  " + isCollect);
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    /**
     * 设置是否要录制
     */
    public void setNeedRecoding(boolean needRecoding) {
        // Only affects calls made after this point; play or pause already issued are not replayed
        // to the recorder.
        this.needRecoding = needRecoding;
    }


    /**
     * 获取mapping
     */
    public ImageView getMapping() {
        // Returns null before init.
        if (mControllerCover != null) {
            return mControllerCover.getMapping();
        }
        return null;
    }
}
