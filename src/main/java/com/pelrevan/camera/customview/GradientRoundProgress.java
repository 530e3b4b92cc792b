/*
 * Sizes the ring from the smaller of width and height on every draw, so it fills the top-left
 * square of the view. setProgress stores a clamped percent and invalidates to trigger that redraw.
 */
package com.pelrevan.camera.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round upload progress: a grey ring with a blue arc for the part done, and the percent inside.
 */
public class GradientRoundProgress extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public GradientRoundProgress(Context context) {
        this(context, null);
    }

    public GradientRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setColor(Color.parseColor("#FF333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 0 to 100; values outside are clamped.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a tenth of the side, and the oval is inset by half of it so the thick
        // stroke stays inside the view: for size 200, stroke 20 gives an oval from 10 to 190.
        float stroke = size / 10;
        mRingPaint.setStrokeWidth(stroke);
        mOval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        mRingPaint.setColor(Color.parseColor("#FFE5E5E5"));
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(Color.parseColor("#FF4F91FF"));
        // Starts at -90, twelve o'clock, and sweeps clockwise; 25% gives a 90-degree arc.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mRingPaint);
        mTextPaint.setTextSize(size / 4);
        // Subtracting half of ascent plus descent centres the glyphs on size/2 instead of putting
        // the baseline there.
        canvas.drawText(mProgress + "%", size / 2, size / 2 - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}
