/*
 * Shows a centered dialog with a title and a text field prefilled with the given content. Cancel
 * just dismisses it. Confirm trims the text first. Empty text gets a toast and the dialog stays
 * open; anything else goes to the listener, if one is set, with index 1, and then the dialog
 * closes. The listener is read through getListener when confirm is tapped, so it can be set any
 * time before that.
 */
package com.pelrevan.camera.activity.cloud.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;

public class CloudEditPop extends CenterPopupView {
    private String mContent;
    private String mTitle;
    private OnItemClickListener<String> mOnItemClickListener;

    public OnItemClickListener<String> getListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public CloudEditPop(@NonNull Context context, String title) {
        // Starts the field blank by passing an empty string as content.
        this(context, title, "");
    }

    public CloudEditPop(@NonNull Context context, String title, String content) {
        super(context);
        mContent = content;
        mTitle = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        EditText etContent = findViewById(R.id.et_content);
        tvTitle.setText(mTitle);
        etContent.setText(mContent);
        // Puts the cursor after the prefilled text so typing appends to it.
        etContent.setSelection(etContent.length());
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable content = etContent.getText();
                // The check runs on the trimmed text, so whitespace-only input is rejected.
                if (TextUtils.isEmpty(content.toString().trim())) {
                    Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (getListener() != null) {
                        // The listener always receives the trimmed text and the fixed index 1.
                        getListener().itemClick(content.toString().trim(), 1);
                    }
                }
                // Runs only for non-empty input; empty input keeps the dialog open after the toast.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.cloud_edit_pop;
    }
}
