/*
 * Adds nothing of its own: both constructors pass their arguments unchanged to
 * customview.RollTextView, so layouts here can name the widget under this package.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The learner side's name for the app's customview.RollTextView.
 */
public class RollTextView extends com.pelrevan.camera.customview.RollTextView {

    public RollTextView(Context context) {
        super(context);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
