/*
 * Presents four customer levels, A to D, and reports the tapped one as a code from "0" to "3". The
 * layout is inflated and bound in the constructor, so setLevel can mark the current level before
 * show(); onCreate only attaches that prebuilt view. A tap on a row closes the dialog, then passes
 * the code to the OnItemLevelListener if one is set.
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

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.DialogSetcustomerLevelBinding;

public class SetCustomerLevelDialog extends Dialog implements View.OnClickListener {

    Context context;
    private View customView;

    public SetCustomerLevelDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;

        // Inflated without a parent so onCreate can hand it to setContentView; binding it here
        // lets setLevel work before the first show.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_setcustomer_level, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();

    }

    private void initView() {
        binding.LLLevelA.setOnClickListener(this);
        binding.LLLevelB.setOnClickListener(this);
        binding.LLLevelC.setOnClickListener(this);
        binding.LLLevelD.setOnClickListener(this);
    }

    public void checkFalse() {
        binding.ckA.setChecked(false);
        binding.ckB.setChecked(false);
        binding.ckC.setChecked(false);
        binding.ckD.setChecked(false);
    }

    /**
     * Clears all four boxes, then checks one: "1" gives B, "2" gives C, "3" gives D, and any other
     * value, such as "0" or "7", gives A. The level must not be null, since a switch on a null
     * String throws NullPointerException.
     */
    public void setLevel(String level) {
        checkFalse();
        switch (level) {
            case "1":
                binding.ckB.setChecked(true);
                break;
            case "2":
                binding.ckC.setChecked(true);
                break;
            case "3":
                binding.ckD.setChecked(true);
                break;
            default:
                binding.ckA.setChecked(true);
                break;
        }
    }


    DialogSetcustomerLevelBinding binding;

    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog); //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (WindowManager.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void setOnItemLevelListener(OnItemLevelListener onItemLevelListener) {
        mOnItemLevelListener = onItemLevelListener;
    }

    OnItemLevelListener mOnItemLevelListener;

    public interface OnItemLevelListener {
        void OnLevel(String str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // Starts at "0", so a tap on row A reports level A, which matches the default in setLevel.
        String level = "0";
        switch (v.getId()) {
            case R.id.LL_levelB:
                level = "1";
                break;
            case R.id.LL_levelC:
                level = "2";
                break;
            case R.id.LL_levelD:
                level = "3";
                break;
        }
        // Dismisses before notifying, and the checkboxes are not changed by the tap.
        dismiss();
        if (mOnItemLevelListener != null) {
            mOnItemLevelListener.OnLevel(level);
        }
    }
}
