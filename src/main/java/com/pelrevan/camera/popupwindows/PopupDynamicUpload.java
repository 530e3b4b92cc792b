/*
 * Builds the upload-choice sheet directly in the constructor, with three option texts and a cancel
 * text, inside a full-width PopupWindow that slides in from the bottom. show places the sheet at
 * the bottom of the given view's window and sets the host Activity's window to half opacity. The
 * dismiss listener returns the window to full opacity whichever way the sheet closes. Callers set
 * all click handling through the getters, including dismissing the sheet from getPopupWindow.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * Bottom sheet of what a new dynamic attaches: pictures, an album video, a video shot now, or
 * cancel. Callers attach click handlers through the getters; the window is dimmed while it shows.
 */
public class PopupDynamicUpload {
    private PopupWindow popupWindow;
    private Activity context;
    TextView tv_button1;
    TextView tv_button2;
    TextView tv_button3;
    TextView tv_cancel;

    public PopupDynamicUpload(Context context) {
        // Casting to Activity fails for any other context. The window reached through it is the
        // one that setBackgroundAlpha dims.
        this.context = (Activity) context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_dynamic_upload, null);
        tv_button1 = contentView.findViewById(R.id.tv_button1);
        tv_button2 = contentView.findViewById(R.id.tv_button2);
        tv_button3 = contentView.findViewById(R.id.tv_button3);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        // The sheet is full width and as tall as its content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // AnimBottom gives the enter and exit animation of the sheet.
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Runs on every dismissal, so the 0.5 alpha set in show is always returned to 1.0.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Shows first, then dims. A second call while the sheet is already showing still sets the
     * alpha again to 0.5.
     */
    public void show(View view) {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Rewrites only the alpha field of the window attributes, where 1.0 is fully opaque and 0.5 is
     * half.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }

    public TextView getTv_button1() {
        return tv_button1;
    }

    public TextView getTv_button2() {
        return tv_button2;
    }

    public TextView getTv_button3() {
        return tv_button3;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
