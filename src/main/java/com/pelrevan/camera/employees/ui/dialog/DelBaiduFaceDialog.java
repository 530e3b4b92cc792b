/*
 * Asks for confirmation in a centered, full-width dialog with cancel and done buttons; each tap
 * dismisses the dialog and then runs the callback registered for that button, if any. Layout
 * inflation, view binding and window settings happen in the constructor, so setDone can change the
 * done label and color before show(). onCreate attaches the content on first show.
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

public class DelBaiduFaceDialog extends Dialog {
    Context context;
    private View customView;
    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    private View.OnClickListener mCancelClickListener;
    private View.OnClickListener mDoneClickListener;

    public DelBaiduFaceDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_del_baiduface, null);
        // Outside taps are ignored; the back key can still cancel, which dismisses without running
        // either callback.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, customView);
        setView();
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.mCancelClickListener = cancelClickListener;
    }

    /**
     * Null or empty text leaves the layout's label and 0 leaves the color unchanged; a null
     * listener replaces any earlier one, making done only dismiss.
     */
    public void setDone(String mDone, int doneColor, View.OnClickListener doneClickListener) {

        if (mDone != null && !"".equals(mDone)) {
            mTvDone.setText(mDone);
        }
        if (doneColor != 0) {
            mTvDone.setTextColor(doneColor);
        }
        this.mDoneClickListener = doneClickListener;
    }


    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        // Zero decor padding lets the MATCH_PARENT width span the full screen.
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


    @OnClick({R.id.Tv_cancel, R.id.Tv_done})
    public void onViewClicked(View view) {
        // Only the two button ids are handled; any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(view);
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

}
