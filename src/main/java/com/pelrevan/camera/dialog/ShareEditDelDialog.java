/*
 * Bottom sheet with edit, delete and cancel actions for a shared item. Edit and delete pass "edit"
 * or "del" to the OnItemClickListener if one is set. Every tap, cancel included, then dismisses
 * the dialog. The view is inflated and bound in the constructor, and onCreate only attaches it.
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
import com.pelrevan.camera.databinding.PopShareEditDelBinding;

public class ShareEditDelDialog extends Dialog implements View.OnClickListener {
    Context mContext;
    private View customView;

    public ShareEditDelDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;

        customView = LayoutInflater.from(context).inflate(R.layout.pop_share_edit_del, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();

    }

    @Override
    public void onClick(View v) {
        // Cancel, and any view without a case, falls to the default branch, so the listener is not
        // called for it.
        switch (v.getId()) {
            case R.id.share_edit:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem("edit");
                }
                break;
            case R.id.share_del:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem("del");
                }
                break;
            default:
                break;
        }
        // Runs after the listener call for all three buttons, so the callback runs before
        // dismiss() is reached.
        dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void OnItem(String Str);
    }


    PopShareEditDelBinding binding;

    /**
     * Zero decor padding with MATCH_PARENT width, WRAP_CONTENT height and bottom gravity pins the
     * content to the lower edge of the screen at its own height.
     */
    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog); //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (WindowManager.LayoutParams.MATCH_PARENT);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initView() {
        binding.shapeCancel.setOnClickListener(this);
        binding.shareDel.setOnClickListener(this);
        binding.shareEdit.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
