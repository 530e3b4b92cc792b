/*
 * Audio-oriented controller that builds a RelationAssist with a black background inside the given
 * container, adds a controller cover, a completion cover and a gesture cover, and forwards
 * playback calls to the assist. init must run before any other call, because mAssist and the cover
 * are created there. Rotation changes nothing here, screen switching is turned off in the group
 * values, and back presses are never consumed.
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
import com.pelrevan.camera.employees.ijkplayer.cover.Mp3ControllerCover;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;

public class Mp3Controller  extends MediaController {

    /**
     * Hides the base class's public mControllerCover. Methods here use this Mp3ControllerCover,
     * while code that reads the field through a MediaController reference sees the base field,
     * which this class does not assign.
     */
    private Mp3ControllerCover mControllerCover;

    /**
     * Handles the events the covers send through the assist: -111 stops the player, and -100 calls
     * the Activity's onBackPressed.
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

            }

        }
    };
    private CollectToggleListener collectToggleListener;

    /**
     * Only stores references; nothing touches the player until init.
     */
    public Mp3Controller(FrameLayout videoContainer, Context mContext, CollectToggleListener collectToggleListener) {
        this.mVideoContainer = videoContainer;
        this.mContext = mContext;
        this.collectToggleListener = collectToggleListener;
    }

    /**
     * Leaves collectToggleListener null, and init passes that null to the cover as is.
     */
    public Mp3Controller(FrameLayout videoContainer, Context mContext) {
        this.mVideoContainer = videoContainer;
        this.mContext = mContext;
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
        // Posted so the size is read after the container has been laid out; until the runnable
        // runs, both fields stay 0.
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

        mControllerCover = new Mp3ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        // The keys and group values below are shared state that the covers in this group can look
        // up.
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));

        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", false);



        mAssist.setReceiverGroup(mReceiverGroup);
        // attachContainer puts the assist's views into mVideoContainer, with the receiver group
        // already set.
        mAssist.attachContainer(mVideoContainer);

        // Runs after attachment, so the cover starts with all its controls hidden.
        mControllerCover.hiddenAll(true);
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
    public void destroy() {
        destroy(mAssist);
    }

    @Override
    public boolean backPressed() {
        // Never consumes the back press, which leaves it to the Activity.
        return false;
    }

    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover!=null){
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
    }


    @Override
    public void seekTo(int mCurrentPosition) {
        if(mAssist!=null){
            mAssist.seekTo(mCurrentPosition);
        }
    }

    public boolean isPlaying() {
       // There is no null check, so calling this before init throws NullPointerException.
       return mAssist.isPlaying();
    }

    public void hideBack() {
        if(mControllerCover!=null) mControllerCover.hiddenBack();
    }
}
