/*
 * Click listener that forwards a click to onSingleClick only when more than the interval (1000 ms
 * unless given) has passed since the last forwarded click; ignored clicks leave the timer
 * unchanged.
 */
package com.pelrevan.camera.customview;

import android.view.View;

public abstract class NoFastClickListener implements View.OnClickListener{
    private long timeInterval = 1000L;
    private long mLastClickTime;

    public NoFastClickListener(){
    }

    public NoFastClickListener(long interval){
        timeInterval = interval;
    }

    @Override
    public void onClick(View v) {
        long nowTime=System.currentTimeMillis();
        if (nowTime-mLastClickTime>timeInterval){
            onSingleClick();
            mLastClickTime=nowTime;
        }
    }

    protected abstract void onSingleClick();
}
