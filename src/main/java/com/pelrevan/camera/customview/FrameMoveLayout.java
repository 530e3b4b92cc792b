package com.pelrevan.camera.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of a small camera picture that the live screens let the user drag around (the drag
 * itself is done by the DragView that holds it).
 */
public class FrameMoveLayout extends FrameLayout {

    public FrameMoveLayout(Context context) {
        super(context);
    }

    public FrameMoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
