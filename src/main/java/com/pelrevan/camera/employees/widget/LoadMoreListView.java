/*
 * Adds only the constructors, each forwarding to the app's LoadMoreListView.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The learner side's name for the app's customview.LoadMoreListView.
 */
public class LoadMoreListView extends com.pelrevan.camera.customview.LoadMoreListView {

    public LoadMoreListView(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
