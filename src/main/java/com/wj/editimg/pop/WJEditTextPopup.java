/*
 * Bottom popup with a text field. Its confirm button passes the typed text to the listener, always
 * with position 0, then dismisses the popup.
 */
package com.wj.editimg.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.wj.editimg.R;
import com.wj.editimg.adapter.OnItemClickListener;

/**
 * Types the text of a label; confirm hands it to the listener and closes.
 */
public class WJEditTextPopup extends BottomPopupView {
    private OnItemClickListener<String> mOnConfirmListener;

    public WJEditTextPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.wj_edit_text_popup;
    }

    public void setOnConfirmListener(OnItemClickListener<String> onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up in onCreate, once the popup's layout has been inflated.
        final EditText et = findViewById(R.id.et);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onItemClick(et.getText().toString(), 0);
                }
                // Runs whether or not a listener is set, so confirm always closes the popup.
                dismiss();
            }
        });
    }
}
