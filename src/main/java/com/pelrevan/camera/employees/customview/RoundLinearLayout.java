/*
 * Only forwards its two constructors to the parent, so layouts can name this class while all
 * rounding and drawing stays in the parent.
 */
package com.pelrevan.camera.employees.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The learner side's name for the app's customview.myround.RoundLinearLayout.
 */
public class RoundLinearLayout extends com.pelrevan.camera.customview.myround.RoundLinearLayout {

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
