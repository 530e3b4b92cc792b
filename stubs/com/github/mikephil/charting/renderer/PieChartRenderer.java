// Stand-in for MPAndroidChart's PieChartRenderer (com.github.mikephil.charting.renderer): slices, hole, centre text, values and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        float sum = data == null ? 0 : data.getYValueSum();
        RectF box = mChart.getCircleBox();
        if (set != null && sum > 0) {
            float density = mChart.getResources().getDisplayMetrics().density;
            float angle = mChart.getRotationAngle();
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = set.getEntryForIndex(i).getValue() / sum * 360f * mAnimator.getPhaseY();
                if (sweep > 0) {
                    mRenderPaint.setColor(set.getColor(i));
                    canvas.drawArc(box, angle, sweep, true, mRenderPaint);
                    if (set.getSliceSpace() > 0 && set.getEntryCount() > 1) {
                        // Each slice gap is drawn as a line in the hole colour along the slice's
                        // start edge, while MPAndroidChart leaves the gap by cutting it out of
                        // each slice's shape.
                        mRenderPaint.setColor(mChart.getHoleColor());
                        mRenderPaint.setStrokeWidth(set.getSliceSpace() * density);
                        double rad = Math.toRadians(angle);
                        canvas.drawLine(box.centerX(), box.centerY(), box.centerX() + (float) Math.cos(rad) * box.width() / 2f,
                                box.centerY() + (float) Math.sin(rad) * box.width() / 2f, mRenderPaint);
                    }
                }
                angle += sweep;
            }
        }
        // Here the hole and centre text are drawn within drawData, while MPAndroidChart's renderer
        // draws them in drawExtras.
        if (mChart.isDrawHoleEnabled()) {
            float radius = box.width() / 2f;
            if (mChart.getTransparentCircleRadius() > mChart.getHoleRadius()) {
                // Here the translucent ring uses the hole colour with a fixed alpha of 100, while
                // MPAndroidChart uses its own transparent-circle colour and alpha, which the chart
                // can set.
                mRenderPaint.setColor(mChart.getHoleColor());
                mRenderPaint.setAlpha(100);
                canvas.drawCircle(box.centerX(), box.centerY(), radius * mChart.getTransparentCircleRadius() / 100f, mRenderPaint);
            }
            mRenderPaint.setColor(mChart.getHoleColor());
            canvas.drawCircle(box.centerX(), box.centerY(), radius * mChart.getHoleRadius() / 100f, mRenderPaint);
        }
        CharSequence center = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && center != null && center.length() > 0) {
            mValuePaint.setColor(mChart.getCenterTextColor());
            mValuePaint.setTextSize(mChart.getCenterTextSize() * mChart.getResources().getDisplayMetrics().scaledDensity);
            String[] lines = center.toString().split("\n");
            float lineHeight = mValuePaint.getTextSize() * 1.2f;
            float y = box.centerY() - lineHeight * (lines.length - 1) / 2f + mValuePaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, box.centerX(), y, mValuePaint);
                y += lineHeight;
            }
        }
    }

    /** Values (or percentages) and entry labels in the middle of each slice's ring. */
    @Override
    public void drawValues(Canvas canvas) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        float sum = data == null ? 0 : data.getYValueSum();
        if (set == null || sum <= 0) return;
        RectF box = mChart.getCircleBox();
        float outer = box.width() / 2f;
        float inner = mChart.isDrawHoleEnabled() ? outer * mChart.getHoleRadius() / 100f : 0;
        float textRadius = (outer + inner) / 2f;
        float scaled = mChart.getResources().getDisplayMetrics().scaledDensity;
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = box.centerX() + (float) Math.cos(mid) * textRadius;
            float y = box.centerY() + (float) Math.sin(mid) * textRadius;
            angle += sweep;
            if (sweep <= 0) continue;
            if (set.isDrawValuesEnabled()) {
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(set.getValueTextSize() * scaled);
                String text = mChart.isUsePercentValuesEnabled() ? format(e.getValue() / sum * 100f) + " %" : format(e.getValue());
                canvas.drawText(text, x, y, mValuePaint);
                y += mValuePaint.getTextSize();
            }
            if (mChart.isDrawEntryLabelsEnabled() && e.getLabel() != null) {
                mValuePaint.setColor(mChart.getEntryLabelColor());
                mValuePaint.setTextSize(mChart.getEntryLabelTextSize() * scaled);
                canvas.drawText(e.getLabel(), x, y, mValuePaint);
            }
        }
    }
}
