/*
 * Base class for video controllers that wrap a playerbase RelationAssist. Subclasses create
 * mAssist and their cover receivers in init, then route their abstract setDataSource, play,
 * resume, pause and destroy through the protected helpers here, which take the assist as a
 * parameter. The shared fields hold the host context, the container and its measured size, the
 * receiver group and the landscape flag. Full-screen switching works on the Activity behind
 * mContext, so that context must be an Activity.
 */
package com.pelrevan.camera.employees.ijkplayer.control;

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
import com.pelrevan.camera.employees.ijkplayer.cover.ControllerCover;
import com.pelrevan.camera.employees.utils.LLog;

public abstract class MediaController {
    protected Context mContext;
    public ControllerCover mControllerCover;
    protected  boolean isLandScape;
    public boolean isLandScape() {
        return isLandScape;
    }




    /**
     * 横屏
     */
    public void enterFullScreen() {
        // Sets the window's full-screen flag before requesting landscape; quitFullScreen clears
        // the flag and then requests portrait.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }


    /**
     * 竖屏
     */
    public void quitFullScreen() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected Activity getActivity() {
        // This is a plain cast, so a Context that is not an Activity throws ClassCastException
        // here and in every full-screen or back path that uses it.
        return (Activity) mContext;
    }

    public FrameLayout mVideoContainer;
    protected ReceiverGroup mReceiverGroup;


    /**
     * Builds a new DataSource on each call and dereferences mAssist, so subclasses must call init
     * before this.
     */
    protected void setDataSource(String url,RelationAssist mAssist) {
        DataSource dataSource = new DataSource();
        dataSource.setData(url);
        mAssist.setDataSource(dataSource);
    }


    protected void setDataSource(String url, String title,RelationAssist mAssist) {
        DataSource dataSource = new DataSource();
        dataSource.setData(url);
        dataSource.setTitle(title);
        mAssist.setDataSource(dataSource);
    }


    protected void play(RelationAssist mAssist) {
        mAssist.play();
    }

    protected void resume(RelationAssist mAssist) {
        // Resumes only a player that is in a playback state; otherwise rePlay(0) starts the
        // current source again from position 0, for example after pause has stopped it.
        if (mAssist.isInPlaybackState()) {
            mAssist.resume();
        } else {
            mAssist.rePlay(0);
        }
    }

    protected void pause(RelationAssist mAssist) {
        // Outside a playback state there is nothing to pause, so the player is stopped instead,
        // and the next resume then takes the rePlay(0) path.
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    protected void destroy(RelationAssist mAssist) {
        // Any exception from teardown is printed and swallowed, so destroy never throws to the
        // caller.
        try {
            mAssist.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RelationAssist mAssist;
    public abstract void setDataSource(String datasource);

    public abstract void setDataSource(String datasource, String title);

    public abstract void init();

    public abstract void play();

    public abstract void resume();

    public abstract void pause();

    public abstract void destroy();

    /**
     *  true  消费这个事件 不向下传递
     */
    public abstract boolean backPressed();


    public void setAspectRatio(AspectRatio aspectRatio) {
        // Unlike the methods below, this has no null check and needs init to have run.
        mAssist.setAspectRatio(aspectRatio);
    }

    public abstract void configurationChanged(Configuration newConfig);

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        if(mAssist!=null)
            mAssist.setOnPlayerEventListener(listener);
    }


    public void setNoAudio() {
        if(mAssist!=null)
            mAssist.setVolume(0,0);
    }
    public void resumeAudio(int currentVolume) {
        if(mAssist!=null) {
            LLog.w("----currentVolume  "+currentVolume);
            // The same value goes to the left and right channels, and setNoAudio mutes by passing
            // 0 to both.
            mAssist.setVolume(currentVolume,currentVolume);
        }
    }





    /**
     * These are filled after layout by the subclasses' init and stay 0 until then; the portrait
     * layout reuses the height.
     */
    public int mVideoContainerW,mVideoContainerH;

    public void seekTo(int mProgress){
        if(mAssist!=null)
            mAssist.seekTo(mProgress);
    }
}
