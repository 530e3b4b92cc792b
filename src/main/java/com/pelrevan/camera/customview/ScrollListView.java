/*
 * Gives the camera package its own ScrollListView by extending the employees.widget one, passing
 * both constructors straight through and adding nothing else.
 */
package com.pelrevan.camera.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The camera side's name for the app's employees.widget.ScrollListView.
 */
public class ScrollListView extends com.pelrevan.camera.employees.widget.ScrollListView {

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
