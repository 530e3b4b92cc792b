/*
 * Runs a repeating animation from 0 to 1 only while attached, and each frame redraws from the
 * latest value. A fading outer disc grows from the core circle to the view's edge, while the solid
 * core and the white plus stay fixed.
 */
package com.pelrevan.camera.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelrevan.camera.R;

/**
 * The round "add" button of the dynamics screens: a filled circle with a plus, and a ring that
 * keeps spreading out from it to draw the eye.
 */
public class RippleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * The animation's current fraction: 0 at the start of a wave and near 1 at its end.
     */
    private float ripple;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ripple = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops an endless animator from invalidating a view that is no
        // longer shown.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        // The core takes 60% of the radius, and the wave spans the rest: a 100x100 view gives max
        // 50 and core 30.
        float core = max * 0.6f;
        int color = getResources().getColor(R.color.colorAccent);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Alpha falls from 120 to 0 as the wave grows; at ripple 0.5 the disc has radius 40 and
        // alpha 60.
        paint.setAlpha((int) (120 * (1 - ripple)));
        canvas.drawCircle(cx, cy, core + (max - core) * ripple, paint);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, core, paint);
        paint.setColor(0xFFFFFFFF);
        // drawLine ignores the FILL style, so the plus is stroked at this width, a sixth of the
        // core radius.
        paint.setStrokeWidth(core / 6);
        canvas.drawLine(cx - core / 2, cy, cx + core / 2, cy, paint);
        canvas.drawLine(cx, cy - core / 2, cx, cy + core / 2, paint);
    }
}
