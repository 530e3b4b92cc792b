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
 * Bottom sheet with three actions and cancel, opened from a title bar's more button. Callers attach click handlers through the getters. The context must be an Activity: the
 * window is dimmed while the popup shows.
 */
public class PopUpWindowTopFunction {
    private PopupWindow popupWindow;
    private Activity context;
    private final LayoutInflater layoutInflater;
    TextView btn_one;
    TextView btn_two;
    TextView btn_three;
    TextView btn_cancel;

    /**
     * The type is as the callers give it (every caller passes 4); the sheet does not depend on it.
     */
    public PopUpWindowTopFunction(Context context, int type) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void PopupUpWindowTopFunction(View view) {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_top_function, null);
        btn_one = contentView.findViewById(R.id.btn_one);
        btn_two = contentView.findViewById(R.id.btn_two);
        btn_three = contentView.findViewById(R.id.btn_three);
        btn_cancel = contentView.findViewById(R.id.btn_cancel);
        popupWindow = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    private void setBackgroundAlpha(final float alpha) {
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }

    public TextView getBtn_one() {
        return btn_one;
    }

    public TextView getBtn_two() {
        return btn_two;
    }

    public TextView getBtn_three() {
        return btn_three;
    }

    public TextView getBtn_cancel() {
        return btn_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
