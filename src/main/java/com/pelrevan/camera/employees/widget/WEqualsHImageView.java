/*
 * Makes the image view square by measuring its height under the same constraint as its width.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView as high as it is wide.
 */
public class WEqualsHImageView extends AppCompatImageView {
    public WEqualsHImageView(Context context) {
        super(context);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec twice discards the parent's height spec, so an exact width of
        // 300 px also fixes the height at 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
