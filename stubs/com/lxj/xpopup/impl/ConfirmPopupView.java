// Stand-in for com.lxj.xpopup.impl.ConfirmPopupView (XPopup library): title, message, cancel and confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelrevan.camera.R;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    private final CharSequence mTitle;
    private final CharSequence mContent;
    private final OnConfirmListener mConfirmListener;
    private final OnCancelListener mCancelListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super(context);
        mTitle = title;
        mContent = content;
        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.xpopup_tv_title);
        title.setText(mTitle);
        title.setVisibility(mTitle == null || mTitle.length() == 0 ? GONE : VISIBLE);
        ((TextView) findViewById(R.id.xpopup_tv_content)).setText(mContent);
        findViewById(R.id.xpopup_tv_cancel).setOnClickListener(this);
        findViewById(R.id.xpopup_tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses first and on every click; XPopup calls the listener first and, after confirm,
        // dismisses only when its autoDismiss option is on.
        dismiss();
        if (v.getId() == R.id.xpopup_tv_confirm) {
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm();
            }
        } else if (mCancelListener != null) {
            mCancelListener.onCancel();
        }
    }
}
