/*
 * Shows a bottom sheet style dialog that lists text entries through DefaultBottomTxtAdapter and
 * forwards each tapped entry's position and string to an outside listener. The constructor
 * inflates and binds the layout, sets up the window, then creates the adapter, so setList works
 * once the object exists. The cancel row dismisses the dialog. Item taps only forward to the
 * listener and do not dismiss here.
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
import com.pelrevan.camera.adapter.DefaultBottomTxtAdapter;
import com.pelrevan.camera.databinding.DialogDefaultBottomCheckBinding;
import com.pelrevan.camera.entity.DefaultBottomTxtEntity;

import java.util.List;

public class BaseBottomCheckDialog extends Dialog {
    Context context;

    public BaseBottomCheckDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_default_bottom_check, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    private View customView;
    DialogDefaultBottomCheckBinding binding;
    DefaultBottomTxtAdapter mTxtAdapter;

    public void setList(List<DefaultBottomTxtEntity> entities) {
        // Hands the entries to the adapter created in initView. The adapter decides how a null or
        // empty list is handled.
        mTxtAdapter.setLists(entities);
    }

    public void goneCancel() {
        // GONE rather than INVISIBLE, so the cancel row takes no space in the layout.
        binding.LLCancel.setVisibility(View.GONE);
    }

    private void initView() {
        mTxtAdapter = new DefaultBottomTxtAdapter(context);
        binding.RvData.setAdapter(mTxtAdapter);
        // This adapter listener is attached only once. It looks up mOnItemClickListener at tap
        // time, so the outer listener can be set before or after setList, and taps are ignored
        // while none is set.
        mTxtAdapter.setOnItemClickListener(new DefaultBottomTxtAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, String str) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(position, str);
                }
            }
        });
        binding.LLCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is the only action of the cancel row. No callback tells the caller
                // about it.
                dismiss();
            }
        });
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, String str);
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);  // 添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 将属性设置给窗口
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


}
