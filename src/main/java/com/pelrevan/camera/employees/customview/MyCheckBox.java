/*
 * Adds no behaviour: both constructors pass straight to CheckBox, so it acts as a plain CheckBox
 * in code and layouts.
 */
package com.pelrevan.camera.employees.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The filter switch of the learner's lists.
 */
public class MyCheckBox extends CheckBox {

    public MyCheckBox(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
