/*
 * Shows a confirmation dialog for lifting a block on one visitor: setBean fills in that visitor's
 * avatar and name, and the Done button hands control back through OnDoneClickListener. The layout
 * is inflated and bound in the constructor, so setBean and setOnDoneClickListener can be called
 * before show, and onCreate only attaches the already-built view. Either button closes the dialog,
 * but only Done notifies the listener, and only when one has been set.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.databinding.DialogCancelShielduserBinding;
import com.pelrevan.camera.entity.ShielduserManagerListEntity;
import com.zhouyou.http.EasyHttp;

/**
 * 简述 取消屏蔽的弹窗
 */
public class CancelShieldUserDialog extends Dialog implements View.OnClickListener{

    private View customView;
    DialogCancelShielduserBinding binding;
    Context context;
    OnDoneClickListener mOnDoneClickListener;

    public CancelShieldUserDialog(@NonNull Context context) {
        super(context,R.style.MyDialog);
        this.context = context;
        // Inflated with no parent so that onCreate can pass the whole view to setContentView;
        // binding it here gives setBean and initView working views before the dialog is first
        // shown.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_shielduser, null);
        binding= DataBindingUtil.bind(customView);
        setView();
        // initView has to run after the bind above, because it registers click listeners on the
        // bound views.
        initView();
    }

    public void setBean(ShielduserManagerListEntity.DataBean.ListBean bean)
    {
        // SVG avatars go through SvgUtils, others through Glide; both are prefixed with the base
        // URL only when they don't already start with "http". An empty avatar takes the Glide
        // branch with just the base URL.
        if(!TextUtils.isEmpty(bean.getVisitorAvatar())&&bean.getVisitorAvatar().endsWith("svg"))
        {
            SvgUtils.getdownloadsvgstr(bean.getVisitorAvatar().startsWith("http")?bean.getVisitorAvatar():EasyHttp.getBaseUrl()+bean.getVisitorAvatar(),binding.ImgVisitorAvatar);
        }else
            {
                // A relative avatar path is joined to the base URL, while one starting with http
                // is used as it is; the default portrait covers both loading and failure.
                GlideUtils.load(context,bean.getVisitorAvatar().startsWith("http")?bean.getVisitorAvatar():EasyHttp.getBaseUrl()+bean.getVisitorAvatar()).centerCrop()
                        .placeholder(R.drawable.bg_default_portrait)
                        .error(R.drawable.bg_default_portrait)
                        .into(binding.ImgVisitorAvatar);
            }
        binding.TvVisitorName.setText(bean.getVisitorName());

    }
    private void initView()
    {
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);

    }


    public void setOnDoneClickListener(OnDoneClickListener onDoneClickListener)
    {

        mOnDoneClickListener = onDoneClickListener;
    }

    public interface OnDoneClickListener{
        void onDone();
    }
    /**
     * Makes the window span the full screen width with no decor padding, centres it, and applies
     * the AnimBottomDialog animation style.
     */
    private void setView() {
        //设置窗口动画和布局参数
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the switch means both Cancel and Done close the dialog; Cancel does
        // nothing beyond that.
        dismiss();
        switch (v.getId())
        {
            case R.id.Tv_cancel:

                break;
            case R.id.Tv_done: //完成
                    // The listener is optional; when none is set, Done only closes the dialog.
                    if(mOnDoneClickListener!=null)
                        mOnDoneClickListener.onDone();
                break;
        }
    }
}
