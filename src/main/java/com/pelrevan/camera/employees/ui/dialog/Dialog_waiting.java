package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelrevan.camera.R;

/**
 * A plain "please wait" dialog shown while uploads or requests run.
 */
public class Dialog_waiting extends Dialog {

    public Dialog_waiting(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Dialog_waiting create() {
            Dialog_waiting dialog = new Dialog_waiting(context, R.style.SunDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_waiting, null);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
