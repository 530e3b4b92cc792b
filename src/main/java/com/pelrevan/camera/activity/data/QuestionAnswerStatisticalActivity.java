/*
 * Loads question-and-answer statistics once and shows them as four totals, a list of two charts
 * for asks and answers, and a pie chart of question states. initView creates the chart adapter and
 * configures the pie chart before getData starts the request, and the success callback fills both.
 * The pie slices and their colors are built as two parallel lists. A placeholder slice is used
 * when every state count is zero.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.PieEntry;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.StatisticalChartsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityQuestionAnswerStatisticalBinding;
import com.pelrevan.camera.entity.AboutAskStatsEntity;
import com.pelrevan.camera.entity.ListDataBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答统计
 */
public class QuestionAnswerStatisticalActivity extends BaseEyeActivity {
    ActivityQuestionAnswerStatisticalBinding binding;
    /**
     * Created in initView before the request, because the success callback passes the chart data
     * to it.
     */
    StatisticalChartsAdapter mChartsAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionAnswerStatisticalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_answer_statistical);
        // initView must come first: it creates the adapter and sets up the pie chart that the
        // response fills.
        initView();
        getData();
    }

    private void getData() {
        EasyHttp.get("/api/school/getAboutAskStats")
                .execute(new SimpleCallBack<AboutAskStatsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(QuestionAnswerStatisticalActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AboutAskStatsEntity aboutAskStatsEntity) {
                        if (aboutAskStatsEntity.isSuccess()) {
                            binding.TvAnswerCount.setText(aboutAskStatsEntity.getData().getAnswerCount());
                            binding.TvAskCount.setText(aboutAskStatsEntity.getData().getAskCount());
                            binding.TvCompleteCount.setText(aboutAskStatsEntity.getData().getCompleteCount());
                            binding.TvUserCount.setText(aboutAskStatsEntity.getData().getUserCount());
                            List<List<ListDataBean>> listDataBeans = new ArrayList<>();
                            List<String> titles = new ArrayList<>();
                            // The series and titles are paired by position, asks first and answers
                            // second.
                            listDataBeans.add(aboutAskStatsEntity.getData().getAskChart());
                            listDataBeans.add(aboutAskStatsEntity.getData().getAnswerChart());
                            titles.add("提问数");
                            titles.add("回答数");
                            mChartsAdapter.setLists(listDataBeans, titles);
                            //饼状图数据
                            List<Integer> colors = new ArrayList<>();
                            List<PieEntry> entries = new ArrayList<>();
                            for (AboutAskStatsEntity.DataBean.QuestionStateChartBean questionStateChartBean : aboutAskStatsEntity.getData().getQuestionStateChart()) {
                                // Only the state types "1", "2" and "3" become slices, each with
                                // its own fixed color; any other type is ignored.
                                switch (questionStateChartBean.getType()) {
                                    case "1":
                                        // Zero counts are skipped so the pie has no empty slices;
                                        // their colors are skipped too, which keeps the two lists
                                        // aligned.
                                        if (questionStateChartBean.getCount() != 0) {
                                            entries.add(new PieEntry(questionStateChartBean.getCount()));
                                            colors.add(Color.parseColor("#4F91FF"));
                                        }
                                        break;
                                    case "2":
                                        if (questionStateChartBean.getCount() != 0) {
                                            entries.add(new PieEntry(questionStateChartBean.getCount()));
                                            colors.add(Color.parseColor("#5CCFFF"));
                                        }
                                        break;
                                    case "3":
                                        if (questionStateChartBean.getCount() != 0) {
                                            entries.add(new PieEntry(questionStateChartBean.getCount()));
                                            colors.add(Color.parseColor("#BF90FF"));
                                        }
                                        break;
                                }
                            }
                            // If no slices were added, or all their values add up to zero, one
                            // grey slice of value 1 is added so the chart still draws a full
                            // circle instead of nothing.
                            float sum = 0;
                            for (PieEntry pieEntry : entries) {
                                sum += pieEntry.getValue();
                            }
                            if (sum == 0) {
                                entries.add(new PieEntry(1));
                                colors.add(Color.parseColor("#f6f6f6"));
                            }
                            InitChart.setColor(entries, binding.chartPieSource, colors, true);
                        }
                    }
                });
    }

    private void initView() {
        mChartsAdapter = new StatisticalChartsAdapter(this);
        binding.RvChart.setAdapter(mChartsAdapter);
        // Configures the pie chart before any data arrives; setColor later supplies the slices.
        InitChart.initPieChart(binding.chartPieSource, false, 0f);
    }
}
