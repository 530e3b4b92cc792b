/*
 * Draws a grey rounded track across the whole view and a blue rounded fill over it, whose width is
 * the progress share of the view's width. setProgress clamps the value and asks for a redraw. The
 * height is 8 dp unless the layout fixes it.
 */
package com.pelrevan.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The card's completeness bar: a rounded track filled to progress out of 100.
 */
public class CradProgress extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle reused by both drawing steps in onDraw, so no object is created per frame.
     */
    private final RectF mRect = new RectF();
    private int mProgress;

    public CradProgress(Context context) {
        this(context, null);
    }

    public CradProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.parseColor("#E6E6E6"));
        mProgressPaint.setColor(Color.parseColor("#2F80ED"));
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 8 dp in pixels, e.g. 24 at density 3; resolveSize keeps an exact height given by the
        // layout.
        int height = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // A 300 px wide view at progress 40 gives a right edge of 120; the float division keeps
        // fractions, and progress 0 draws nothing visible.
        mRect.right = getWidth() * mProgress / 100f;
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
    }
}
