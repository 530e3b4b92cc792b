package com.pelrevan.camera.employees.widget;

import android.content.Context;

/**
 * The learner side's name for the app's customview.ConfirmAlertDialog.
 */
public class ConfirmAlertDialog extends com.pelrevan.camera.customview.ConfirmAlertDialog {

    public ConfirmAlertDialog(Context context) {
        super(context);
    }
}
