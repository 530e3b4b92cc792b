// Stand-in for MPAndroidChart's Fill (com.github.mikephil.charting.utils): a bar's solid colour or two-colour gradient.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

public class Fill {
    private final int startColor;
    private final int endColor;
    private final boolean gradient;

    public Fill(int color) {
        startColor = color;
        endColor = color;
        gradient = false;
    }

    /** A gradient from startColor at the bar's base to endColor at its tip. */
    public Fill(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        gradient = true;
    }

    public int getColor() {
        return startColor;
    }

    /** Fills the path; horizontal runs the gradient left to right, otherwise bottom to top. */
    public void fillPath(Canvas canvas, Path path, Paint paint, RectF bounds, boolean horizontal) {
        paint.setStyle(Paint.Style.FILL);
        if (gradient) {
            paint.setShader(horizontal
                    ? new LinearGradient(bounds.left, 0, bounds.right, 0, startColor, endColor, Shader.TileMode.CLAMP)
                    : new LinearGradient(0, bounds.bottom, 0, bounds.top, startColor, endColor, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(startColor);
        }
        canvas.drawPath(path, paint);
        paint.setShader(null);
    }
}
