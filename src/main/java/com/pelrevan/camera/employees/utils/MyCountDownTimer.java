package com.pelrevan.camera.employees.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The wait before a new SMS code may be asked for: the button shows the seconds left and can be
 * pressed again when the time is up.
 */
public class MyCountDownTimer extends CountDownTimer {
    private final TextView textView;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
