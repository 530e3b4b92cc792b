// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup library): a popup laid over the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private View mImplView;
    private boolean mShowing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, when the popup is first shown and its layout has been inflated. */
    protected void onCreate() {
    }

    /** Where the inflated layout sits inside the full-window popup. */
    protected FrameLayout.LayoutParams implLayoutParams(ViewGroup.LayoutParams inflated) {
        return new FrameLayout.LayoutParams(inflated);
    }

    public View getPopupImplView() {
        return mImplView;
    }

    public boolean isShow() {
        return mShowing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (mShowing || activity == null) {
            return this;
        }
        if (mImplView == null) {
            mImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(mImplView, implLayoutParams(mImplView.getLayoutParams()));
            onCreate();
        } else {
            mImplView.setLayoutParams(implLayoutParams(mImplView.getLayoutParams()));
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0x00000000);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        // Every animation but NoAnimation becomes a 200 ms fade-in here, while XPopup runs the
        // scale, translate or other animation that the value names.
        if (popupInfo.popupAnimation != PopupAnimation.NoAnimation) {
            mImplView.setAlpha(0f);
            mImplView.animate().alpha(1f).setDuration(200).start();
        }
        EditText editText = popupInfo.autoFocusEditText ? findEditText(mImplView) : null;
        if (editText != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            requestFocus();
        }
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        // Removes the view at once, with no exit animation or dismiss callback, unlike XPopup's
        // dismiss, which animates out first.
        mShowing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The popup takes every touch; a tap outside its content closes it.
        if (event.getAction() == MotionEvent.ACTION_UP && mImplView != null) {
            Rect rect = new Rect();
            mImplView.getHitRect(rect);
            // Always closes on an outside tap; XPopup does so only while its dismissOnTouchOutside
            // option is on.
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back always closes here; XPopup checks its dismissOnBackPressed option first.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mShowing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
