/*
 * Inflates the live-type layout with two choice texts and a cancel text, and wraps them in a
 * full-width, focusable PopupWindow that slides in from the bottom. show anchors the sheet to the
 * bottom of the given view's window and halves the host Activity's window alpha. Every dismissal
 * restores the alpha to 1.0 through the dismiss listener. Callers attach click handling through
 * the getters and close the sheet through getPopupWindow.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * Bottom sheet choosing how a live is pushed: WJ camera, phone, or cancel. Callers attach click handlers through the getters. The context must be an Activity: the
 * window is dimmed while the popup shows.
 */
public class PopupLiveType {
    private PopupWindow popupWindow;
    private Activity context;
    private final LayoutInflater layoutInflater;
    TextView tv_wuji;
    TextView tv_phone;
    TextView tv_cancel;

    public PopupLiveType(Context context) {
        // The cast requires an Activity context, because the window whose alpha changes belongs to
        // it.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        // Must run after layoutInflater is assigned, because the init inflates the layout through
        // it.
        popupUpWindowsInit();
    }

    public void show(View view) {
        // Shows the sheet and then dims the window behind it to 0.5 alpha.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_live_type, null);
        tv_wuji = contentView.findViewById(R.id.tv_wuji);
        tv_phone = contentView.findViewById(R.id.tv_phone);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        // RadioGroup.LayoutParams inherits the size constants: full width, content height.
        popupWindow = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Pairs with show: whatever closes the sheet, the window returns to full opacity here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Reads the current attributes, sets alpha and writes them back, so the window's other
     * attributes are kept.
     */
    private void setBackgroundAlpha(final float alpha) {
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }

    public TextView getTv_wuji() {
        return tv_wuji;
    }

    public TextView getTv_phone() {
        return tv_phone;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
