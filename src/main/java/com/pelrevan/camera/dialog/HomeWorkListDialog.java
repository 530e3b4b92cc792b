/*
 * Bottom-anchored dialog offering three actions plus cancel, reporting the chosen action to one
 * listener as an integer code. The constructor inflates the layout, binds click handlers with
 * ButterKnife and sets the window to full width at the bottom. The content view is attached in
 * onCreate on the first show().
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;

public class HomeWorkListDialog extends Dialog {
    Context context;
    private View customView;

    /**
     * Handlers are bound to the inflated layout here, so they exist before the first show().
     */
    public HomeWorkListDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_homeworklist, null);
        ButterKnife.bind(this, customView);
        setView();
    }

    private void setView() {
        // Zero decor padding plus a MATCH_PARENT width makes the sheet span the screen. The Window
        // returned here exists from Dialog construction onward.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得dialog的window窗口
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置dialog在屏幕底部
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }

    public OnSubmitClickListener mOnSubmitClickListener;

    @OnClick({R.id.Tv_change, R.id.Tv_edit, R.id.Tv_del, R.id.Tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_change:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick(1);
                }
                break;
            case R.id.Tv_edit:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick(2);
                }
                break;
            case R.id.Tv_del:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick(3);
                }
                break;

            case R.id.Tv_cancel:
                dismiss();
                break;
        }
    }


    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.mOnSubmitClickListener = onSubmitClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the view inflated and bound in the constructor, so the bound handlers belong to the
        // visible layout.
        setContentView(customView);
    }

    /**
     * Receives only the code 1 to 3, so the receiver has to keep track of which item the dialog
     * was opened for.
     */
    public interface OnSubmitClickListener {
        void OnClick(int type);
    }
}
