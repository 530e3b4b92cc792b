/*
 * Builds a full-width bottom menu from one inflated layout. It exposes the share, follow, delete
 * and cancel texts and a divider view to callers. show anchors the menu to the bottom of the given
 * view's window and dims the host Activity's window to half opacity. The dismiss listener set in
 * popupUpWindowsInit restores full opacity however the menu closes. No animation style is set, so
 * the platform default is used.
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
 * Bottom menu of a question: share, follow, delete, cancel; callers attach handlers through the getters.
 */
public class PopupAnswerDetail {
    private PopupWindow popupWindow;
    private Activity context;
    private final LayoutInflater layoutInflater;
    TextView tv_share;
    View view_line_one;
    TextView tv_care;
    TextView tv_delete;
    TextView tv_cancel;

    public PopupAnswerDetail(Context context) {
        // The cast requires an Activity, because setBackgroundAlpha works on the Activity's
        // window.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View view) {
        // Shows first, then dims to 0.5. Both steps run on every call, and only the dismiss
        // listener undoes the dimming.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_answer_detail, null);
        tv_share = contentView.findViewById(R.id.tv_share);
        view_line_one = contentView.findViewById(R.id.view_line_one);
        tv_care = contentView.findViewById(R.id.tv_care);
        tv_delete = contentView.findViewById(R.id.tv_delete);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        // The sheet spans the full width of the window and is as tall as its content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is what lets outside-touchable taps close the menu.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Restores alpha to 1.0 on every dismissal, pairing with the 0.5 set in show. Without it
        // the screen would stay dimmed after the menu closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Changes only the alpha of the current window attributes and writes them back: show passes
     * 0.5 to halve the opacity and the dismiss listener passes 1.0 to restore it.
     */
    private void setBackgroundAlpha(final float alpha) {
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }

    public TextView getTv_share() {
        return tv_share;
    }

    public View getView_line_one() {
        return view_line_one;
    }

    public TextView getTv_care() {
        return tv_care;
    }

    public TextView getTv_delete() {
        return tv_delete;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
