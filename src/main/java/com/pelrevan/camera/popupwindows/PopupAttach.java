/*
 * Builds a bottom-anchored popup from the popup_attach layout with three text rows, and hands the
 * rows out through getters so the caller attaches its own click handling. The constructor inflates
 * and configures the popup once. show() places it at the bottom of the anchor's window and dims
 * the host activity to half opacity. The dismiss listener restores full opacity however the popup
 * closes. The context must be an Activity, because the dimming works on the activity's window.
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

public class PopupAttach {
    private PopupWindow popupWindow;//弹出框
    private Activity context;
    private final LayoutInflater layoutInflater;
    TextView tv_album;
    TextView tv_file;
    TextView tv_cancel;

    /**
     * The cast throws ClassCastException for any context that is not an Activity, such as an
     * application context.
     */
    public PopupAttach(Context context){
        this.context = (Activity)context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View view){
        // Replaces the AnimBottom style set during initialisation, so each show uses
        // TopFunctionPopAnim.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
        // Dims only after the popup is placed; the dismiss listener is the only place that brings
        // alpha back to 1.0.
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_attach, null);
        tv_album = contentView.findViewById(R.id.tv_album);
        tv_file = contentView.findViewById(R.id.tv_file);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);

        // 设置PopupWindow的View
        popupWindow = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景  默认没有背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //可聚焦，响应返回键关闭
        popupWindow.setFocusable(true);
        //点击外部关闭
        popupWindow.setOutsideTouchable(true);
        // 从底部弹出动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Runs on the back key, an outside touch or an explicit dismiss, so each of these undoes
        // the 0.5 dim from show().
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                //在dismis中恢复透明度
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 设置屏幕背景透明度
     *
     * @param alpha 透明度
     */
    private void setBackgroundAlpha(final float alpha) {
        // Alpha applies to the whole activity window behind the popup: 0.5 is half transparent,
        // 1.0 fully opaque. The attributes are read, changed and written back so the window's
        // other settings stay as they were.
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }

    public TextView getTv_album() {
        return tv_album;
    }

    /**
     * Only replaces the reference that getTv_album returns; the view shown inside the popup stays
     * the same.
     */
    public void setTv_album(TextView tv_album) {
        this.tv_album = tv_album;
    }

    public TextView getTv_file() {
        return tv_file;
    }

    public void setTv_file(TextView tv_file) {
        this.tv_file = tv_file;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
