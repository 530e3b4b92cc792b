/*
 * Bottom-sheet style dialog on layout dialog_select_clue_call_on with three text options. Every
 * tap closes the dialog first. Only the edit and delete options then call the registered listener,
 * with "edit" or "del". The window is made full width and gravity bottom when the dialog is first
 * created.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelrevan.camera.R;

/**
 * Bottom menu of a clue's call-on row: edit ("edit") or delete ("del") it; cancel only closes.
 */
public class SelectClueCallOnDialog extends Dialog implements View.OnClickListener {
    private OnSubmitClickListener mOnSubmitClickListener;

    public SelectClueCallOnDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show(), so the views below exist only from then on.
        setContentView(R.layout.dialog_select_clue_call_on);
        Window window = getWindow();
        // getWindow() is checked for null before its attributes are changed.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width at the bottom of the screen; height stays as the style sets it.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        findViewById(R.id.Tv_edit).setOnClickListener(this);
        findViewById(R.id.Tv_del).setOnClickListener(this);
        findViewById(R.id.Tv_cancel).setOnClickListener(this);
    }

    /**
     * May be called before or after show(), because onClick reads the field at tap time.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes first, so the dialog closes even when no listener is set or Tv_cancel was
        // tapped.
        dismiss();
        if (mOnSubmitClickListener == null) return;
        if (v.getId() == R.id.Tv_edit) {
            mOnSubmitClickListener.OnClick("edit");
        } else if (v.getId() == R.id.Tv_del) {
            mOnSubmitClickListener.OnClick("del");
        }
    }

    /**
     * Receives the action string chosen by the user.
     */
    public interface OnSubmitClickListener {
        void OnClick(String action);
    }
}
