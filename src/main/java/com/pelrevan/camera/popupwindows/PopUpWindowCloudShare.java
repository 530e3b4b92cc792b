/*
 * Inflates the cloud-share layout once in the constructor and keeps its close, praise and share
 * views, then wraps the content in a PopupWindow that spans the full width and is as tall as its
 * content. show anchors the popup to the bottom of the given parent's window. Nothing here sets
 * click handlers, dims the screen or adds an animation, so callers wire every view through the
 * getters and close the popup through getPopupWindow.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * The cloud video's bottom sheet: praise the courseware or share it; the caller handles both.
 */
public class PopUpWindowCloudShare {
    /**
     * Built once in the constructor and reused for every show. getPopupWindow returns this same
     * instance.
     */
    private PopupWindow popupWindow;
    private ImageView iv_close;
    private LinearLayout ll_parise;
    private ImageView iv_parise;
    private TextView tv_parise;
    private LinearLayout ll_share;

    public PopUpWindowCloudShare(Activity context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_cloud_share, null);
        iv_close = contentView.findViewById(R.id.iv_close);
        ll_parise = contentView.findViewById(R.id.ll_parise);
        iv_parise = contentView.findViewById(R.id.iv_parise);
        tv_parise = contentView.findViewById(R.id.tv_parise);
        ll_share = contentView.findViewById(R.id.ll_share);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background keeps the layout's own look, and together with
        // outside-touchable it lets a tap outside close the sheet.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Gravity.BOTTOM with offsets 0, 0 places the sheet flush with the bottom edge of the parent's
     * window.
     */
    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public ImageView getIv_close() {
        return iv_close;
    }

    public LinearLayout getLl_parise() {
        return ll_parise;
    }

    public ImageView getIv_parise() {
        return iv_parise;
    }

    public TextView getTv_parise() {
        return tv_parise;
    }

    public LinearLayout getLl_share() {
        return ll_share;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
