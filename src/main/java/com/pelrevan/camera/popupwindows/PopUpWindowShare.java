/*
 * Inflates the share layout once and keeps the five target rows and the cancel text. It wraps them
 * in a full-width, focusable PopupWindow that slides in from the bottom. No method here shows the
 * window or sets click handlers; callers reach both through getPopupWindow and the button getters.
 * The only window-alpha change made here happens on dismiss, when setBackgroundAlpha returns the
 * host Activity's window to full opacity. So any dimming a caller applies before showing is undone
 * whichever way the sheet closes.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * Bottom sheet of share targets: WeChat, moments, QQ, QQ zone, Weibo, and cancel. Callers attach
 * click handlers through the getters. The context must be an Activity: the window is dimmed while
 * the popup shows.
 */
public class PopUpWindowShare {
    private PopupWindow popupWindow;
    private Activity context;
    private final LayoutInflater layoutInflater;
    LinearLayout btn_share_wechat;
    LinearLayout btn_share_friendcircle;
    LinearLayout btn_share_qq;
    LinearLayout btn_share_qqzone;
    LinearLayout btn_share_xinlang;
    TextView btn_share_cancel;

    /**
     * The type is as the callers give it (every caller passes 4); the sheet does not depend on it.
     */
    public PopUpWindowShare(Context context, int type) {
        // The cast throws ClassCastException for a context that is not an Activity. It is needed
        // because setBackgroundAlpha reads the Activity's window.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        // Runs after the inflater field is set, because the init inflates the layout through it.
        popupUpWindowsInit();
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_share, null);
        btn_share_wechat = contentView.findViewById(R.id.btn_share_wechat);
        btn_share_friendcircle = contentView.findViewById(R.id.btn_share_friendcircle);
        btn_share_qq = contentView.findViewById(R.id.btn_share_qq);
        btn_share_qqzone = contentView.findViewById(R.id.btn_share_qqzone);
        btn_share_xinlang = contentView.findViewById(R.id.btn_share_xinlang);
        btn_share_cancel = contentView.findViewById(R.id.btn_share_cancel);
        // RadioGroup.LayoutParams inherits the MATCH_PARENT and WRAP_CONTENT constants, so the
        // sheet is full width and as tall as its content.
        popupWindow = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        // A background must be set for outside-touchable taps to close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Fires on every dismissal, whether from an outside tap or from a caller's dismiss, so the
        // restore to 1.0 always runs when the sheet closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Reads the window's current attributes, changes only alpha and writes them back. Alpha runs
     * from 0 (transparent) to 1 (opaque).
     */
    private void setBackgroundAlpha(final float alpha) {
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }

    public LinearLayout getBtn_share_wechat() {
        return btn_share_wechat;
    }

    public LinearLayout getBtn_share_friendcircle() {
        return btn_share_friendcircle;
    }

    public LinearLayout getBtn_share_qq() {
        return btn_share_qq;
    }

    public LinearLayout getBtn_share_qqzone() {
        return btn_share_qqzone;
    }

    public LinearLayout getBtn_share_xinlang() {
        return btn_share_xinlang;
    }

    public TextView getBtn_share_cancel() {
        return btn_share_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
