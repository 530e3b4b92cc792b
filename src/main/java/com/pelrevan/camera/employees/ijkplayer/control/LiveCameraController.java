/*
 * Wraps one RelationAssist, built in init(), that each playback call passes to the MediaController
 * helpers, so init() must run before setDataSource, play and the rest. The two constructors fill
 * different listeners, so each path leaves the other listener null. Events from the camera's own
 * player and from the recording's main player both pass through the same eventHandler.
 */
package com.pelrevan.camera.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.pelrevan.camera.employees.ijkplayer.cover.LoadingCover;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveCameraErrorListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.pelrevan.camera.employees.utils.LLog;

/**
 * Plays the teacher's camera picture of a live course (or of its recording) in the camera frame,
 * beside the main player. A tap on the picture hides the chat input; a playing error stops it and
 * tells the error listener, if there is one.
 */
public class LiveCameraController extends MediaController {

    private FrameLayout mCameraContainer;
    private LiveCameraErrorListener liveCameraErrorListener;
    private LiveHideEditTextListener hideEditTextListener;
    /**
     * Created in init() and null before it, so addLoadding must come after init().
     */
    private ReceiverGroup receiverGroup;

    /**
     * Keeps the library's default assist handling first, then checks the code; onAssistHandle
     * below reuses this same handler.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            handleError(eventCode);
        }
    };

    /** The live camera: the main player's frame and the camera's frame (the toggle listener is not used here). */
    public LiveCameraController(FrameLayout video_container, FrameLayout cameraContainer, LiveCameraErrorListener liveCameraErrorListener,
                                LiveCameraPositionToggleListener liveCameraPositionToggleListener, Context context) {
        // mVideoContainer, mContext and mAssist are inherited from MediaController, not declared
        // here.
        mVideoContainer = video_container;
        mCameraContainer = cameraContainer;
        this.liveCameraErrorListener = liveCameraErrorListener;
        mContext = context;
    }

    /** The recording's camera, driven by RecordingController2. */
    public LiveCameraController(FrameLayout cameraContainer, Context context, LiveHideEditTextListener hideEditTextListener) {
        // mVideoContainer and liveCameraErrorListener stay null on this path, so a playing error
        // stops the camera but tells no listener.
        mCameraContainer = cameraContainer;
        mContext = context;
        this.hideEditTextListener = hideEditTextListener;
    }

    @Override
    public void init() {
        // Each init() builds a new assist, which all later calls use.
        mAssist = new RelationAssist(mContext);
        // The handler is set before anything plays, so errors from the first load already reach
        // handleError.
        mAssist.setEventAssistHandler(eventHandler);
        // Black fills the frame wherever no picture covers it.
        mAssist.getSuperContainer().setBackgroundColor(android.graphics.Color.BLACK);
        mAssist.getSuperContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null on the live-course path, so taps there do nothing.
                if (hideEditTextListener != null) {
                    hideEditTextListener.onHideEditText();
                }
            }
        });
        receiverGroup = new ReceiverGroup(null);
        // A flag stored in the group's shared value, where the group's receivers can read it.
        receiverGroup.getGroupValue().putBoolean("network_resource", true);
        mAssist.setReceiverGroup(receiverGroup);
        // Attaching comes last, so the view enters the camera frame with its handler, background
        // and receivers already set.
        mAssist.attachContainer(mCameraContainer);
    }

    public void addLoadding() {
        // Adds a cover under the key loading_cover; it needs receiverGroup from init().
        receiverGroup.addReceiver("loading_cover", new LoadingCover(mContext, 1));
    }

    @Override
    public void setDataSource(String dataSource) {
        // Each playback call hands this controller's own assist to the matching MediaController
        // helper.
        super.setDataSource(dataSource, mAssist);
    }

    @Override
    public void setDataSource(String dataSource, String title) {
        super.setDataSource(dataSource, title, mAssist);
    }

    @Override
    public void play() {
        super.play(mAssist);
    }

    @Override
    public void resume() {
        super.resume(mAssist);
    }

    @Override
    public void pause() {
        super.pause(mAssist);
    }

    @Override
    public void destroy() {
        super.destroy(mAssist);
    }

    @Override
    public boolean backPressed() {
        // Never consumes the back press, so it is left to the screen.
        return false;
    }

    /**
     * Left empty: the camera frame keeps its state on rotation.
     */
    @Override
    public void configurationChanged(Configuration newConfig) {
    }

    /** The main recording player's events, handed on by RecordingController2. */
    public void onAssistHandle(int eventCode, Bundle bundle) {
        // Routes the main player's events through this camera's handler, so a -111 from the main
        // recording also stops the camera player and, when set, tells the error listener.
        eventHandler.onAssistHandle(mAssist, eventCode, bundle);
    }

    private void handleError(int eventCode) {
        // -111: playing error
        if (eventCode == -111) {
            // Playback is stopped before the listener is told, so the listener already sees a
            // stopped camera player.
            mAssist.stop();
            LLog.w("camera play error");
            if (liveCameraErrorListener != null) {
                liveCameraErrorListener.onCameraError(true);
            }
        }
    }
}
