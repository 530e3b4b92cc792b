// Stand-in for the app's modified MPAndroidChart renderer xRender (com.github.mikephil.charting.renderer): bars with rounded tops.
package com.github.mikephil.charting.renderer;

import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class xRender extends BarChartRenderer {
    public xRender(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected Path barPath(RectF rect) {
        float r = Math.min(rect.width() / 2f, rect.height());
        Path path = new Path();
        path.addRoundRect(rect, new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        return path;
    }
}
