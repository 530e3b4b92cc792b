/*
 * Builds a quantity-setting dialog and hands its name, price, days, quantity field and
 * cancel/confirm views to the caller. Builder.create() inflates the layout, applies the SunDialog
 * theme, installs the view as content and fills the builder's view fields. Every getter returns
 * null until create() has run. The builder attaches no listeners, so the caller fills the text
 * views and wires both buttons itself through the getters.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * 分销-设置数量弹窗
 */
public class DistrabutionSettingDialog extends Dialog {

    public DistrabutionSettingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the context used for inflation and, after create(), references to the views of the
     * dialog it built last. Calling create() again replaces them with the new dialog's views.
     */
    public static class Builder {
        private Context context;
        private TextView tv_name, tv_price, tv_days;
        private EditText et_numsetting;
        private TextView tv_cancel, tv_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getTv_name() {
            return tv_name;
        }

        public TextView getTv_price() {
            return tv_price;
        }

        public TextView getTv_days() {
            return tv_days;
        }

        public EditText getEt_numsetting() {
            return et_numsetting;
        }

        public TextView getTv_cancel() {
            return tv_cancel;
        }

        public TextView getTv_ensure() {
            return tv_ensure;
        }



        public DistrabutionSettingDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DistrabutionSettingDialog dialog = new DistrabutionSettingDialog(context,R.style.SunDialog);
            View layout = inflater.inflate(R.layout.dialog_distrabutionsetting, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // Lookups run against the inflated layout rather than the dialog window, so they
            // succeed before the dialog is shown.
            tv_name = layout.findViewById(R.id.tv_name);
            tv_price = layout.findViewById(R.id.tv_price);
            tv_days = layout.findViewById(R.id.tv_days);
            et_numsetting = layout.findViewById(R.id.et_numsetting);
            tv_cancel = layout.findViewById(R.id.tv_cancel);
            tv_ensure = layout.findViewById(R.id.tv_ensure);

            return dialog;
        }
    }
}
