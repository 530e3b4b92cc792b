package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * The copy / edit / delete menu of a sales script; the screen sets the actions on its three
 * buttons. The content is measured up front so its height can be read before it shows.
 */
public class PopUpWordEdit {
    private final PopupWindow popupWindow;
    private final TextView tv_copy;
    private final TextView tv_edit;
    private final TextView tv_delete;

    public PopUpWordEdit(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_word_edit, null);
        tv_copy = view.findViewById(R.id.tv_copy);
        tv_edit = view.findViewById(R.id.tv_edit);
        tv_delete = view.findViewById(R.id.tv_delete);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public TextView getTv_copy() {
        return tv_copy;
    }

    public TextView getTv_edit() {
        return tv_edit;
    }

    public TextView getTv_delete() {
        return tv_delete;
    }
}
