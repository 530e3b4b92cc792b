/*
 * The Builder builds the dialog in the Dialog style from the delete-comment layout and keeps its
 * two buttons. After create, the caller reads them through getBtn_one and getBtn_two and attaches
 * the actions. Before create, both getters return null. A later create replaces them with the new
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
 * 删除评论: asks before a comment or reply is deleted; the caller sets both buttons' actions.
 */
public class Dialog_deletecomment extends Dialog {

    public Dialog_deletecomment(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private TextView btn_one, btn_two;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getBtn_one() {
            return btn_one;
        }

        public TextView getBtn_two() {
            return btn_two;
        }

        public Dialog_deletecomment create() {
            Dialog_deletecomment dialog = new Dialog_deletecomment(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_deletecomment, null);
            dialog.setContentView(layout);
            // Neither button gets a listener here, so a tap does nothing until the caller sets
            // one. Which button confirms and which cancels depends on the layout and those
            // listeners.
            btn_one = layout.findViewById(R.id.btn_one);
            btn_two = layout.findViewById(R.id.btn_two);
            return dialog;
        }
    }
}
