/*
 * Shows a bottom sheet listing contact-info types to add. Each type row closes the dialog and
 * reports a fixed key string to the listener, while Cancel only closes it. Before showing,
 * goneView and goneFax let the host hide the phone and fax rows.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.DialogSelectAddContacttypeBinding;

public class SelectAddContactInfoTypeDialog extends Dialog implements View.OnClickListener {
    Context context;
    private View customView;
    DialogSelectAddContacttypeBinding binding;


    /**
     * Also set through setOnSubmitClickListener. While it is null, every tap still closes the
     * dialog but reports nothing.
     */
    public OnSubmitClickListener mOnSubmitClickListener;

    public SelectAddContactInfoTypeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_select_add_contacttype, null);
        binding = DataBindingUtil.bind(customView);

        setView();

        initView();
    }


    /**
     * One handler serves all seven rows and tells them apart by view ID in onClick.
     */
    private void initView() {
        binding.TvAccount.setOnClickListener(this);
        binding.TvEmail.setOnClickListener(this);
        binding.TvPhone.setOnClickListener(this);
        binding.TvFax.setOnClickListener(this);
        binding.TvMobile.setOnClickListener(this);
        binding.TvAddress.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
    }

    /**
     * Hides only the phone row.
     */
    public void goneView() {
        binding.TvPhone.setVisibility(View.GONE);
    }

    public void goneFax() {
        binding.TvFax.setVisibility(View.GONE);
    }


    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width and pinned to the bottom edge, horizontally centered.
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


    @Override
    public void onClick(View view) {
        // Dismisses first for every tap; Cancel has no case below, so for it closing is the only
        // effect.
        dismiss();

        switch (view.getId()) {
            // The account row reports "webchat"; the listener must match these exact key strings.
            case R.id.Tv_account:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick("webchat");
                }
                break;
            case R.id.Tv_phone:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick("phone");
                }
                break;
            case R.id.Tv_email:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick("email");
                }
                break;
            case R.id.Tv_fax:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick("fax");
                }
                break;
            case R.id.Tv_mobile:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick("mobile");
                }
                break;
            case R.id.Tv_address:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick("address");
                }
                break;
        }
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }


    /**
     * Receives one of "webchat", "phone", "email", "fax", "mobile" or "address".
     */
    public interface OnSubmitClickListener {
        public void OnClick(String action);
    }
}
