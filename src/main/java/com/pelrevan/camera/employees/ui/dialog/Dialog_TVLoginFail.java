/*
 * The Builder makes the dialog with the SunDialog style and the login-fail layout, and keeps its
 * title and ensure views for the caller. Both getters return null until create has run. After a
 * second create they point at the newest dialog's views.
 */
package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * Tells that a scan-login failed; the caller sets the title and the ensure button's listener.
 */
public class Dialog_TVLoginFail extends Dialog {

    public Dialog_TVLoginFail(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private TextView mytitle, dialog_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getMytitle() {
            return mytitle;
        }

        public TextView getDialog_ensure() {
            return dialog_ensure;
        }

        public Dialog_TVLoginFail create() {
            Dialog_TVLoginFail dialog = new Dialog_TVLoginFail(context, R.style.SunDialog);
            // The layout is inflated without a parent, so the layout_ size attributes on its root
            // are not applied. setContentView gives it the window's default parameters instead.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_tvloginfail, null);
            dialog.setContentView(layout);
            mytitle = layout.findViewById(R.id.mytitle);
            dialog_ensure = layout.findViewById(R.id.dialog_ensure);
            return dialog;
        }
    }
}
