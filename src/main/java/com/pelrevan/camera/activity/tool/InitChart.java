package com.pelrevan.camera.activity.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelrevan.camera.entity.ListDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics screens' chart setup: the look of each chart type and how a day list, bar
 * entries or pie slices become chart data.
 */
public class InitChart {

    private static final int LINE_COLOR = Color.parseColor("#1E87F0");
    private static final int GRID_COLOR = Color.parseColor("#F5F5F5");
    private static final int TEXT_COLOR = Color.parseColor("#999999");

    /**
     * A daily line chart: dates along the bottom, counts from 0 on the left, no right axis.
     * touchEnabled lets a tap show the marker; showLegend shows the data set's label.
     */
    public static LineChart initLineChart(LineChart chart, boolean touchEnabled, boolean showLegend) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setNoDataText("暂无数据");
        chart.setTouchEnabled(touchEnabled);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.getLegend().setEnabled(showLegend);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(TEXT_COLOR);
        xAxis.setGranularity(1f);
        YAxis left = chart.getAxisLeft();
        left.setAxisMinimum(0f);
        left.setDrawAxisLine(false);
        left.setGridColor(GRID_COLOR);
        left.setTextColor(TEXT_COLOR);
        left.setLabelCount(5, false);
        chart.getAxisRight().setEnabled(false);
        return chart;
    }

    /**
     * Draws the days' counts in list order, labelled with their "MM-dd" dates. A list whose counts
     * are all 0 gets a fixed axis maximum so the axis still shows steps.
     */
    public static void setData(LineChart chart, List<ListDataBean> list) {
        final List<String> dates = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        int max = 0;
        for (int i = 0; list != null && i < list.size(); i++) {
            ListDataBean bean = list.get(i);
            entries.add(new Entry(i, bean.getCount()));
            String date = bean.getDateTime() == null ? "" : bean.getDateTime();
            dates.add(date.length() >= 10 ? date.substring(5, 10) : date);
            max = Math.max(max, bean.getCount());
        }
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                return index == value && index >= 0 && index < dates.size() ? dates.get(index) : "";
            }
        });
        if (max == 0) {
            chart.getAxisLeft().setAxisMaximum(100);
        } else {
            chart.getAxisLeft().resetAxisMaximum();
        }
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(LINE_COLOR);
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        chart.setData(new LineData(set));
        chart.invalidate();
    }

    /**
     * A marker that shows the tapped day's date and count.
     */
    public static void setMarkerView(final LineChart chart, final List<ListDataBean> list) {
        chart.setMarker(new IMarker() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private String text = "";

            @Override
            public void refreshContent(Entry e, Highlight highlight) {
                int index = (int) e.getX();
                String date = list != null && index >= 0 && index < list.size() ? list.get(index).getDateTime() : "";
                text = date + " " + (int) e.getY();
            }

            @Override
            public void draw(Canvas canvas, float posX, float posY) {
                float density = chart.getResources().getDisplayMetrics().density;
                paint.setTextSize(12 * density);
                float width = paint.measureText(text) + 12 * density;
                float height = paint.getTextSize() + 10 * density;
                float left = Math.max(0, Math.min(posX - width / 2, chart.getWidth() - width));
                float top = Math.max(0, posY - height - 6 * density);
                paint.setColor(Color.parseColor("#CC000000"));
                canvas.drawRoundRect(left, top, left + width, top + height, 4 * density, 4 * density, paint);
                paint.setColor(Color.WHITE);
                canvas.drawText(text, left + 6 * density, top + height - 7 * density, paint);
            }
        });
    }

    /**
     * A vertical bar chart with labels below and counts from 0 on the left; showValues draws each
     * bar's count above it.
     */
    public static BarChart initBarChart(BarChart chart, boolean showValues) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setNoDataText("暂无数据");
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setTag(showValues);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(TEXT_COLOR);
        YAxis left = chart.getAxisLeft();
        left.setAxisMinimum(0f);
        left.setDrawAxisLine(false);
        left.setGridColor(GRID_COLOR);
        left.setTextColor(TEXT_COLOR);
        chart.getAxisRight().setEnabled(false);
        return chart;
    }

    /**
     * Horizontal bars with their labels on the left and each bar's count at its end.
     */
    public static HorizontalBarChart initHorizontalBarChart(HorizontalBarChart chart) {
        initBarChart(chart, true);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisLeft().setDrawGridLines(false);
        return chart;
    }

    /**
     * Puts the entries in the chart as one data set and returns it, so callers can set its fills.
     */
    public static BarDataSet initSet(BarChart chart, List<BarEntry> values, String label) {
        BarDataSet set = new BarDataSet(values, label);
        set.setColor(LINE_COLOR);
        set.setDrawValues(Boolean.TRUE.equals(chart.getTag()));
        set.setValueTextColor(TEXT_COLOR);
        BarData data = new BarData(set);
        data.setBarWidth(0.5f);
        chart.setData(data);
        chart.invalidate();
        return set;
    }

    public static BarDataSet initSet(BarChart chart, List<BarEntry> values) {
        return initSet(chart, values, "");
    }

    /**
     * A pie with no labels or description; holeRadius is the ring's inner radius in percent (0 is
     * a full pie). showLegend shows the slices' labels below it.
     */
    public static void initPieChart(PieChart chart, boolean showLegend, float holeRadius) {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setDrawEntryLabels(false);
        chart.setRotationEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDrawHoleEnabled(holeRadius > 0);
        chart.setHoleRadius(holeRadius);
        chart.setTransparentCircleRadius(holeRadius);
        chart.getLegend().setEnabled(showLegend);
    }

    /**
     * Shows the slices with the given colours (same order) and the centre text.
     */
    public static void setColor(List<PieEntry> entries, PieChart chart, List<Integer> colors, String centerText) {
        PieDataSet set = pieSet(entries, colors);
        set.setDrawValues(false);
        chart.setCenterText(centerText);
        chart.setData(new PieData(set));
        chart.invalidate();
    }

    /**
     * Shows the slices with the given colours (same order); showPercent writes each slice's share
     * on it.
     */
    public static void setColor(List<PieEntry> entries, PieChart chart, List<Integer> colors, boolean showPercent) {
        PieDataSet set = pieSet(entries, colors);
        set.setDrawValues(showPercent);
        set.setValueTextColor(Color.WHITE);
        chart.setUsePercentValues(showPercent);
        chart.setData(new PieData(set));
        chart.invalidate();
    }

    private static PieDataSet pieSet(List<PieEntry> entries, List<Integer> colors) {
        PieDataSet set = new PieDataSet(entries, "");
        if (colors != null && !colors.isEmpty()) {
            set.setColors(colors);
        }
        set.setSliceSpace(1f);
        return set;
    }
}
