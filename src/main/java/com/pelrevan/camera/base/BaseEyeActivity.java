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

import io.agora.rtc.RtcEngine;

/**
 * Base of the camera side's screens: the eye-protection filter the settings switch turns on
 * (UESR_SET_EYE = "1"), a loading indicator, and hiding the keyboard on a touch outside the input.
 */
public class BaseEyeActivity extends AppCompatActivity {
    /** A warm, half-transparent layer over the whole window. */
    private static final int EYE_COLOR = 0x40FFA000;
    private View eyeView;
    private SVProgressHUD mSvp;
    private boolean clickHide;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if ("1".equals(MyApplication.getInstance().getPref().getString(AppConstant.UESR_SET_EYE, ""))) {
            openEye();
        }
    }

    public void openEye() {
        if (eyeView == null) {
            eyeView = new View(this);
            eyeView.setBackgroundColor(EYE_COLOR);
            eyeView.setClickable(false);
            eyeView.setFocusable(false);
        }
        if (eyeView.getParent() == null) {
            ((ViewGroup) getWindow().getDecorView()).addView(eyeView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void closeEye() {
        if (eyeView != null && eyeView.getParent() != null) {
            ((ViewGroup) eyeView.getParent()).removeView(eyeView);
        }
    }

    public void showTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(this);
        }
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
        if (clickHide && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                int[] location = new int[2];
                focus.getLocationOnScreen(location);
                boolean inside = ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + focus.getWidth()
                        && ev.getRawY() >= location[1] && ev.getRawY() <= location[1] + focus.getHeight();
                if (!inside) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The Agora engine of a live room; a room that runs one returns it, other screens have none.
     */
    protected RtcEngine rtcEngine() {
        return null;
    }

    @Override
    protected void onDestroy() {
        dismissTip();
        super.onDestroy();
    }
}
