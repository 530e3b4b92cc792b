/*
 * Video controller that plays a source through a RelationAssist in the given container, with
 * loading, controller, completion, error and gesture covers, and that switches between portrait
 * and landscape. configurationChanged updates the landscape flag, resizes the container and
 * toggles the speed button. Cover event -104 and backPressed use that flag to leave or enter full
 * screen. init must run before the other methods, since they rely on the mAssist or
 * mControllerCover it creates.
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
import com.pelrevan.camera.employees.ui.activity.VideoCourseActivity;

public class Recodding2Controller extends MediaController{

     /**
      * Runs for each event the covers send through the assist: -111 stops playback, -100 calls the
      * Activity's onBackPressed, and -104 flips full screen based on the current isLandScape.
      */
     private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
         @Override
         public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
             super.onAssistHandle(assist, eventCode, bundle);

             switch (eventCode) {

                 case -111:
                     mAssist.stop();

                     break;
                 case -100:
                     getActivity().onBackPressed();
                     break;

                 case -104:
                     if(isLandScape){
                         quitFullScreen();
                     }else{
                         enterFullScreen();
                     }
                     break;
             }

         }
     };

    /**
     * The constructors only store references; the player and the covers are built in init.
     */
    public Recodding2Controller(FrameLayout videoContainer, Context mContext, CollectToggleListener collectToggleListener) {
        this.mVideoContainer = videoContainer;
        this. mContext = mContext;
        this.collectToggleListener = collectToggleListener;
    }

    public Recodding2Controller(FrameLayout videoContainer, Context mContext) {
        this.mVideoContainer = videoContainer;
        this. mContext = mContext;
    }


    @Override
    public void setDataSource(String datasource) {
        setDataSource(datasource,mAssist);
    }

    @Override
    public void setDataSource(String datasource, String title) {
        setDataSource(datasource,title,mAssist);
    }

    private CollectToggleListener collectToggleListener;

    @Override
    public void init() {
        // Reads the container size after layout; this height is reused as the portrait height when
        // the screen rotates back.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });


        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        // 事件流中代理事件总处理
        mAssist.setEventAssistHandler(eventHandler);

        // Assigns the base class's mControllerCover, which setOnSpeedListener,
        // configurationChanged, setCollectSrc and getMapping all reach.
        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);

        mReceiverGroup = new ReceiverGroup(null);
        //加载
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext));
        //控制器
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        //完成
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        //出错提示
        mReceiverGroup.addReceiver("error_cover", new ErrorCover(mContext));
        //gesture
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));


        // Shared values the covers can read; screen_switch_enable is true here, while the audio
        // controller sets it to false.
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);


        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);


        //隐藏全部
        mControllerCover.hiddenAll(true);

        // Runs after hiddenAll(true), so this setting is applied last.
        mControllerCover.hiddenAllMapping(false);


    }



    public void setOnSpeedListener(final VideoCourseActivity.OnClickListener onSpeedListener) {
        // mControllerCover is created in init, so calling this earlier throws
        // NullPointerException.
        mControllerCover.getmSpeed().setOnClickListener(onSpeedListener);
    }

    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void resume() {
        if (mAssist.isInPlaybackState()) {
            mAssist.resume();
        } else {
            mAssist.rePlay(0);
        }
    }

    @Override
    public void pause() {
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }


    @Override
    public void configurationChanged(Configuration newConfig) {
        // The flag comes from the new configuration, not from the full-screen calls, so it changes
        // only when the host forwards configuration changes here.
        isLandScape=newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams params = mVideoContainer.getLayoutParams();
        // Landscape fills the parent. Portrait restores full width and the height captured in
        // init: for example, a container measured at 600px goes back to 600px after rotating back.
        // If the posted measurement has not run yet, that height is 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if(mControllerCover!=null){
                mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height =  mVideoContainerH;
            if(mControllerCover!=null){
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(params);
        // Writing isLandscape into the group values lets the covers read the current orientation.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape",isLandScape);
    }







    @Override
    public boolean backPressed() {
        // In landscape the press is consumed to return to portrait; in portrait it returns false
        // so the Activity handles it.
        if(isLandScape) {
            quitFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        destroy(mAssist);
    }


    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover!=null){
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    @Override
    public void seekTo(int mCurrentPosition) {
        if(mAssist!=null){
            mAssist.seekTo(mCurrentPosition);
        }
    }

    public ImageView getMapping() {
        // Returns null before init has created the cover.
        if(mControllerCover!=null){
            return  mControllerCover.getMapping();
        }
        return null;
    }
}
