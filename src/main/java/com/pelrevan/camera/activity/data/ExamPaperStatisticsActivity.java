/*
 * Loads school-wide homework statistics once at start and shows four totals as text plus four
 * charts in a list. initView must run before getData because the response callback writes into the
 * chart adapter that initView creates. Failed requests are ignored, leaving the layout's initial
 * content.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.StatisticalChartsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityExamPaperStatisticsBinding;
import com.pelrevan.camera.entity.AboutHomeworkStatsEntity;
import com.pelrevan.camera.entity.ListDataBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperStatisticsActivity extends BaseEyeActivity {

    ActivityExamPaperStatisticsBinding binding;
    StatisticalChartsAdapter mChartsAdapter;

    public static void start(Context context){
        Intent intent = new Intent(context,ExamPaperStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_paper_statistics);
        initView();
        getData();
    }

    /**
     * Fills the four total views, then hands the adapter two parallel lists in which the title at
     * index i labels the chart data at index i, so both lists must be filled in the same order.
     */
    private void getData() {
        GetRequest get = EasyHttp.get("/api/school/getAboutHomeworkStats");
        get.execute(new SimpleCallBack<AboutHomeworkStatsEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(AboutHomeworkStatsEntity s) {
                // A non-success response leaves every view unchanged.
                if (s.isSuccess()) {
                    binding.TvHomework.setText(s.getData().getHomeworkCount());
                    binding.TvQuestion.setText(s.getData().getQuestionCount());
                    binding.TvQbCountTotal.setText(s.getData().getQbCount());
                    binding.TvSubmitTotal.setText(s.getData().getSubmitCount());
                    ArrayList<List<ListDataBean>> mChartDataList = new ArrayList<>();
                    ArrayList<String> mChartTitleList = new ArrayList<>();
                    mChartDataList.add(s.getData().getHomeworkChart());
                    mChartDataList.add(s.getData().getQuestionChart());
                    mChartDataList.add(s.getData().getQbChart());
                    mChartDataList.add(s.getData().getSubmitChart());
                    // Fixed display titles, added in the same order as the four chart lists above.
                    mChartTitleList.add("试卷数");
                    mChartTitleList.add("试题数");
                    mChartTitleList.add("题库数");
                    mChartTitleList.add("累积提交次数");
                    mChartsAdapter.setLists(mChartDataList,mChartTitleList);
                }
            }
        });
    }

    private void initView() {
        mChartsAdapter = new StatisticalChartsAdapter(this);
        binding.RvChart.setAdapter(mChartsAdapter);
        // Configures the pie chart view once; the statistics request never feeds data into it.
        InitChart.initPieChart(binding.chartPieSource, false, 0);
    }
}
