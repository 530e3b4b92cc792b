/*
 * Builds a dialog with the Dialog theme and a brightness layout as its content. The builder keeps
 * a reference to the layout's brightness TextView so callers can update the text after create.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

public class BrightnessDialog extends Dialog {

    public BrightnessDialog(Context context, int theme) {
        super(context, theme);
    }


    public static class Builder {
        private Context context;
        private TextView tv_brightness;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getTv_brightness() {
            return tv_brightness;
        }

        public void setTv_brightness(TextView tv_brightness) {
            this.tv_brightness = tv_brightness;
        }

        /**
         * Create the custom dialog
         */
        public BrightnessDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BrightnessDialog dialog = new BrightnessDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_brightness, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // tv_brightness is null until create runs. Each create call replaces it with the view
            // from the newly built dialog.
            tv_brightness = layout.findViewById(R.id.tv_brightness);
            return dialog;
        }
    }
}
