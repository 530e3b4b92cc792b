/*
 * Adds no behaviour: each constructor forwards unchanged to Util.enlarge.EnlargeImageView, which
 * does all of the view's work, so layouts here can use it.
 */
package com.pelrevan.camera.employees.widget.enlarge;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The learner side's name for the app's Util.enlarge.EnlargeImageView.
 */
public class EnlargeImageView extends com.pelrevan.camera.Util.enlarge.EnlargeImageView {

    public EnlargeImageView(Context context) {
        super(context);
    }

    public EnlargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
