// Stand-in for MPAndroidChart's BarChartRenderer (com.github.mikephil.charting.renderer): draws each bar with its fill or colour.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The bar's rectangle in pixels; it grows from 0 as the animation runs. */
    protected RectF barRect(BarEntry e, float barWidth) {
        float[] a = mChart.getPixelForValues(e.getX() - barWidth / 2f, 0);
        float[] b = mChart.getPixelForValues(e.getX() + barWidth / 2f, e.getY() * mAnimator.getPhaseY());
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    /** The outline of one bar; subclasses may round it. */
    protected Path barPath(RectF rect) {
        Path path = new Path();
        path.addRect(rect, Path.Direction.CW);
        return path;
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            List<Fill> fills = set.getFills();
            // Every bar is drawn; MPAndroidChart skips bars outside the viewport's content area.
            for (int i = 0; i < set.getEntryCount(); i++) {
                RectF rect = barRect(set.getEntryForIndex(i), data.getBarWidth());
                Fill fill = fills != null && !fills.isEmpty() ? fills.get(i % fills.size()) : new Fill(set.getColor(i));
                fill.fillPath(canvas, barPath(rect), mRenderPaint, rect, mChart.isHorizontal());
            }
        }
    }

    /** Each value just past the end of its bar. */
    @Override
    public void drawValues(Canvas canvas) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float density = mChart.getResources().getDisplayMetrics().scaledDensity;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF rect = barRect(e, data.getBarWidth());
                String text = format(e.getY());
                if (mChart.isHorizontal()) {
                    canvas.drawText(text, rect.right + mValuePaint.measureText(text) / 2f + 4 * density,
                            rect.centerY() + mValuePaint.getTextSize() / 3f, mValuePaint);
                } else {
                    canvas.drawText(text, rect.centerX(), rect.top - 4 * density, mValuePaint);
                }
            }
        }
    }
}
