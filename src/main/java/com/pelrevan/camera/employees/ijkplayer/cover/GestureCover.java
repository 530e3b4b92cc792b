/*
 * Turns a horizontal drag into a seek request, using the position and duration cached from the
 * latest timer update. A press records where the finger went down. A move marks the gesture as a
 * drag once it passes a tenth of the width, and the release turns the distance into a time offset.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * A horizontal drag across the picture seeks: the full width stands for the whole video.
 * Touches that land on this cover are taken by it, taps included.
 */
public class GestureCover extends BaseCover {
    /**
     * Both in milliseconds from the last timer update; mDuration stays 0 until one arrives, which
     * turns seeking off.
     */
    private int mCurrentPosition, mDuration;
    private float mDownX;
    private boolean mDragging;

    public GestureCover(Context context) {
        super(context);
        getView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTouchEvent(v, event);
            }
        });
    }

    private boolean onTouchEvent(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDragging = false;
                // Taking the down event keeps the rest of the gesture coming to this cover;
                // mDragging is reset so an earlier drag cannot carry into this one.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The threshold is a tenth of the width, 100 px on a 1000 px view; once passed,
                // mDragging stays true until release even if the finger comes back.
                if (Math.abs(event.getX() - mDownX) > v.getWidth() / 10f) mDragging = true;
                return mDragging;
            case MotionEvent.ACTION_UP:
                if (!mDragging || mDuration <= 0 || v.getWidth() <= 0) return false;
                // The offset is the drag's share of the width times the duration: 250 px on 1000
                // px with 600000 ms gives 150000, so from 60000 the target is 210000. The result
                // is then clamped to 0..duration.
                int target = mCurrentPosition + (int) ((event.getX() - mDownX) / v.getWidth() * mDuration);
                Bundle bundle = new Bundle();
                bundle.putInt("int_data", Math.max(0, Math.min(mDuration, target)));
                requestSeek(bundle);
                mDragging = false;
                return true;
        }
        return false;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE && bundle != null) {
            mCurrentPosition = bundle.getInt("int_arg1");
            mDuration = bundle.getInt("int_arg2");
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public View onCreateCoverView(Context context) {
        return new View(context);
    }

    @Override
    public int getCoverLevel() {
        return levelLow(0);
    }
}
