// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts): a chart with an x axis, left and right y axes and a grid.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    /** The value ranges shown, worked out on each draw. */
    protected float mXMin, mXMax, mYMin, mYMax;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Zooming is not offered; the flags are kept as set. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /**
     * Dragging, pinch zoom and double-tap zoom are not offered either: these flags are only
     * stored, while in MPAndroidChart they govern touch gestures.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /** True when x runs up the side and y across (horizontal bars). */
    public boolean isHorizontal() {
        return false;
    }

    /** Half the width of a bar in x units, kept free at both ends of the x range. */
    protected float xPadding() {
        return 0f;
    }

    /** True if the y range must include 0 (bars grow from 0). */
    protected boolean yIncludesZero() {
        return false;
    }

    /**
     * Both y axes share one range taken from the left axis, with a fixed 10% below the data and an
     * all-equal data set widened by max(1, |value|); MPAndroidChart computes each y axis from its
     * own data and custom limits, uses its space-bottom setting, and widens an all-equal set by 1
     * each way.
     */
    private void computeRanges() {
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xPadding();
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + xPadding();
        if (mXMax <= mXMin) mXMax = mXMin + 1;
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        if (yIncludesZero()) {
            dataMin = Math.min(dataMin, 0);
            dataMax = Math.max(dataMax, 0);
        }
        float range = Math.abs(dataMax - dataMin);
        if (range == 0) range = Math.max(1, Math.abs(dataMax));
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum()
                : (yIncludesZero() && dataMin >= 0 ? 0 : dataMin - range * 0.1f);
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : dataMax + range * mAxisLeft.getSpaceTop() / 100f;
        if (mYMax <= mYMin) mYMax = mYMin + 1;
    }

    /** Label values for an axis over [min, max]: evenly rounded steps, as MPAndroidChart picks them. */
    protected static List<Float> axisValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) values.add(min + range * i / (count - 1));
            return values;
        }
        double interval = range / count;
        if (axis.isGranularityEnabled() || axis instanceof XAxis) {
            interval = Math.max(interval, axis.getGranularity());
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        if (interval / magnitude > 5) interval = Math.floor(10 * magnitude);
        if (interval <= 0) interval = 1;
        double first = Math.ceil(min / interval) * interval;
        for (double v = first; v <= max + interval * 1e-4 && values.size() < 100; v += interval) {
            values.add((float) v);
        }
        return values;
    }

    /** Pixel position of a value pair; horizontal charts put x up the side and y across. */
    public float[] getPixelForValues(float x, float y) {
        // MPAndroidChart's version takes an axis and returns an MPPointD; this one always maps
        // through the shared range into a float array, with no zoom or drag offset.
        float xFraction = (x - mXMin) / (mXMax - mXMin);
        float yFraction = (y - mYMin) / (mYMax - mYMin);
        if (isHorizontal()) {
            return new float[]{mViewPortHandler.contentLeft() + yFraction * mViewPortHandler.contentWidth(),
                    mViewPortHandler.contentBottom() - xFraction * mViewPortHandler.contentHeight()};
        }
        return new float[]{mViewPortHandler.contentLeft() + xFraction * mViewPortHandler.contentWidth(),
                mViewPortHandler.contentBottom() - yFraction * mViewPortHandler.contentHeight()};
    }

    private float labelWidth(AxisBase axis, List<Float> values) {
        mTextPaint.setTextSize(sp(axis.getTextSize()));
        float width = 0;
        for (float v : values) width = Math.max(width, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        return width;
    }

    @Override
    protected float[] calculateOffsets() {
        computeRanges();
        float pad = dp(10);
        float left = pad, top = pad, right = pad, bottom = pad;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean yLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        if (isHorizontal()) {
            if (xLabels) left += labelWidth(mXAxis, axisValues(mXAxis, mXMin, mXMax)) + dp(mXAxis.getXOffset());
            if (yLabels) bottom += sp(mAxisLeft.getTextSize()) + dp(mAxisLeft.getYOffset());
        } else {
            if (yLabels) left += labelWidth(mAxisLeft, axisValues(mAxisLeft, mYMin, mYMax)) + dp(mAxisLeft.getXOffset());
            if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
                right += labelWidth(mAxisRight, axisValues(mAxisRight, mYMin, mYMax)) + dp(mAxisRight.getXOffset());
            }
            if (xLabels) {
                float height = sp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset());
                if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) top += height;
                if (mXAxis.getPosition() != XAxis.XAxisPosition.TOP && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE) bottom += height;
            }
        }
        return new float[]{left, top, right, bottom};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), mLinePaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, true);
        // In horizontal mode the right axis is never drawn and the left axis labels go along the
        // bottom; MPAndroidChart's horizontal bar chart puts the left axis at the top and the
        // right axis at the bottom.
        if (!isHorizontal()) drawYAxis(canvas, mAxisRight, false);
        if (mDrawBorders) {
            mLinePaint.setColor(Color.BLACK);
            mLinePaint.setStrokeWidth(dp(1));
            canvas.drawRect(mViewPortHandler.getContentRect(), mLinePaint);
        }
        if (mRenderer != null) {
            int saved = canvas.save();
            canvas.clipRect(0, mViewPortHandler.contentTop() - dp(30), getWidth(), mViewPortHandler.contentBottom() + 1);
            mRenderer.drawData(canvas);
            mRenderer.drawValues(canvas);
            canvas.restoreToCount(saved);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        List<Float> values = axisValues(mXAxis, mXMin, mXMax);
        mTextPaint.setTextSize(sp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        for (float v : values) {
            float[] p = getPixelForValues(v, mYMin);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(mXAxis.getGridColor());
                mLinePaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
                if (isHorizontal()) canvas.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mLinePaint);
                else canvas.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mLinePaint);
            }
            if (!mXAxis.isDrawLabelsEnabled()) continue;
            String label = mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);
            if (isHorizontal()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, mViewPortHandler.contentLeft() - dp(mXAxis.getXOffset()), p[1] + mTextPaint.getTextSize() / 3, mTextPaint);
            } else {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
                float y = top ? mViewPortHandler.contentTop() - dp(mXAxis.getYOffset())
                        : mViewPortHandler.contentBottom() + dp(mXAxis.getYOffset()) + mTextPaint.getTextSize();
                canvas.drawText(label, p[0], y, mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            if (isHorizontal()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mLinePaint);
            } else {
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        List<Float> values = axisValues(axis, mYMin, mYMax);
        mTextPaint.setTextSize(sp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        for (float v : values) {
            float[] p = getPixelForValues(mXMin, v);
            if (axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(axis.getGridColor());
                mLinePaint.setStrokeWidth(dp(axis.getGridLineWidth()));
                if (isHorizontal()) canvas.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mLinePaint);
                else canvas.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mLinePaint);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            if (isHorizontal()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, p[0], mViewPortHandler.contentBottom() + dp(axis.getYOffset()) + mTextPaint.getTextSize(), mTextPaint);
            } else if (left) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, mViewPortHandler.contentLeft() - dp(axis.getXOffset()), p[1] + mTextPaint.getTextSize() / 3, mTextPaint);
            } else {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, mViewPortHandler.contentRight() + dp(axis.getXOffset()), p[1] + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            if (isHorizontal()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mLinePaint);
            } else {
                float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry entry) {
        return getPixelForValues(entry.getX(), entry.getY() * mAnimator.getPhaseY());
    }

    /** The entry whose x lies nearest the touch along the x axis. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // Only the pixel distance along the x axis counts and the first data set wins ties;
        // MPAndroidChart's highlighter also weighs the distance along y when choosing between data
        // sets.
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = getPixelForValues(e.getX(), e.getY());
                float distance = isHorizontal() ? Math.abs(p[1] - y) : Math.abs(p[0] - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
