// Stand-in for com.shehuan.niv.NiceImageView (NiceImageView library): an ImageView clipped to a circle or to rounded corners.
package com.shehuan.niv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelrevan.camera.R;

public class NiceImageView extends AppCompatImageView {

    private final boolean mCircle;
    private final float mCornerRadius;
    private final Path mClip = new Path();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the circle flag and one corner radius are read in this stub; the library's
        // NiceImageView also takes border, inner-border, per-corner radius and mask-colour
        // attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView);
        mCircle = a.getBoolean(R.styleable.NiceImageView_niv_is_circle, false);
        mCornerRadius = a.getDimension(R.styleable.NiceImageView_niv_corner_radius, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        if (mCircle) {
            mClip.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            mClip.addRoundRect(rect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
