/*
 * Shows a centered, full-width notice with a time message and a single cancel button that closes
 * the dialog and then runs an optional callback. Views are inflated and bound in the constructor,
 * so setTime can be called before show(); the content is attached in onCreate on first show.
 */
package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;

import io.reactivex.annotations.NonNull;

public class CourseEndDialog extends Dialog {
    Context context;
    private View customView;
    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_time)
    TextView mTvTime;
    private View.OnClickListener mCancelClickListener;

    public CourseEndDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_course_end, null);
        // Taps outside do not close it, but the back key still can, since cancelable keeps the
        // Dialog default.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, customView);
        setView();
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.mCancelClickListener = cancelClickListener;
    }


    private void setView() {
        Window window = getWindow();
        // Window animation, zero padding, full width and center gravity are set here in the
        // constructor, before any show.
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public void setTime(String time) {
        // The time string is inserted verbatim into a fixed message; no date parsing or formatting
        // happens here.
        mTvTime.setText(String.format("本课程已于%s结束", time));
    }

    @OnClick(R.id.Tv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(view);
                }
                break;

        }
    }
}
