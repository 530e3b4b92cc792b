/*
 * Centred dialog offering two ways to check a coupon: by mobile number or by scanning a code. Any
 * tap, including one on the content frame, dismisses it first. The mobile row then opens
 * SearchCouponByMobileActivity. The code row requests the camera permission through the
 * rxPermissions of LiveHelper and opens ScanCouponCodeActivity only when it is granted; otherwise
 * it shows a toast.
 */
package com.pelrevan.camera.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.share.coupon.ScanCouponCodeActivity;
import com.pelrevan.camera.activity.share.coupon.SearchCouponByMobileActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.DialogShowVerificationBinding;

import io.reactivex.functions.Consumer;

public class ShowVerificationDialog extends Dialog implements View.OnClickListener {

    Activity context;
    private View customView;
    /**
     * Created in the constructor from the same Activity; onClick uses its rxPermissions for the
     * camera request.
     */
    LiveHelper mLiveHelper;

    public ShowVerificationDialog(@NonNull Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;

        customView = LayoutInflater.from(context).inflate(R.layout.dialog_show_verification, null);
        binding = DataBindingUtil.bind(customView);
        ButterKnife.bind(this, customView);
        setView();

        binding.LLMobile.setOnClickListener(this);
        binding.LLCode.setOnClickListener(this);
        // The content frame has no case in onClick, so tapping it only closes the dialog.
        binding.FrContent.setOnClickListener(this);

        mLiveHelper = new LiveHelper(context);
    }


    DialogShowVerificationBinding binding;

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

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        dismiss();

        switch (v.getId()) {
            case R.id.LL_mobile:
                SearchCouponByMobileActivity.start(context);
                break;
            case R.id.LL_code:
                // The Consumer receives true when the permission is granted. Both the activity
                // start and the toast use the Activity passed to the constructor, because the
                // dialog has already been dismissed.
                mLiveHelper.rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ScanCouponCodeActivity.start(context);
                        } else {
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
        }
    }
}
