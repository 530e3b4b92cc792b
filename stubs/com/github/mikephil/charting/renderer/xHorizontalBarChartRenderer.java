// Stand-in for the app's modified MPAndroidChart renderer xHorizontalBarChartRenderer (com.github.mikephil.charting.renderer): horizontal bars with rounded ends.
package com.github.mikephil.charting.renderer;

import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class xHorizontalBarChartRenderer extends HorizontalBarChartRenderer {
    public xHorizontalBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected Path barPath(RectF rect) {
        float r = Math.min(rect.height() / 2f, rect.width());
        Path path = new Path();
        path.addRoundRect(rect, new float[]{0, 0, r, r, r, r, 0, 0}, Path.Direction.CW);
        return path;
    }
}
