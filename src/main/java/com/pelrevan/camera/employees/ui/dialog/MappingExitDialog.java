package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.pelrevan.camera.R;

/**
 * The dialog that ends screen casting ("mapping") in the live room; built through its Builder.
 */
public class MappingExitDialog extends Dialog {

    public MappingExitDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public MappingExitDialog create() {
            return new MappingExitDialog(context);
        }
    }
}
