/*
 * Shows app interaction statistics for a fixed date window. A line chart of daily counts, a
 * six-bar chart of counts by kind of interaction, and a per-date list are each filled from
 * separate server requests. initView first draws zero-valued placeholder charts, works out the
 * date range, and starts both requests. getAllData later replaces the placeholders, or keeps a
 * seven-day zero series when the server returns no daily rows. Both callbacks write into the
 * binding and mBarChart that onCreate prepared, so setContentView and the chart setup must run
 * before the requests start.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.xRender;
import com.github.mikephil.charting.utils.Fill;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.InteractiveAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityInteractiveBinding;
import com.pelrevan.camera.entity.AppInteractiveStatisticsEntity;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.MediaInteractiveByDateListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 互动数据
 */
public class InteractiveActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Set in onCreate and used by both asynchronous callbacks, so it must exist before any request
     * is started.
     */
    ActivityInteractiveBinding binding;
    /**
     * Kept as a field because the success callback refills it with real counts and resets the axis
     * maximum that initView fixed.
     */
    private BarChart mBarChart; // 柱状图
    /**
     * Replaced with a new adapter on every successful getDataList response and never updated in
     * place.
     */
    InteractiveAdapter mInteractiveAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, InteractiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interactive);
        initView();
    }

    /**
     * Order matters here: the charts are configured and given placeholder data before the requests
     * start, so they show a scale even if a request fails.
     */
    private void initView() {
        InitChart.initLineChart(binding.layout.LineChart, false, false);
        mBarChart = InitChart.initBarChart(binding.layout.BarChart, false);
        mBarChart.setRenderer(new xRender(mBarChart, mBarChart.getAnimator(), mBarChart
                .getViewPortHandler()));
        XAxis xAxis = mBarChart.getXAxis();
        // Bar x positions 0 to 5 each map to one interaction label, in the same order getAllData
        // adds the entries; any other position gets an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (0 == value) {
                    return "点赞";
                } else if (1 == value) {
                    return "评论";
                } else if (2 == value) {
                    return "弹幕";
                } else if (3 == value) {
                    return "收藏";
                } else if (4 == value) {
                    return "分享";
                } else if (5 == value) {
                    return "转发";
                } else {
                    return "";
                }
            }
        });
        YAxis YAxisLeft = mBarChart.getAxisLeft();
        YAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values of 10000 and more are shown in units of ten thousand with no decimals, so
                // 32000 becomes 3.2 and is printed as "3w"; smaller values keep the float form,
                // such as "500.0".
                if (value >= 10000) {
                    return String.format("%.0fw", value / 10000);
                } else {
                    return String.valueOf(value);
                }
            }
        });
        binding.layout.LLDataTip.setOnClickListener(this);
        // Fills the line chart with seven zero-count days so it has dates on its axis before any
        // response arrives.
        InitChart.setData(binding.layout.LineChart, get7dayData());

        //柱状图列表展示
        List<BarEntry> values = new ArrayList<>();
        // Six zero bars, one for each category index the x-axis formatter names.
        values.add(new BarEntry(0, 0));
        values.add(new BarEntry(1, 0));
        values.add(new BarEntry(2, 0));
        values.add(new BarEntry(3, 0));
        values.add(new BarEntry(4, 0));
        values.add(new BarEntry(5, 0));
        BarDataSet barDataSet = InitChart.initSet(mBarChart, values, "");
        YAxis yAxis = mBarChart.getAxisLeft();
        // All the bars are zero, so the axis maximum is fixed at 100 to give the empty chart a
        // visible range; getAllData resets it once real counts arrive.
        yAxis.setAxisMaximum(100);
        int startColor = Color.parseColor("#18B6FF");
        int endColor = Color.parseColor("#FF0B56");
        List<Fill> fills = new ArrayList<>();
        // A single Fill with two colors, which gives each bar a gradient from the first color to
        // the second.
        fills.add(new Fill(startColor, endColor));
        barDataSet.setFills(fills);
        mBarChart.invalidate();
        int day = 1;
        Calendar calendar = Calendar.getInstance();
        // The end of the range is yesterday; MONTH is zero-based, so 1 is added, and "%d" adds no
        // zero padding to single-digit months or days.
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        String endTime = String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        int day2 = 30;
        // The same Calendar is moved back another 30 days, so the start date is 31 days before
        // today.
        calendar.add(Calendar.DAY_OF_MONTH, -day2);
        String startTime = String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // Both requests run in parallel over the same range and update separate parts of the
        // screen.
        getAllData(startTime, endTime);
        getDataList(startTime, endTime);
    }

    public void getAllData(String startDate, String endDate) {
        EasyHttp.get("/api/common/getAppInteractiveStatistics")
                .params("startDate", startDate)
                .params("endDate", endDate)
                .execute(new SimpleCallBack<AppInteractiveStatisticsEntity>() {
                    // Errors are ignored, so the zero placeholders from initView stay on screen.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(AppInteractiveStatisticsEntity appInteractiveStatisticsEntity) {
                        if (appInteractiveStatisticsEntity.isSuccess()) {
                            binding.layout.TvInteractCount.setText(String.valueOf(appInteractiveStatisticsEntity.getData().getInteractCount()));
                            List<ListDataBean> entries = new ArrayList<>();
                            for (AppInteractiveStatisticsEntity.DataBean.DataListBean dataListBean : appInteractiveStatisticsEntity.getData().getDataList()) {
                                entries.add(new ListDataBean(dataListBean.getInteractCount(), dataListBean.getDate()));
                            }
                            // Reverses the server's order of the daily rows before they are
                            // plotted.
                            Collections.reverse(entries);
                            // If the server returns no daily rows, the seven zero days are plotted
                            // instead of an empty line chart.
                            if (entries.size() == 0) {
                                entries = get7dayData();
                            }
                            InitChart.setData(binding.layout.LineChart, entries);

                            //柱状图
                            mBarChart.getAxisLeft().resetAxisMaximum();
                            List<BarEntry> values = new ArrayList<>();
                            values.add(new BarEntry(0, appInteractiveStatisticsEntity.getData().getPraiseCount()));
                            values.add(new BarEntry(1, appInteractiveStatisticsEntity.getData().getCommentCount()));
                            values.add(new BarEntry(2, appInteractiveStatisticsEntity.getData().getBarrageCount()));
                            values.add(new BarEntry(3, appInteractiveStatisticsEntity.getData().getCollectCount()));
                            values.add(new BarEntry(4, appInteractiveStatisticsEntity.getData().getShareCount()));
                            values.add(new BarEntry(5, appInteractiveStatisticsEntity.getData().getTransmitCount()));
                            BarDataSet barDataSet = InitChart.initSet(mBarChart, values, "");
                            int startColor = Color.parseColor("#18B6FF");
                            int endColor = Color.parseColor("#FF0B56");
                            List<Fill> fills = new ArrayList<>();
                            fills.add(new Fill(startColor, endColor));
                            barDataSet.setFills(fills);
                            mBarChart.invalidate();
                        }
                    }
                });
    }

    /**
     * Builds seven zero-count entries, running from six days ago up to today, in date order.
     */
    public List<ListDataBean> get7dayData() {
        List<ListDataBean> listDataBeans = new ArrayList<>();
        long time = System.currentTimeMillis();

        for (int i = 0; i < 7; i++) {
            ListDataBean listDataBean = new ListDataBean();
            listDataBean.setDateTime(DateTimeUtils.format(time, "yyyy-MM-dd"));
            listDataBean.setCount(0);
            // Steps back one day in milliseconds, so the list is built newest first.
            time -= 86400000;
            listDataBeans.add(listDataBean);
        }
        // Reversing puts the oldest day first, which is the order setData receives.
        Collections.reverse(listDataBeans);
        return listDataBeans;
    }


    public void getDataList(String startDate, String endDate) {
        EasyHttp.get("/api/common/getMediaInteractiveByDate")
                .params("startDate", startDate)
                .params("endDate", endDate)
                .execute(new SimpleCallBack<MediaInteractiveByDateListEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(MediaInteractiveByDateListEntity BeanSale) {
                        if (BeanSale.isSuccess()) {
                            mInteractiveAdapter = new InteractiveAdapter(InteractiveActivity.this,BeanSale.getData());
                            binding.ExInteractive.setAdapter(mInteractiveAdapter);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The tip area is the only view registered with this listener; tapping it shows the tip
        // view.
        if (view.getId() == R.id.LL_data_tip) {
            binding.layout.LLTip.show();
        }
    }
}
