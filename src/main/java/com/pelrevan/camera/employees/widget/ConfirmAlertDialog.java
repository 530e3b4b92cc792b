/*
 * Subclass whose overrides call the parent method and return this. A chained
 * builder().setMsg(...).setPositiveButton(...) keeps this subtype throughout.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.view.View;

/**
 * The learner side's name for the app's customview.ConfirmAlertDialog (its builder calls return
 * this type, so a built dialog can be kept under it).
 */
public class ConfirmAlertDialog extends com.pelrevan.camera.customview.ConfirmAlertDialog {

    public ConfirmAlertDialog(Context context) {
        super(context);
    }

    /**
     * Each override like this one changes only the return type; the parent still does the work.
     */
    @Override
    public ConfirmAlertDialog builder() {
        super.builder();
        return this;
    }

    @Override
    public ConfirmAlertDialog setMsg(String msg) {
        super.setMsg(msg);
        return this;
    }

    @Override
    public ConfirmAlertDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public ConfirmAlertDialog setPositiveTextRedColor() {
        super.setPositiveTextRedColor();
        return this;
    }

    /**
     * The listener is passed on unchanged to the parent.
     */
    @Override
    public ConfirmAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public ConfirmAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }
}
