// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarData getBarData() {
        return mData;
    }

    /**
     * This always pads by half a bar, while MPAndroidChart pads only after setFitBars(true).
     */
    @Override
    protected float xPadding() {
        return mData == null ? 0 : mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean yIncludesZero() {
        return true;
    }
}
