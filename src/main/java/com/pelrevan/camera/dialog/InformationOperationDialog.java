/*
 * Bottom-anchored action sheet with close, delete, edit, share, refresh and copy entries, built
 * with data binding. The constructor inflates the layout, binds it, configures the window and
 * registers the dialog itself as the click listener for all six views. The content view is
 * attached in onCreate. On each click, onClick closes the dialog and then calls the method of the
 * single OnItemClickListener that matches the view id.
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
import com.pelrevan.camera.databinding.DialogInformationOpeartionBinding;

public class InformationOperationDialog extends Dialog implements View.OnClickListener {
    Context context;
    private View customView;
    DialogInformationOpeartionBinding binding;

    public InformationOperationDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_information_opeartion, null);
        // The binding's fields follow the layout ids in camel case, so the view with id LL_copy is
        // reached as LLCopy. Binding in the constructor lets initView wire the clicks before
        // show().
        binding = DataBindingUtil.bind(customView);
        setView();

        initView();
    }

    private void initView() {
        // All six views share one handler. ImgClose has no case in onClick, so tapping it only
        // dismisses.
        binding.ImgClose.setOnClickListener(this);
        binding.LLDel.setOnClickListener(this);
        binding.LLEdit.setOnClickListener(this);
        binding.LLShare.setOnClickListener(this);
        binding.LLRefresh.setOnClickListener(this);
        binding.LLCopy.setOnClickListener(this);
    }

    private void setView() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得dialog的window窗口
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置dialog在屏幕底部
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }

    /**
     * May stay null. Every callback site checks for null, so taps then just close the sheet.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // dismiss() runs before the switch, so every tap closes the sheet, even with no listener
        // set or an id that matches no case. The callback therefore runs after the dismissal has
        // started.
        dismiss();
        switch (v.getId()) {
            case R.id.LL_copy:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnCopy();
                }
                break;
            case R.id.LL_del:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemDel();
                }
                break;
            case R.id.LL_edit:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemEdit();
                }
                break;
            case R.id.LL_refresh:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemRefresh();
                }
                break;
            case R.id.LL_share:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemShare();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Each method matches one entry of the sheet and takes no arguments, so the caller must
     * remember which item the sheet was opened for.
     */
    public interface OnItemClickListener {
        void OnItemEdit();

        void OnCopy();

        void OnItemDel();

        void OnItemRefresh();

        void OnItemShare();
    }
}
