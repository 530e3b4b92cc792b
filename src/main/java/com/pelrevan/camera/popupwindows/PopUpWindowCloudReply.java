/*
 * Keeps the reply list, title, input field, close icon and container of a bottom popup from
 * construction on, and hands them out through getters for the caller to fill and wire up. show
 * places the popup along the bottom edge of the anchor's window. No dimming and no dismiss
 * listener are set, so closing it leaves the screen as it was.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pelrevan.camera.R;

/**
 * The replies of one comment of a cloud video, over the lower part of the screen; the caller fills
 * and handles the views through the getters.
 */
public class PopUpWindowCloudReply {
    private PopupWindow popupWindow;
    private ImageView close;
    private TextView tv_replytitle;
    private LinearLayout ll_allpop;
    private XRecyclerView xrecyc_reply;
    private EditText et_evaluation;

    /**
     * The Activity is used only to inflate the layout and is not kept.
     */
    public PopUpWindowCloudReply(Activity context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_cloud_reply, null);
        close = contentView.findViewById(R.id.close);
        tv_replytitle = contentView.findViewById(R.id.tv_replytitle);
        ll_allpop = contentView.findViewById(R.id.ll_allpop);
        xrecyc_reply = contentView.findViewById(R.id.xrecyc_reply);
        et_evaluation = contentView.findViewById(R.id.et_evaluation);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background lets the layout's own look show through while still letting
        // outside touches and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void show(View anchor) {
        // The anchor supplies only the window token. The width fills the window and the height
        // wraps the content.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public ImageView getClose() {
        return close;
    }

    public TextView getTv_replytitle() {
        return tv_replytitle;
    }

    public LinearLayout getLl_allpop() {
        return ll_allpop;
    }

    public XRecyclerView getXrecyc_reply() {
        return xrecyc_reply;
    }

    public EditText getEt_evaluation() {
        return et_evaluation;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
