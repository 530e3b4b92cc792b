/*
 * Feeds touches on a plain view into a GestureDetector and reports a double tap as receiver event
 * -104. It does nothing with player, error or receiver events.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * A double tap on the live picture switches between full screen and normal (event -104).
 * Single taps pass through to the controls below.
 */
public class LiveGestureCover extends BaseCover {

    public LiveGestureCover(Context context) {
        super(context);
        // The detector is built once and kept only by the touch listener, so its tap timing state
        // lasts across touches.
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                notifyReceiverEvent(-104, null);
                return true;
            }
        });
        getView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN always returns false, so the press is never claimed here; other
                // actions count as handled only when the detector used them.
                return detector.onTouchEvent(event) && event.getAction() != MotionEvent.ACTION_DOWN;
            }
        });
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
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
}
