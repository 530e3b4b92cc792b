package com.pelrevan.camera.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The camera side's name for the app's employees.widget.FlowLayout.
 */
public class FlowLayout2 extends com.pelrevan.camera.employees.widget.FlowLayout {

    public FlowLayout2(Context context) {
        super(context);
    }

    public FlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
