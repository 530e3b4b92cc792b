/*
 * Shows a centred tip dialog with a title, a message and cancel and done buttons. The constructor
 * inflates and binds the layout before the dialog is created, so the setters work right after
 * construction. onCreate then installs that same view. Callers set texts, colors and listeners
 * through setTip, setTitle, setCancel and setDone. A button click first dismisses the dialog and
 * then runs the stored listener, if there is one.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;

import io.reactivex.annotations.NonNull;

public class LandScapeBaseTipDialog extends Dialog {
    private View customView;

    @BindView(R.id.Tv_tip)
    TextView mTvTip;
    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    private View.OnClickListener mCanceClickListener;
    private View.OnClickListener mDoneClickListener;

    @BindView(R.id.Tv_done)
    TextView mTvDone;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    Context context;

    public LandScapeBaseTipDialog(@NonNull Context context) {
        //去除系统样式（窗口样式）
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_landscape_basetip, null);
        // Binding to the inflated view rather than to the window makes the fields usable before
        // show, long before onCreate runs.
        ButterKnife.bind(this, customView);
        //设置一些基本参数
        setView();
    }

    public void setTip(String tip) {
        mTvTip.setText(tip);
        // Visibility is forced on each time a tip is set.
        mTvTip.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * A null name keeps the layout's text and a color of 0 keeps its color. The listener is stored
     * even when null, which clears any earlier one.
     */
    public void setCancel(String name, int textColor, View.OnClickListener l) {
        if (name != null) {
            mTvCancel.setText(name);
        }
        if (textColor != 0) {
            mTvCancel.setTextColor(textColor);
        }

        mCanceClickListener = l;
    }

    public void setDone(String name, int textColor, View.OnClickListener l) {
        // Unlike setCancel, an empty name is also ignored here, so passing "" keeps the current
        // label.
        if (name != null && !"".equals(name)) {
            mTvDone.setText(name);
        }
        if (textColor != 0) {
            mTvDone.setTextColor(textColor);
        }
        mDoneClickListener = l;
    }

    /**
     * Sets a full-width, centred window with no decor padding and the bottom-dialog animation. It
     * is called once, from the constructor.
     */
    private void setView() {
        Window win = getWindow();
        win.setWindowAnimations(R.style.AnimBottomDialog);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick({R.id.Tv_cancel, R.id.Tv_done})
    public void onViewClicked(View view) {
        // dismiss runs before the listener, so anything the listener shows comes up after this
        // dialog has started closing.
        switch (view.getId()) {
            case R.id.Tv_cancel:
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

}
