// Stand-in for MPAndroidChart's LineChartRenderer (com.github.mikephil.charting.renderer): straight, stepped or curved lines with circles and fill.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private float[][] points(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[][] points = new float[count][];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            points[i] = mChart.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
        }
        return points;
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        float density = mChart.getResources().getDisplayMetrics().density;
        for (ILineDataSet set : data.getDataSets()) {
            float[][] p = points(set);
            if (p.length == 0) continue;
            Path path = new Path();
            path.moveTo(p[0][0], p[0][1]);
            for (int i = 1; i < p.length; i++) {
                float[] prev = p[i - 1];
                float[] cur = p[i];
                if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(cur[0], prev[1]);
                    path.lineTo(cur[0], cur[1]);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    // CUBIC_BEZIER gets the same midpoint control points as HORIZONTAL_BEZIER
                    // here; MPAndroidChart shapes cubic curves from neighbouring slopes and a
                    // cubic intensity.
                    float midX = (prev[0] + cur[0]) / 2f;
                    path.cubicTo(midX, prev[1], midX, cur[1], cur[0], cur[1]);
                } else {
                    path.lineTo(cur[0], cur[1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill is closed at the content bottom; MPAndroidChart's default fill
                // formatter closes it at zero or at an axis limit.
                fill.lineTo(p[p.length - 1][0], mViewPortHandler.contentBottom());
                fill.lineTo(p[0][0], mViewPortHandler.contentBottom());
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(85);
                canvas.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getCircleColor());
                // Circles are solid; MPAndroidChart by default also draws a white hole in each.
                for (float[] point : p) canvas.drawCircle(point[0], point[1], set.getCircleRadius() * density, mRenderPaint);
            }
        }
    }

    /** Each value just above its point. */
    @Override
    public void drawValues(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        float density = mChart.getResources().getDisplayMetrics().scaledDensity;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            float[][] p = points(set);
            for (int i = 0; i < p.length; i++) {
                canvas.drawText(format(set.getEntryForIndex(i).getY()), p[i][0], p[i][1] - 6 * density, mValuePaint);
            }
        }
    }
}
