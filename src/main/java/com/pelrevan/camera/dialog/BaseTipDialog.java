/*
 * Shows a full-width confirmation dialog centred on the screen, with a tip text and Cancel and
 * Done buttons whose labels, colours and click handlers callers can override. ButterKnife fills
 * the three TextView fields and wires both buttons to onViewClicked in the constructor, before any
 * setter can be called. A button click dismisses the dialog and then calls the matching stored
 * listener with the clicked view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;

public class BaseTipDialog extends Dialog {
    Context context;

    public BaseTipDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_basetip, null);
        // Binds against customView, because setContentView has not run yet and the window does not
        // hold these views.
        ButterKnife.bind(this, customView);
        setView();
    }

    private View customView;
    @BindView(R.id.Tv_tip)
    TextView mTvTip;
    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_done)
    TextView mTvDone;

    public void setTip(String text) {
        mTvTip.setText(text);
    }

    public void setCancel(String cancelStr, int color, View.OnClickListener cancelListener) {
        // Only null keeps the layout's label; an empty string is applied. setDone also skips "".
        if (cancelStr != null) {
            mTvCancel.setText(cancelStr);
        }
        // 0 keeps the current colour. Any other value is used as a colour int by setTextColor.
        if (color != 0) {
            mTvCancel.setTextColor(color);
        }
        // Stored even when null, so passing null removes an earlier listener. The button still
        // dismisses the dialog.
        mCanceClickListener = cancelListener;
    }

    public void setDone(String doneStr, int color, View.OnClickListener doneListener) {
        if (doneStr != null && !"".equals(doneStr)) {
            mTvDone.setText(doneStr);
        }
        if (color != 0) {
            mTvDone.setTextColor(color);
        }
        mDoneClickListener = doneListener;
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);  // 添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 将属性设置给窗口
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


    @OnClick({R.id.Tv_cancel, R.id.Tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_cancel:
                // dismiss runs before the callback, so the dialog is already dismissed when the
                // listener runs.
                dismiss();
                if (mCanceClickListener != null) {
                    mCanceClickListener.onClick(view);
                }
                break;
            case R.id.Tv_done:
                dismiss();
                if (mDoneClickListener != null) {
                    mDoneClickListener.onClick(view);
                }
                break;
        }
    }

    private View.OnClickListener mDoneClickListener;
    private View.OnClickListener mCanceClickListener;
}
