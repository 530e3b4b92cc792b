/*
 * Wraps a Dialog whose content view is inflated in builder(); every setter writes into those
 * inflated views, so builder() must run first or the setters meet null fields. Whether the title,
 * message and negative button show is settled only in show(), from flags the setters raise, so a
 * part never set stays hidden.
 */
package com.pelrevan.camera.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * A confirmation box: an optional title and message on top (isShowTop), and one or two buttons.
 * Build it with builder(), set its parts, then show(); a button runs its listener and closes it.
 */
public class ConfirmAlertDialog {
    /** false hides the title and message, leaving only the buttons. */
    public boolean isShowTop = true;
    private final Context context;
    private Dialog dialog;
    /**
     * Public, so callers can style the title and message directly once builder() has run.
     */
    public TextView txt_title, txt_msg;
    private TextView btn_neg, btn_pos;
    /**
     * Raised by setTitle, setMsg and setNegativeButton, and read only in show().
     */
    private boolean showTitle, showMsg, showNeg;

    public ConfirmAlertDialog(Context context) {
        this.context = context;
    }

    public ConfirmAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_confirm_alert_dialog, null);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        return this;
    }

    public ConfirmAlertDialog setTitle(String title) {
        // Any call marks the title for display, even with an empty string.
        showTitle = true;
        txt_title.setText(title);
        return this;
    }

    public ConfirmAlertDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    public ConfirmAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Raises no flag: show() never hides the confirm button, so its visibility is left to the
     * layout.
     */
    public ConfirmAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener still closes the dialog, giving a plain dismiss button.
                if (listener != null) {
                    listener.onClick(v);
                }
                // Runs after the listener, so the listener runs while the dialog is still showing.
                dialog.dismiss();
            }
        });
        return this;
    }

    public ConfirmAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNeg = true;
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /** The confirming button in red, for an action that ends something. */
    public ConfirmAlertDialog setPositiveTextRedColor() {
        btn_pos.setTextColor(Color.parseColor("#FF3B30"));
        return this;
    }

    public ConfirmAlertDialog setPositiveTextColor() {
        // Sets the confirm button to the accent colour, for example after setPositiveTextRedColor.
        btn_pos.setTextColor(context.getResources().getColor(R.color.colorAccent));
        return this;
    }

    /**
     * Gives callers the confirm button itself, for changes beyond its text and colour.
     */
    public TextView getBtn_pos() {
        return btn_pos;
    }

    public void show() {
        // isShowTop false hides the title and message even when setTitle or setMsg has been
        // called.
        txt_title.setVisibility(isShowTop && showTitle ? View.VISIBLE : View.GONE);
        txt_msg.setVisibility(isShowTop && showMsg ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNeg ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
