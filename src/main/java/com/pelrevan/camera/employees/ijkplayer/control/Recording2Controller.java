/*
 * Plays a video through a RelationAssist and can drive a RecordingCameraController alongside it.
 * When needRecoding is true, each cover event is forwarded to the camera controller before the
 * local handling, and play, resume, pause and destroy act on the video first and then on the
 * camera. Orientation is taken from the constructor's isLandScape, and the Configuration overload
 * here does nothing. The no-argument configurationChanged applies that flag to the container
 * layout, the speed button and the player bar. init must run first, since mAssist and the covers
 * are created there.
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
import com.pelrevan.camera.employees.ijkplayer.cover.GestureCover;
import com.pelrevan.camera.employees.ijkplayer.cover.LoadingCover;
import com.pelrevan.camera.employees.ijkplayer.cover.PlayStatusCover;
import com.pelrevan.camera.employees.ijkplayer.cover.ReconddingControllerCover;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.employees.ui.activity.LittleTalkActivity;
import com.pelrevan.camera.employees.ui.activity.Live2CourseActivity;
import com.pelrevan.camera.employees.ui.activity.ShamCourseActivity;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;

/**
 * 视频和摄像头
 */
public class Recording2Controller extends MediaController {
    private final RecordingCameraController recordingCameraController;
    /**
     * Hides the base class's public mControllerCover with this cover type; callers that read the
     * field through a MediaController reference see the base field instead.
     */
    public ReconddingControllerCover mControllerCover ;
    private PlayStatusCover playStatusCover;
    /**
     * Gates all forwarding to recordingCameraController. It stays false unless the six-argument
     * constructor or setNeedRecoding sets it, and while it is false the camera controller is never
     * used.
     */
    private boolean needRecoding=false;

    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            // Forwarding happens before the switch, so the camera side sees each event even when
            // the video side stops or goes back on it.
            if(needRecoding){
                recordingCameraController.onAssistHandle(eventCode, bundle);
            }

