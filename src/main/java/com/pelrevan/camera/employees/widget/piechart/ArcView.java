/*
 * Draws a grey full ring, then a green arc over it whose sweep is rate times 360 degrees.
 */
package com.pelrevan.camera.employees.widget.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The answer sheet's round chart: a grey ring with the share set by setRate (0..1) drawn over it in green.
 */
public class ArcView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float rate;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is one eighth of the shorter side, and the oval is inset by a full stroke, so
        // the ring stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // The colour is reset on every draw because the previous draw left the paint green.
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x2E, 0xAF, 0x4A));
        // Starts at -90 degrees, the top; rate 0.25 sweeps 90 degrees clockwise to the right side.
        canvas.drawArc(oval, -90, 360 * rate, false, paint);
    }

    public void setRate(double rate) {
        this.rate = (float) rate;
        invalidate();
    }

}
