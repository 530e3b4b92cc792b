/*
 * Draws the page dots from two values, maxSize and curIndex; each setter stores its value and
 * calls invalidate so onDraw repaints with the new state.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of the school page list; the current page's dot is dark.
 */
public class WebListIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxSize;
    private int curIndex;

    public WebListIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        invalidate();
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        // Dots have radius height/4 and centres 4 radii apart, so n dots span (4n-2) radii; width
        // 200, height 20, three dots gives radius 5, span 50, centres 80, 100, 120.
        float start = (getWidth() - (maxSize * 4 - 2) * radius) / 2 + radius;
        for (int i = 0; i < maxSize; i++) {
            // A curIndex outside 0..maxSize-1 leaves every dot light, and maxSize 0 draws nothing.
            paint.setColor(i == curIndex ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * 4 * radius, getHeight() / 2f, radius, paint);
        }
    }
}
