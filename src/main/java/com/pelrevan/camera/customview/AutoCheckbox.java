package com.pelrevan.camera.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The check box of a selectable row: a tap checks or unchecks it like any check box, and the row's
 * listener decides what the change means.
 */
public class AutoCheckbox extends AppCompatCheckBox {

    public AutoCheckbox(Context context) {
        super(context);
    }

    public AutoCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
