package com.pelrevan.camera.customview.myround;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same round image as customview.RoundImageView, under the name these screens use.
 */
public class RoundImageView extends com.pelrevan.camera.customview.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
