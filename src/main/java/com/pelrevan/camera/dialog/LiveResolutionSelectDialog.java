/*
 * Bottom sheet that lets the user pick the live stream's resolution from three radio buttons. The
 * constructor inflates and binds the layout and checks the 960 option as the starting choice.
 * onCreate installs that view. Each tap reports a numeric code through OnResolutionListener and
 * then checks the tapped button. With no listener set, a tap only changes the choice on screen.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;

/**
 * 直播选择那个清晰度按钮
 * 需要填写监听
 */
public class LiveResolutionSelectDialog extends Dialog {

    Context mContext;
    private View customView;

    OnResolutionListener mOnResolutionListener;

    @BindView(R.id.parent_layout)
    RadioGroup mParentLayout;

    /**
     * 1080p
     */
    @BindView(R.id.tv_ratio_1080)
    RadioButton mTvRatio1080;
    /**
     * 480p
     */
    @BindView(R.id.tv_ratio_480)
    RadioButton mTvRatio480;
    /**
     * 960p
     */
    @BindView(R.id.tv_ratio_960)
    RadioButton mTvRatio960;

    public LiveResolutionSelectDialog(@NonNull Context context) {
        // Uses the default dialog theme, unlike the dialogs here that pass a style.
        super(context);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.layout_resolution_select_live, null);
        ButterKnife.bind(this, customView);
        //设置一些基本参数
        setView();

        initView();
    }

    private void initView() {
        // Set directly, so the listener is not told about this starting choice.
        mTvRatio960.setChecked(true);
    }

    /**
     * Sets a full-width window pinned to the bottom, with no decor padding.
     */
    private void setView() {
        Window win = getWindow();
        win.setWindowAnimations(R.style.AnimBottomDialog);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


    @Override
    public void onStart() {
        // Reapplied on every show, with a transparent background so only the layout's own drawing
        // is visible.
        super.onStart();
        Window win = getWindow();
        win.setWindowAnimations(R.style.AnimBottomDialog);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度持平
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 设置监听
     *
     * @param onResolutionListener
     */
    public void setOnResolutionListener(OnResolutionListener onResolutionListener) {
        mOnResolutionListener = onResolutionListener;
    }

    /**
     * ratio:7-1080p,2-480p,3-960p
     */
    @OnClick({R.id.tv_ratio_1080, R.id.tv_ratio_480, R.id.tv_ratio_960})
    public void onViewClicked(View view) {
        // The listener runs before the button is checked. It fires even when the tapped option was
        // already selected, so it can receive the same code twice in a row.
        switch (view.getId()) {
            case R.id.tv_ratio_1080:
                if (mOnResolutionListener != null) {
                    mOnResolutionListener.onResolution(7);
                }
                mTvRatio1080.setChecked(true);
                break;
            case R.id.tv_ratio_480:
                if (mOnResolutionListener != null) {
                    mOnResolutionListener.onResolution(2);
                }
                mTvRatio480.setChecked(true);
                break;
            case R.id.tv_ratio_960:
                if (mOnResolutionListener != null) {
                    mOnResolutionListener.onResolution(3);
                }
                mTvRatio960.setChecked(true);
                break;
        }
    }

    /**
     * Receives the code of the tapped option, using the mapping listed on onViewClicked.
     */
    public interface OnResolutionListener {
        void onResolution(int resolution);
    }

}
