/*
 * Shows study-length statistics from one GET request: summary totals, a line chart, a five-slice
 * pie with a matching legend list, and weekly or monthly rankings. initView configures the charts,
 * shows a grey placeholder pie, creates the adapters and attaches the radio listeners before
 * getData runs, because the success callback uses all of them. The response data is kept in
 * mRankBean so the two radio buttons can switch between rankings without another request. A toggle
 * made before any data arrives does nothing; when the data does arrive, the ranking is chosen from
 * whichever button is checked at that point.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.TrainingStudyLengthTotalAdapter;
import com.pelrevan.camera.adapter.TypeIdentifierAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.MyMarkerDateView;
import com.pelrevan.camera.databinding.ActivityStudyLengthStatisticalBinding;
import com.pelrevan.camera.entity.StudyLengthStatisticalEntity;
import com.pelrevan.camera.entity.TypeIdentifierEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

/**
 * 功能:    学习时长统计
 */
public class StudyLengthStatisticalActivity extends BaseEyeActivity implements CompoundButton.OnCheckedChangeListener {

    ActivityStudyLengthStatisticalBinding binding;
    TrainingStudyLengthTotalAdapter mLengthTotalAdapter;
    TypeIdentifierAdapter mIdentifierAdapter;

    /**
     * The same chart object as binding.LineChart, returned by InitChart after configuration; it is
     * used here to install the left-axis formatter.
     */
    private LineChart mLineChart;

    /**
     * Data from the latest successful load; it stays null until then, and onCheckedChanged checks
     * for that.
     */
    private StudyLengthStatisticalEntity.DataBean mRankBean;


    public static void start(Context context) {
        Intent starter = new Intent(context, StudyLengthStatisticalActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_length_statistical);
        initView();
        // initView must come first, because the callback in getData fills adapters and charts that
        // initView creates.
        getData();
    }

    /**
     * 功能：网络请求
     */
    private void getData() {
        // The loading tip is dismissed in both callbacks, so a failed request does not leave it
        // showing.
        showTip();
        GetRequest request = EasyHttp.get("/api/school/getAboutStudyLengthStats");
        request.execute(new SimpleCallBack<StudyLengthStatisticalEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
            }

            @Override
            public void onSuccess(StudyLengthStatisticalEntity data) {
                dismissTip();
                if (data.isSuccess()) {
                    mRankBean = data.getData();
                    // After each load the ranking for the checked button is shown.
                    mLengthTotalAdapter.setLists(binding.Rb2.isChecked() ? mRankBean.getStudySumMouthRank() : mRankBean.getStudySumWeekRank());
                    binding.TvZbLength.setText(data.getData().getZbTotalLength());
                    binding.TvVideoLength.setText(data.getData().getVideoLength());
                    binding.TvTotal.setText(data.getData().getTotal());
                    binding.TvOther.setText(data.getData().getDocLength());

                    // The line chart, its marker setup and the custom date marker all receive the
                    // same series list, so the marker works over the points the chart draws.
                    InitChart.setData(binding.LineChart, data.getData().getStudySumChart());
                    InitChart.setMarkerView(binding.LineChart, data.getData().getStudySumChart());
                    MyMarkerDateView Date = new MyMarkerDateView(data.getData().getStudySumChart(), StudyLengthStatisticalActivity.this, R.layout.custom_marker_view);
                    Date.setChartView(binding.LineChart);
                    binding.LineChart.setMarker(Date);

                    ArrayList<PieEntry> entries = new ArrayList<>();
                    ArrayList<Integer> colors = new ArrayList<>();

                    // When all five length values are zero there is no total to split, so a single
                    // grey slice of weight 1 fills the pie in place of five empty slices.
                    if (data.getData().getZbLengthL() == 0 && data.getData().getVideoLengthL() == 0 &&
                            data.getData().getDocLengthL() == 0 && data.getData().getWzbLengthL() == 0 && data.getData().getSmallLengthL() == 0) {
                        entries.add(new PieEntry(1f));
                        colors.add(Color.parseColor("#f6f6f6"));
                    } else {
                        // Slice order (live, video, document, the "Wzb" value, small class)
                        // matches the order of the colors added below, so each value is paired
                        // with its color by index.
                        entries.add(new PieEntry(data.getData().getZbLengthL()));
                        entries.add(new PieEntry(data.getData().getVideoLengthL()));
                        entries.add(new PieEntry(data.getData().getDocLengthL()));
                        entries.add(new PieEntry(data.getData().getWzbLengthL()));
                        entries.add(new PieEntry(data.getData().getSmallLengthL()));
                        colors.add(Color.parseColor("#9BDFFF"));
                        colors.add(Color.parseColor("#13C2C2"));
                        colors.add(Color.parseColor("#F4813B"));
                        colors.add(Color.parseColor("#1890FF"));
                        colors.add(Color.parseColor("#8543E0"));
                    }
                    InitChart.setColor(entries, binding.chartPieLength, colors, "");

                    // Legend rows repeat the slice colors in the same order and show the text
                    // getters, while the L-suffixed numeric getters feed the pie.
                    ArrayList<TypeIdentifierEntity> list = new ArrayList<>();
                    list.add(new TypeIdentifierEntity("#9BDFFF", "直播课", data.getData().getZbLength()));
                    list.add(new TypeIdentifierEntity("#13C2C2", "视频音频课", data.getData().getVideoLength()));
                    list.add(new TypeIdentifierEntity("#F4813B", "文档课", data.getData().getDocLength()));
                    list.add(new TypeIdentifierEntity("#1890FF", "类直播", data.getData().getWzbLength()));
                    list.add(new TypeIdentifierEntity("#8543E0", "小班课", data.getData().getSmallLength()));

                    mIdentifierAdapter.setLists(list);
                }
            }
        });
    }

    
    private void initView() {
        mLineChart = InitChart.initLineChart(binding.LineChart, false, false);
        // Axis values are taken as seconds and shown as hours to one decimal place; for example,
        // 5400 becomes "1.5时", and exactly 0 shows as "0时".
        mLineChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return (int) value + "时";
                }
                try {
                    return String.format("%.1f时", (value / 3600));
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0时";
                }

            }
        });

        InitChart.initPieChart(binding.chartPieLength,false,0);

        mIdentifierAdapter = new TypeIdentifierAdapter(this);
        binding.RvType.setAdapter(mIdentifierAdapter);

        // A single grey slice of weight 1 keeps the pie visible until real data replaces it.
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
            entries.add(new PieEntry(1f));
            colors.add(Color.parseColor("#f6f6f6"));
        InitChart.setColor(entries, binding.chartPieLength, colors, "");

        mLengthTotalAdapter = new TrainingStudyLengthTotalAdapter(this);
        binding.RvData.setAdapter(mLengthTotalAdapter);
        binding.RvData.setEmptyView(binding.Empty);

        // Both buttons report to the same listener; it tells them apart by view id.
        binding.Rb1.setOnCheckedChangeListener(this);
        binding.Rb2.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one button unchecks the other, so the listener fires twice; only the newly
        // checked call acts. Calls made before the data loads are ignored.
        if (!isChecked || mRankBean == null) return;

        switch (buttonView.getId()) {
            case R.id.Rb_1:
                // Rb_1 shows the weekly ranking and Rb_2 the monthly one, the same mapping getData
                // uses when the data first arrives.
                mLengthTotalAdapter.setLists(mRankBean.getStudySumWeekRank());
                break;
            case R.id.Rb_2:
                mLengthTotalAdapter.setLists(mRankBean.getStudySumMouthRank());
                break;
        }
    }
}
