/*
 * The Builder builds the dialog in the Dialog style from the delete-works layout and keeps its
 * delete and cancel buttons. The caller reads them through the getters after create and wires
 * them. Before create, both getters return null. Each new create replaces them with the newest
 * dialog's buttons.
 */
package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * 删除作品: asks before one of the learner's works is deleted; the caller sets both buttons' actions.
 */
public class Dialog_deleteworks extends Dialog {

    public Dialog_deleteworks(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private TextView btn_delete, btn_cancel;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getBtn_delete() {
            return btn_delete;
        }

        public TextView getBtn_cancel() {
            return btn_cancel;
        }

        public Dialog_deleteworks create() {
            Dialog_deleteworks dialog = new Dialog_deleteworks(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_deleteworks, null);
            dialog.setContentView(layout);
            // No listener is set here and neither button closes the dialog on its own, so the
            // caller's listeners must call dismiss themselves.
            btn_delete = layout.findViewById(R.id.btn_delete);
            btn_cancel = layout.findViewById(R.id.btn_cancel);
            return dialog;
        }
    }
}
