/*
 * Base for the player controllers. It holds the container, RelationAssist, receiver group, context
 * and cover that subclasses fill in from init. Its helpers take an assist, so each subclass's
 * play, resume, pause, setDataSource and destroy can forward to them. Full-screen switching
 * toggles the window's fullscreen flag and the requested orientation on the context cast to an
 * Activity. The volume, listener and seek methods do nothing while mAssist is still null.
 */
package com.pelrevan.camera.ijkplayer.control;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.ijkplayer.cover.ControllerCover;

public abstract class MediaController {
    public FrameLayout mVideoContainer;
    /**
     * Null until a subclass's init creates it; setAspectRatio uses it without a check.
     */
    public RelationAssist mAssist;
    protected ReceiverGroup mReceiverGroup;
    protected Context mContext;
    protected boolean isLandScape;
    /**
     * Mp3Controller declares its own field with this name, so this base field stays null for that
     * controller.
     */
    public ControllerCover mControllerCover;
    public int mVideoContainerH;   //视屏大小 子类赋值
    public int mVideoContainerW;

    public boolean isLandScape() {
        return isLandScape;
    }

    /**
     * Both full-screen methods cast mContext to Activity and work as a pair: this one sets the
     * flag and asks for landscape, and quitFullScreen clears the flag and asks for portrait.
     */
    public void enterFullScreen() {
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void quitFullScreen() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected Activity getActivity() {
        return (Activity) mContext;
    }

    public abstract void play();

    public abstract void resume();

    public abstract void pause();

    public abstract void destroy();

    public abstract void setDataSource(String url);

    public abstract void setDataSource(String url, String videoTitle);

    public abstract void init();

    /**
     * Each call builds a new DataSource holding only the url; the overload below also sets the
     * title.
     */
    protected void setDataSource(String url, RelationAssist assist) {
        DataSource dataSource = new DataSource();
        dataSource.setData(url);
        assist.setDataSource(dataSource);
    }

    protected void setDataSource(String url, String videoTitle, RelationAssist assist) {
        DataSource dataSource = new DataSource();
        dataSource.setData(url);
        dataSource.setTitle(videoTitle);
        assist.setDataSource(dataSource);
    }

    protected void play(RelationAssist assist) {
        assist.play();
    }

    /**
     * E.g. a paused player continues from where it stopped, while a player outside the playback
     * state restarts at 0.
     */
    protected void resume(RelationAssist assist) {
        if (assist.isInPlaybackState()) {
            assist.resume();
        } else {
            assist.rePlay(0);
        }
    }

    protected void pause(RelationAssist assist) {
        if (assist.isInPlaybackState()) {
            assist.pause();
        } else {
            assist.stop();
        }
    }

    protected void destroy(RelationAssist assist) {
        try {
            // Any exception from destroy is printed and swallowed, so callers never see it.
            assist.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAspectRatio(AspectRatio fitFullScreen) {
        mAssist.setAspectRatio(fitFullScreen);
    }


    /**
     * 返回键处理
     */
    public abstract boolean backPressed();

    /**
     * A listener passed before init is dropped, because mAssist is still null at that point.
     */
    public void setOnPlayerEventListener(OnPlayerEventListener onPlayerEventListener) {
        if (mAssist != null) {
            mAssist.setOnPlayerEventListener(onPlayerEventListener);
        }
    }

    public void setNoAudio() {
        if (mAssist != null) {
            mAssist.setVolume(0,0);
        }
    }

    /**
     * Sets both channels to the same value and logs it.
     */
    public void resumeAudio(int currentVolume) {
        if (mAssist != null) {
            LLog.w("----currentVolume  "+currentVolume);
            mAssist.setVolume(currentVolume,currentVolume);
        }
    }

    public void seekTo(int currentPosition) {
        if(mAssist != null){
            mAssist.seekTo(currentPosition);
        }
    }

    public abstract void configurationChanged(Configuration newConfig);
}
