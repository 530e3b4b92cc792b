/*
 * Builds a themed notice dialog with a single confirm view, shown when leaving a class group. A
 * caller makes a Builder, calls create(), then fetches dialog_ensure through its getter to attach
 * a click handler, typically one that dismisses the dialog. The getter returns null before
 * create(); each create() inflates a new layout and rebinds the field.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * 聊天界面的  班级群 正常退出会提示
 */
public class Dialog_IM_InClassNoGoout extends Dialog {

    public Dialog_IM_InClassNoGoout(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Null until create() runs; create() overwrites any value given through the setter.
         */
        private TextView dialog_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getDialog_ensure() {
            return dialog_ensure;
        }

        public void setDialog_ensure(TextView dialog_ensure) {
            this.dialog_ensure = dialog_ensure;
        }

        public Dialog_IM_InClassNoGoout create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_IM_InClassNoGoout dialog = new Dialog_IM_InClassNoGoout(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_im_inclassnogoout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // setContentView clears the content added just above and adds the same layout again,
            // so it ends up attached once.
            dialog.setContentView(layout);
            dialog_ensure = layout.findViewById(R.id.dialog_ensure);
            return dialog;
        }
    }
}
