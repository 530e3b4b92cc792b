/*
 * Centred dialog that only shows a coupon remark: remark() sets the data-binding variable, which
 * the layout renders. The view is inflated and bound in the constructor, so remark() may be called
 * before show(); onCreate just attaches it.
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
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.DialogShowCouponRemarkBinding;

public class ShowCouponRemarkDialog extends Dialog {

    Context context;
    private View customView;

    public ShowCouponRemarkDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_show_coupon_remark, null);
        binding = DataBindingUtil.bind(customView);
        ButterKnife.bind(this, customView);
        setView();
    }

    public void remark(String remark) {
        binding.setRemark(remark);
    }

    DialogShowCouponRemarkBinding binding;

    /**
     * Full-width, centred window with no decor padding, using the bottom-dialog animation style to
     * open and close.
     */
    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog); //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (WindowManager.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


}
