/*
 * Shows a full-width dialog anchored to the bottom, with one text field whose trimmed, non-empty
 * text is passed to a submit listener. The constructor inflates and binds the layout, so setDetail
 * and setTextLength work before the dialog is shown; onCreate only attaches that view. Every Done
 * or Cancel click dismisses the dialog, and dismiss clears the field, so the next show starts
 * empty.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.DialogAddDetailBinding;

public class AddDetailDialog extends Dialog implements View.OnClickListener {
    Context context;

    public AddDetailDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // Inflated with no parent so it can be set as the content in onCreate. Binding it here
        // makes EtDetail available to the setters before show.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_add_detail, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    private View customView;
    DialogAddDetailBinding binding;

    public void setTextLength(int length) {
        // Replaces any existing filters on the field with one length limit. For example, 20 lets
        // at most 20 characters be entered.
        binding.EtDetail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    private void initView() {
        binding.TvDone.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
    }

    public void setDetail(String detail) {
        binding.EtDetail.setText(detail);
    }


    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);  // 添加动画
        // Zero decor padding together with the MATCH_PARENT width below lets the content span the
        // screen from edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 将属性设置给窗口
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_done:
                // The text is trimmed first, so whitespace-only input counts as empty and shows
                // the toast instead of reaching the listener.
                if (TextUtils.isEmpty(binding.EtDetail.getText().toString().trim())) {
                    Toast.makeText(context, "未输入内容", Toast.LENGTH_SHORT).show();
                } else if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick(binding.EtDetail.getText().toString().trim());
                }
                break;
            case R.id.Tv_cancel:
                break;
        }
        // Runs for both buttons, even after the empty-input toast, so any click on them closes the
        // dialog.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The text is cleared after super.dismiss. Text given through setDetail before show is
        // kept until the next dismiss.
        binding.EtDetail.setText("");
    }

    public OnSubmitClickListener mOnSubmitClickListener;

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        this.mOnSubmitClickListener = listener;
    }

    public interface OnSubmitClickListener {
        void OnClick(String detail);
    }
}