            switch (eventCode) {
                case -111:
                    mAssist.stop();
                    break;
                case -100:
                    getActivity().onBackPressed();
                    break;
                case -104:
                    if(isLandScape) {
                        quitFullScreen();
                    }else {
                        enterFullScreen();
                    }
                    break;
            }

        }


    };


    private final CollectToggleListener collectToggleListener;

    /**
     * Leaves needRecoding false, so the camera controller is held but not driven until
     * setNeedRecoding(true).
     */
    public Recording2Controller(final FrameLayout videoContainer, final RecordingCameraController recordingCameraController, boolean isLandScape, Context mContext, final CollectToggleListener collectToggleListener) {
        this.isLandScape = isLandScape;
        this.mVideoContainer = videoContainer;
        this.mContext = mContext;
        this.recordingCameraController = recordingCameraController;

        this.collectToggleListener = collectToggleListener;
    }

    public Recording2Controller(final FrameLayout videoContainer, final RecordingCameraController recordingCameraController, boolean isLandScape, Context mContext, final CollectToggleListener collectToggleListener, boolean needRecoding) {
        this.isLandScape = isLandScape;
        this.mVideoContainer = videoContainer;
        this.mContext = mContext;
        this.recordingCameraController = recordingCameraController;

        this.collectToggleListener = collectToggleListener;
        this.needRecoding = needRecoding;

    }




    @Override
    public void setDataSource(String datasource) {
        setDataSource(datasource,mAssist);
    }

    @Override
    public void setDataSource(String datasource, String title) {
        setDataSource(datasource,title,mAssist);
    }

    @Override
    public void init() {
        // Measures only when a size is unset, so a caller can preset both public fields. The
        // height is fixed at 220dp converted by PUtil.dip2px rather than taken from layout, while
        // the width is read after layout.
        if (mVideoContainerW==0||mVideoContainerH==0 ){
            mVideoContainer.post(new Runnable() {
                @Override
                public void run() {
                    mVideoContainerH = PUtil.dip2px(mContext,220);
                    mVideoContainerW = mVideoContainer.getWidth();
                    LLog.w("mVideoContainerH  "+mVideoContainerH );
                    LLog.w("mVideoContainerW  "+mVideoContainerW );

                }
            });
        }




        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        // 事件流中代理事件总处理
        mAssist.setEventAssistHandler(eventHandler);


        // This cover is stored in the hiding field above, and setOnSpeedListener, getMapping,
        // setCollectSrc and configurationChanged reach it there.
        mControllerCover = new ReconddingControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        // Kept as a field so that handleStatus can push play state into it later.
        playStatusCover = new PlayStatusCover(mContext);
        mReceiverGroup = new ReceiverGroup(null);
        //加载
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext));
        //控制器
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        //完成
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        //播放状态显示
        mReceiverGroup.addReceiver("play_status_cover", playStatusCover);
        //手势
         mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));

        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);


        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);


        // Hides the switch-screen control and shows the speed button, whatever the starting
        // orientation.
        mControllerCover.hiddenSwitchScreen();
        if(mControllerCover!=null){
            mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void play() {
        play(mAssist);
        // The video goes first, then the camera; resume, pause and destroy keep the same order.
        if(needRecoding) recordingCameraController.play();
    }

    @Override
    public void resume() {
        resume(mAssist);
        if(needRecoding) recordingCameraController.resume();
    }

    @Override
    public void pause() {
        pause(mAssist);
        if(needRecoding) recordingCameraController.pause();
    }




    /**
     * Applies the stored isLandScape. Landscape fills the parent and shows the speed button;
     * portrait uses the height set in init, for example 220dp in pixels, and hides it. That height
     * is 0 if the posted measurement has not run yet.
     */
    public void configurationChanged() {
        ViewGroup.LayoutParams params = mVideoContainer.getLayoutParams();
        if (isLandScape) {

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if(mControllerCover!=null){
                mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
            }
        } else   {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height =  mVideoContainerH;
            if(mControllerCover!=null){
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(params);
        // Publishes the orientation to the covers, then shows or hides the player bar using the
        // same flag.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape",isLandScape);
        mControllerCover.hiddenPlayerBar(isLandScape);

    }



    @Override
    public void destroy() {
        destroy(mAssist);
        if(needRecoding) recordingCameraController.destroy();
    }

    public void handleStatus(boolean playing, int mCurrentPosition, String mSectionProgress) {
        // Does nothing before init, when the status cover does not exist yet.
        if (playStatusCover!=null) playStatusCover.handleStatus(playing,mCurrentPosition,mSectionProgress);
    }

    public void setCollectSrc(boolean isCollect) {
        if(mControllerCover!=null){
            LLog.w("setCollectSrc:  "+isCollect);
            mControllerCover.setCollectSrc(isCollect);
        }
    }


    public void setNeedRecoding(boolean needRecoding) {
        // Affects only later events and calls; changing the flag does not start or stop the camera
        // controller by itself.
        this.needRecoding = needRecoding;
    }

    public ImageView getMapping() {
        if(mControllerCover!=null){
            return mControllerCover.getMapping();
        }
        return null;
    }

    public  void setOnSpeedListener(final ShamCourseActivity.OnClickListener onSpeedListener) {
        // This and the two overloads below set the same speed-button click listener for different
        // listener types; each needs init to have run.
        mControllerCover.getmSpeed().setOnClickListener(onSpeedListener);
    }



    public  void setOnSpeedListener(final Live2CourseActivity.OnClickListener onSpeedListener) {
        mControllerCover.getmSpeed().setOnClickListener(onSpeedListener);
    }


    public  void setOnSpeedListener(final LittleTalkActivity.OnClickListener onSpeedListener) {
        mControllerCover.getmSpeed().setOnClickListener(onSpeedListener);
    }


    @Override
    public boolean backPressed()  {
       // Never consumes the back press, even in landscape.
       return false;
    }

    @Override
    public void configurationChanged(Configuration newConfig) {

    }
}
