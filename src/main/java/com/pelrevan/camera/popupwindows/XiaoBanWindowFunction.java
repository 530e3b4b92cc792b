/*
 * Inflates the small-class layout, binds its two choice items and cancel, then wraps it in a
 * full-width PopupWindow that slides in from the bottom. PopupUpWindowTopFunction shows the sheet
 * at the bottom and halves the alpha of the Activity's window, and every dismissal restores the
 * alpha to 1.0. A choice passes its displayed text and a fixed code to the listener and then
 * dismisses the sheet; cancel only dismisses. The listener is read at tap time, so it can be set
 * or replaced at any point before the tap.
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
 * Bottom sheet choosing how a small class is given: from a PC with the whiteboard (liveType "0")
 * or from a phone ("1"). The choice is reported with its name and code. The context must be an
 * Activity: the window is dimmed while the popup shows.
 */
public class XiaoBanWindowFunction {
    private PopupWindow popupWindow;
    private Activity context;
    private final LayoutInflater layoutInflater;
    private OnXiaoBanWindowClickListener onXiaoBanWindowClickListener;

    public interface OnXiaoBanWindowClickListener {
        void onItemClick(String name, String type);
    }

    /**
     * The type is as the callers give it (every caller passes 4); the sheet does not depend on it.
     */
    public XiaoBanWindowFunction(Context context, int type) {
        // The cast requires an Activity context, because setBackgroundAlpha changes that
        // Activity's window.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void setOnXiaoBanWindowClickListener(OnXiaoBanWindowClickListener onXiaoBanWindowClickListener) {
        this.onXiaoBanWindowClickListener = onXiaoBanWindowClickListener;
    }

    /**
     * Shows the sheet at the bottom of the given view's window, then dims the host window to 0.5.
     */
    public void PopupUpWindowTopFunction(View view) {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_xiaoban_type, null);
        // The choices are wired before popupWindow is assigned. This works because the listeners
        // only read popupWindow when tapped, and the constructor has assigned it by then.
        choice(contentView.findViewById(R.id.tv_xiaoban_pc), "0");
        choice(contentView.findViewById(R.id.tv_xiaoban_phone), "1");
        // Cancel only dismisses, and that dismissal triggers the listener that restores full
        // opacity.
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // RadioGroup.LayoutParams inherits MATCH_PARENT and WRAP_CONTENT, so the sheet spans the
        // width and fits its content.
        popupWindow = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Runs for every way the sheet closes (choice, cancel or an outside tap), always returning
        // the window alpha to 1.0.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Captures the item and its code for the click listener. The item's text is read at tap time,
     * while the code stays as given here.
     */
    private void choice(final TextView item, final String code) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap still closes the sheet. With one set, the listener
                // is called before the sheet closes.
                if (onXiaoBanWindowClickListener != null) {
                    onXiaoBanWindowClickListener.onItemClick(item.getText().toString(), code);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Writes back the window's current attributes with only alpha changed: 0.5 while the sheet
     * shows and 1.0 after it closes.
     */
    private void setBackgroundAlpha(final float alpha) {
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }
}
