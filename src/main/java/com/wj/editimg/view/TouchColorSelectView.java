/*
 * Paints a horizontal gradient across the full width of the view and reports the colour under the
 * finger as "#RRGGBB". A report is sent on touch-down, on every move and on release. onSizeChanged
 * rebuilds the shader to span the new width. colorAt recomputes the same blend arithmetically from
 * the stop list instead of reading pixels.
 */
package com.wj.editimg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour strip: touching or dragging along it picks the colour under the finger.
 */
public class TouchColorSelectView extends View {
    /**
     * Nine stops with null positions, so they are spaced evenly and each neighbouring pair covers
     * an eighth of the width.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    public interface OnColorChangedListener {
        void onColorChanged(View view, String color);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener mListener;

    public TouchColorSelectView(Context context) {
        this(context, null);
    }

    public TouchColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The shader depends on the width, so the paint has none until the first size change.
        mPaint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }

    /** The colour at x, as "#RRGGBB". */
    public String colorAt(float x) {
        // x is turned into a 0..1 fraction of the width, clamped, and scaled to 0..8 across the
        // segments. For example, width 800 and x 150 give 1.5: halfway from black to red, so red
        // is 127 and the result is "#7F0000".
        float f = Math.max(0, Math.min(1, getWidth() == 0 ? 0 : x / getWidth())) * (COLORS.length - 1);
        // At the right edge f is 8, so i is held at 7 and t becomes 1, giving the last stop while
        // keeping i+1 inside the array.
        int i = Math.min((int) f, COLORS.length - 2);
        float t = f - i;
        int a = COLORS[i], b = COLORS[i + 1];
        int r = (int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t);
        int g = (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t);
        int bl = (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t);
        // Alpha is dropped; every stop is opaque.
        return String.format("#%02X%02X%02X", r, g, bl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The listener may receive the same colour several times in a row.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (mListener != null) {
                mListener.onColorChanged(this, colorAt(event.getX()));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
