/*
 * Gives each subclass screen three independent helpers and an optional live-video engine.
 * onPostCreate checks a stored preference and lays a tinted view over the decor view. showTip and
 * dismissTip manage one lazily made progress HUD. dispatchTouchEvent can hide the keyboard when a
 * press lands outside the focused EditText. For live screens, rtcEngine lazily creates an
 * RtcEngine whose callbacks mRtcEventHandler forwards to empty on... methods that subclasses
 * override. prepareRtcVideo and removeRtcVideo bind and unbind views to that engine, and onDestroy
 * destroys it.
 */
package com.pelrevan.camera.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.rtcTool.stats.StatsManager;

import android.view.SurfaceView;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * Base of the camera side's screens: the eye-protection filter the settings switch turns on
 * (UESR_SET_EYE = "1"), a loading indicator, and hiding the keyboard on a touch outside the input.
 */
public class BaseEyeActivity extends AppCompatActivity {
    /** A warm, half-transparent layer over the whole window. */
    private static final int EYE_COLOR = 0x40FFA000;
    /**
     * Made once and reattached as needed. Whether it has a parent tells whether the filter is on.
     */
    private View eyeView;
    private SVProgressHUD mSvp;
    /**
     * Off by default, so a screen must call setClickHide(true) to get the keyboard behaviour.
     */
    private boolean clickHide;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the overlay is added after the screen's content and lies on top
        // of it. Any value other than "1", including a missing key, leaves the filter off.
        if ("1".equals(MyApplication.getInstance().getPref().getString(AppConstant.UESR_SET_EYE, ""))) {
            openEye();
        }
    }

    public void openEye() {
        if (eyeView == null) {
            eyeView = new View(this);
            eyeView.setBackgroundColor(EYE_COLOR);
            // Neither clickable nor focusable, so touches fall through to the content under the
            // tint.
            eyeView.setClickable(false);
            eyeView.setFocusable(false);
        }
        // The parent check makes repeated calls add the overlay only once.
        if (eyeView.getParent() == null) {
            ((ViewGroup) getWindow().getDecorView()).addView(eyeView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void closeEye() {
        // Does nothing when the filter was never opened or is already off. The view is kept for a
        // later openEye.
        if (eyeView != null && eyeView.getParent() != null) {
            ((ViewGroup) eyeView.getParent()).removeView(eyeView);
        }
    }

    public void showTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(this);
        }
        // Skipping when already showing keeps repeated calls from stacking, so one dismissTip
        // hides it.
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus("加载中...");
        }
    }

    public void dismissTip() {
        if (mSvp != null && mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }

    /** With true, a touch outside the focused input closes the soft keyboard. */
    public void setClickHide(boolean clickHide) {
        this.clickHide = clickHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down is examined, so a drag or release never hides the keyboard.
        if (clickHide && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                int[] location = new int[2];
                focus.getLocationOnScreen(location);
                // Compares screen coordinates, edges included. Example: an input at (100, 200)
                // sized 300×80 spans x 100–400 and y 200–280. A press at (450, 230) is outside, so
                // the keyboard hides.
                boolean inside = ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + focus.getWidth()
                        && ev.getRawY() >= location[1] && ev.getRawY() <= location[1] + focus.getHeight();
                if (!inside) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Null until rtcEngine() first runs, and again after onDestroy.
     */
    private RtcEngine mRtcEngine;
    private final StatsManager mStatsManager = new StatsManager();
    /** Hands the engine's events to the on... methods below, which a live screen overrides. */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // The forwarding does not change threads, so each on... method runs on whichever
            // thread the engine calls back on.
            BaseEyeActivity.this.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            BaseEyeActivity.this.onUserJoined(uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            BaseEyeActivity.this.onUserOffline(uid, reason);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            BaseEyeActivity.this.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            BaseEyeActivity.this.onLocalVideoStats(stats);
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            BaseEyeActivity.this.onRtcStats(stats);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            BaseEyeActivity.this.onNetworkQuality(uid, txQuality, rxQuality);
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            BaseEyeActivity.this.onRemoteVideoStats(stats);
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            BaseEyeActivity.this.onRemoteAudioStats(stats);
        }
    };

    /**
     * The Agora engine of a live screen, made on first use with this screen as its event handler;
     * a room that runs its own returns that one instead.
     */
    protected RtcEngine rtcEngine() {
        // The first call creates the engine, and a failure to create it is rethrown unchecked. The
        // live-broadcast profile and enableVideo are applied only at creation.
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(this, getString(R.string.agora_app_id), mRtcEventHandler);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
        }
        return mRtcEngine;
    }

    /** The call statistics of the users on screen. */
    protected StatsManager statsManager() {
        return mStatsManager;
    }

    /** A view showing the local camera (local) or the video of remote user uid. */
    protected SurfaceView prepareRtcVideo(int uid, boolean local) {
        // The view is made from the application context, not from this activity.
        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        if (local) {
            // The local camera always uses uid 0 here, so the uid argument matters only for remote
            // video.
            rtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        } else {
            rtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
        return surface;
    }

    protected void removeRtcVideo(int uid, boolean local) {
        if (local) {
            // A null canvas detaches the local view.
            rtcEngine().setupLocalVideo(null);
        } else {
            // A canvas with a null view unbinds only uid's video and leaves other remote users'
            // views in place. Like prepareRtcVideo, this goes through rtcEngine(), so it creates
            // an engine if none exists yet.
            rtcEngine().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    /**
     * Empty hooks reached through mRtcEventHandler. A screen overrides only the events it needs.
     */
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
    }

    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
    }

    @Override
    protected void onDestroy() {
        // The HUD is hidden before the window goes away.
        dismissTip();
        if (mRtcEngine != null) {
            // RtcEngine.destroy() is static and releases the engine made above. Clearing the field
            // makes a later rtcEngine() create a fresh one.
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        super.onDestroy();
    }
}
