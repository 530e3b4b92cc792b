/*
 * Draws a progress ring. setProgress clamps its value to 0..100 and asks for a redraw, and onDraw
 * paints a full grey circle with a white arc over it for the part done.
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
 * A round download progress (0-100): a grey ring with a white arc for the part done.
 */
public class WeChatLodingCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public WeChatLodingCircleView(Context context) {
        this(context, null);
    }

    public WeChatLodingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side. The oval is inset by that amount so the
        // thick line stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.GRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // Starts at the top (-90 degrees) and sweeps clockwise 3.6 degrees per percent, so 25 ends
        // at the right and 100 closes the ring.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
