/*
 * Builds the same kind of bottom popup from the popup_cardeditvoice layout, exposing two action
 * rows and a cancel row through getters for the caller to wire up. The constructor inflates and
 * configures it once. show() anchors it at the bottom of the given view's window and dims the host
 * activity to half opacity. The dismiss listener brings opacity back to full. Unlike the attach
 * popup, the window update is handed to OkGo's HttpUtils.runOnUiThread rather than applied inline.
 * The context must be an Activity, or the constructor's cast fails.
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

import com.lzy.okgo.utils.HttpUtils;
import com.pelrevan.camera.R;

public class PopupCardEditVoice {

    private PopupWindow popupWindow;//弹出框
    private Activity context;
    private final LayoutInflater layoutInflater;
    TextView tv_button1;
    TextView tv_button2;
    TextView tv_cancel;

    public PopupCardEditVoice(Context context){
        // Throws ClassCastException when the context is not an Activity, because the dimming needs
        // the activity's window.
        this.context = (Activity)context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View view){
        // Overrides the AnimBottom style set in popupUpWindowsInit each time the popup is shown.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_cardeditvoice, null);
        tv_button1 = contentView.findViewById(R.id.tv_button1);
        tv_button2 = contentView.findViewById(R.id.tv_button2);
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
        // Covers back key, outside touch and explicit dismiss alike, so the 0.5 dim from show() is
        // always paired with a reset to 1.0.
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
        // The alpha field is changed on the calling thread right away. Only the setAttributes call
        // that applies it goes through the Runnable, so the window updates once that Runnable
        // runs.
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.getWindow().setAttributes(attributes);
            }
        });
    }

    public TextView getTv_button1() {
        return tv_button1;
    }

    public void setTv_button1(TextView tv_button1) {
        this.tv_button1 = tv_button1;
    }

    public TextView getTv_button2() {
        return tv_button2;
    }

    public void setTv_button2(TextView tv_button2) {
        this.tv_button2 = tv_button2;
    }



    /**
     * Like the other setters, this only swaps the stored reference; the row inside the inflated
     * layout is untouched.
     */
    public void setTv_cancel(TextView tv_cancel) {
        this.tv_cancel = tv_cancel;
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
