/*
 * Shows a share popup with one tappable area and forwards taps on it to a caller-set
 * OnClickListener. The popup is focusable and outside-touchable, so back presses and touches
 * outside it can close it.
 */
package com.pelrevan.camera.employees.ui.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;

public class LittleTalkSharePopupWindow extends PopupWindow {


    @BindView(R.id.LL_share)
    RelativeLayout mLLShare;
    private View mView;
    Context mContext;
    /**
     * This is the nested interface below, not View.OnClickListener; it is null until
     * setOnClickListener is called, and taps are ignored until then.
     */
    OnClickListener mOnClickListener;

    public LittleTalkSharePopupWindow(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private void initView() {

        mView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_share, null, false);
        setContentView(mView);
        // Binding must follow inflation, because mLLShare and its click handler are looked up
        // inside mView.
        ButterKnife.bind(this, mView);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setOutsideTouchable(true);

    }


    @OnClick(R.id.LL_share)
    public void onViewClicked() {

        if (mOnClickListener != null) {
            // This method does not dismiss the popup after forwarding the tap.
            mOnClickListener.OnClick();
        }
    }

    public interface OnClickListener {
        public void OnClick();
    }
}
