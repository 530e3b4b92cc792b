package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The learner module's name for the rounded/circle image view; it is the NiceImageView library's.
 */
public class NiceImageView extends com.shehuan.niv.NiceImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
