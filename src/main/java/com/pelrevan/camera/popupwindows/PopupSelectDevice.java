/*
 * A bottom sheet built on XPopup's BottomPopupView: the base class uses the layout named by
 * getImplLayoutId, and onCreate wires the two choices and cancel. Tapping a choice passes that
 * item's current text and a fixed position to the listener, then closes the sheet. Cancel only
 * closes it.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pelrevan.camera.R;
import com.wj.uikit.adapter.OnItemClickListener;

/**
 * Bottom sheet choosing the kind of device a device live uses: the own-brand camera (position 0)
 * or another device (position 1). The choice is reported with its text and position.
 */
public class PopupSelectDevice extends BottomPopupView {
    private OnItemClickListener<String> mOnItemClickListener;

    public PopupSelectDevice(@NonNull Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_device;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The positions are fixed here and do not depend on the order of the items in the layout.
        choice(R.id.tv_device_own, 0);
        choice(R.id.tv_device_other, 1);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void choice(int id, final int position) {
        // The item is captured so that its text is read at tap time, which means any label change
        // made after creation is what the listener receives.
        final TextView item = findViewById(id);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss. With no listener set, the tap only closes the
                // sheet.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(item.getText().toString(), position);
                }
                dismiss();
            }
        });
    }
}
