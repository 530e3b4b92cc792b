/*
 * Adds no behaviour: each constructor forwards its arguments unchanged to
 * customview.ScrollRecyclerView, so layouts in this package can refer to that widget here.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The learner side's name for the app's customview.ScrollRecyclerView.
 */
public class ScrollRecyclerView extends com.pelrevan.camera.customview.ScrollRecyclerView {

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
