/*
 * Adds only the constructors, each forwarding to the app's GradientRoundProgress.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The learner side's name for the app's customview.GradientRoundProgress.
 */
public class GradientRoundProgress extends com.pelrevan.camera.customview.GradientRoundProgress {

    public GradientRoundProgress(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public GradientRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
