// Stand-in for com.coorchice.library.SuperTextView (SuperTextView library): a TextView with a rounded, filled and stroked background from its stv_* attributes.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelrevan.camera.R;

public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        // Only stv_solid, stv_corner, stv_stroke_width and stv_stroke_color are read here; the
        // library's other stv_* attributes have no effect in this stub.
        if (a.hasValue(R.styleable.SuperTextView_stv_solid) || a.hasValue(R.styleable.SuperTextView_stv_stroke_color)) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(a.getColor(R.styleable.SuperTextView_stv_solid, 0));
            background.setCornerRadius(a.getDimension(R.styleable.SuperTextView_stv_corner, 0));
            int strokeWidth = a.getDimensionPixelSize(R.styleable.SuperTextView_stv_stroke_width, 0);
            if (strokeWidth > 0) {
                background.setStroke(strokeWidth, a.getColor(R.styleable.SuperTextView_stv_stroke_color, 0));
            }
            setBackground(background);
        }
        a.recycle();
    }
}
