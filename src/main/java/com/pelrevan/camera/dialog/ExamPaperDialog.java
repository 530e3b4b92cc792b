/*
 * Bottom-anchored dialog offering two choices plus cancel, reporting the choice to one listener as
 * an integer code. The constructor inflates the layout, binds click handlers with ButterKnife and
 * configures the window. The content view is attached only in onCreate, which runs on the first
 * show(). The listener should be set before the user can tap.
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

public class ExamPaperDialog extends Dialog {
    Context context;
    private View customView;

    /**
     * Handlers are bound to the inflated layout here rather than in onCreate, so they are in place
     * before the dialog is shown.
     */
    public ExamPaperDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_exampaperlist, null);
        ButterKnife.bind(this, customView);
        setView();
    }

    private void setView() {
        // getWindow() is already non-null in the constructor because Dialog creates its window on
        // construction. Zeroing the decor padding together with a MATCH_PARENT width lets the
        // content span the full screen width.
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

    @OnClick({R.id.Tv_examines, R.id.Tv_analysis, R.id.Tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_examines:
                if (mOnSubmitClickListener != null) {
                    dismiss();
                    mOnSubmitClickListener.OnClick(1);
                }
                break;
            case R.id.Tv_analysis:
                if (mOnSubmitClickListener != null) {
                    dismiss();
                    mOnSubmitClickListener.OnClick(2);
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
        // Attaches the view inflated in the constructor, so the views bound there are the ones
        // that appear on screen.
        setContentView(customView);
    }

    public interface OnSubmitClickListener {
        void OnClick(int type);
    }
}
