package com.pelrevan.camera.employees.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The learner side's name for the app's customview.Search_Linear.
 */
public class Search_Linear extends com.pelrevan.camera.customview.Search_Linear {

    public Search_Linear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
