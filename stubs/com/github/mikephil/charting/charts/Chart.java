// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): a View that draws its data through a renderer, with legend, description, marker and no-data text.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected Highlight mHighlight;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private boolean mTouchEnabled = true;
    private boolean mDrawMarkers = true;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected final float mDensity;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        setData(null);
    }

    /**
     * Only redraws here. In MPAndroidChart this call also makes a chart recompute its value
     * ranges, axes and offsets from the data.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateXY(int durationX, int durationY) {
        mAnimator.animateX(durationX);
        mAnimator.animateY(durationY);
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    public void highlightValue(Highlight highlight) {
        mHighlight = highlight;
        invalidate();
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    protected float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with no entries also counts as empty here and shows the no-data text.
        // MPAndroidChart shows that text only when the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(mNoDataTextColor);
            mTextPaint.setTextSize(sp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float legendHeight = legendHeight();
        // Any vertical alignment other than TOP, CENTER included, puts the legend at the bottom
        // here, whereas MPAndroidChart can centre it vertically.
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float[] offsets = calculateOffsets();
        mViewPortHandler.restrainViewPort(offsets[0] + dp(mExtraLeft),
                offsets[1] + dp(mExtraTop) + (legendTop ? legendHeight : 0),
                offsets[2] + dp(mExtraRight),
                offsets[3] + dp(mExtraBottom) + (legendTop ? 0 : legendHeight));
        drawChart(canvas);
        drawLegend(canvas, legendTop);
        drawDescription(canvas);
        if (mMarker != null && mDrawMarkers && mHighlight != null) {
            Entry entry = entryFor(mHighlight);
            if (entry != null) {
                float[] pos = getMarkerPosition(entry);
                mMarker.refreshContent(entry, mHighlight);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** Space kept free on the left, top, right and bottom, for axis labels and the like. */
    protected abstract float[] calculateOffsets();

    /** Draws axes (where the chart has them) and, through the renderer, the data. */
    protected abstract void drawChart(Canvas canvas);

    /** Where a marker for the entry points, in pixels. */
    protected abstract float[] getMarkerPosition(Entry entry);

    /** The entry nearest to a touch, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    private Entry entryFor(Highlight highlight) {
        if (highlight.getDataSetIndex() >= mData.getDataSetCount()) return null;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // Only a finished touch is handled, as a tap that toggles the highlight. MPAndroidChart's
        // bar and line charts also drag, zoom and fling, and report selections to a listener; none
        // of that happens here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            mHighlight = h != null && mHighlight != null && h.getX() == mHighlight.getX()
                    && h.getDataSetIndex() == mHighlight.getDataSetIndex() ? null : h;
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** One legend item: a colour and a label. */
    protected static final class LegendItem {
        final int color;
        final String label;

        LegendItem(int color, String label) {
            this.color = color;
            this.label = label;
        }
    }

    /** By default one item per data set that has a label. */
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set.getLabel() != null && set.getLabel().length() > 0) items.add(new LegendItem(set.getColor(), set.getLabel()));
        }
        return items;
    }

    private float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || legendItems().isEmpty()) return 0;
        return sp(mLegend.getTextSize()) + dp(mLegend.getYOffset()) * 2;
    }

    private void drawLegend(Canvas canvas, boolean top) {
        if (!mLegend.isEnabled()) return;
        List<LegendItem> items = legendItems();
        if (items.isEmpty()) return;
        mTextPaint.setTextSize(sp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(mLegend.getFormSize());
        float space = dp(mLegend.getXEntrySpace());
        float total = 0;
        for (LegendItem item : items) total += form + dp(3) + mTextPaint.measureText(item.label) + space;
        float x;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - total - dp(mLegend.getXOffset());
        } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - total) / 2f;
        } else {
            x = dp(mLegend.getXOffset());
        }
        float textSize = sp(mLegend.getTextSize());
        float baseline = top ? dp(mLegend.getYOffset()) + textSize : getHeight() - dp(mLegend.getYOffset());
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LegendItem item : items) {
            formPaint.setColor(item.color);
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, baseline - textSize / 3, form / 2, formPaint);
            } else if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, baseline - textSize / 3 - form / 2, x + form, baseline - textSize / 3 + form / 2, formPaint);
            }
            x += form + dp(3);
            canvas.drawText(item.label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(item.label) + space;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) return;
        mTextPaint.setTextSize(sp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()),
                getHeight() - dp(mDescription.getYOffset()), mTextPaint);
    }
}
