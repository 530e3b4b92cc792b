/*
 * Shows a training dashboard that starts three independent loads: summary counts, a series of four
 * charts, and a top-10 credit or score ranking. The charts load one at a time. Each callback
 * advances the shared mIndex and requests the next chart, so the charts reach the adapter in the
 * order 0 to 3, and a failed one is skipped. The ranking reloads when a radio button is toggled.
 * mRankType records the latest requested type, so a slower, older response cannot overwrite the
 * list. Tiles open detail screens, or scroll the page to the ranking or back to the top.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.StatisticalChartsAdapter;
import com.pelrevan.camera.adapter.TrainingCreditsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityTrainingToLearnBinding;
import com.pelrevan.camera.entity.CountDateTimeEntity;
import com.pelrevan.camera.entity.CreditOrScoreRankEntity;
import com.pelrevan.camera.entity.SchoolStudyStatsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 功能:    培训学习数据
 */
public class TrainingToLearnActivity extends BaseEyeActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    ActivityTrainingToLearnBinding binding;
    TrainingCreditsAdapter mCreditsAdapter;
    StatisticalChartsAdapter mChartsAdapter;

    /**
     * Index of the chart currently being fetched, from 0 to 3; only getChart's callbacks advance
     * it, and the value 4 ends the chain.
     */
    int mIndex = 0;

    /**
     * Type of the latest ranking request. Only its response updates the list.
     */
    String mRankType;


    public static void start(Context context) {
        Intent starter = new Intent(context, TrainingToLearnActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_to_learn);
        initView();
    }


    private void initView() {
        binding.LLEmployees.setOnClickListener(this);
        binding.LLCourse.setOnClickListener(this);
        binding.LLExamPaper.setOnClickListener(this);
        binding.LLLength.setOnClickListener(this);
        binding.LLPay.setOnClickListener(this);
        binding.LLAsk.setOnClickListener(this);
        binding.LLCreditScore.setOnClickListener(this);
        binding.LLStudy.setOnClickListener(this);

        mCreditsAdapter = new TrainingCreditsAdapter(this);
        binding.RvData.setAdapter(mCreditsAdapter);
        binding.RvData.setEmptyView(binding.Empty);

        mChartsAdapter = new StatisticalChartsAdapter(this);
        binding.RvChart.setAdapter(mChartsAdapter);

        binding.Rb1.setOnCheckedChangeListener(this);
        binding.Rb2.setOnCheckedChangeListener(this);

        // These loads run in parallel and fill separate views, so the order in which they finish
        // does not matter.
        getStudyStats();
        mIndex = 0;
        getChart(mIndex);

        // Type "1" is the type Rb_1 requests, so the first ranking matches that button.
        getRank("1");
    }

    /**
     * 功能：学分/积分排行榜
     */
    public void getRank(String type) {
        showTip();
        // Recorded before sending, so onSuccess can compare against the latest request. If "1" and
        // then "2" are requested and "1" answers last, "1" differs from "2" and the list keeps the
        // type-2 rows.
        mRankType = type;
        GetRequest request = EasyHttp.get("/api/school/getCreditOrScoreRank")
                .params("limit", "10")
                .params("type", type);
        request.execute(new SimpleCallBack<CreditOrScoreRankEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
            }

            @Override
            public void onSuccess(CreditOrScoreRankEntity data) {
                dismissTip();
                if (data.isSuccess() && type.equals(mRankType)) {
                    mCreditsAdapter.setLists(data.getData());
                }
            }
        });
    }

    /**
     * 功能：各种数量 数据获取
     */
    public void getStudyStats() {
        // This load has no loading tip, and its error is ignored, so on failure the text views
        // keep their layout text.
        GetRequest request = EasyHttp.get("/api/school/getStudyStats");
        request.execute(new SimpleCallBack<SchoolStudyStatsEntity>() {
            @Override
            public void onSuccess(SchoolStudyStatsEntity data) {
                if (data.isSuccess()) {
                    SchoolStudyStatsEntity.DataBean bean = data.getData();
                    binding.TvStudyLengthTotal.setText(bean.getStudyLengthTotal());
                    binding.TvStudyCount.setText(bean.getStudyCount());
                    binding.TvTeacherCount.setText(bean.getTeacherCount());
                    binding.TvEmployeeCount.setText(bean.getEmployeeCount());
                    binding.TvCourseCount.setText(bean.getCourseCount());
                    binding.TvCourseWareCount.setText(bean.getCourseWareCount());
                    binding.TvHomeworkCount.setText(bean.getHomeworkCount());
                    binding.TvQuestionCount.setText(bean.getQuestionCount());
                    binding.TvAskCount.setText(bean.getAskCount());
                    binding.TvAnswerCount.setText(bean.getAnswerCount());
                    binding.TvCreditSum.setText(bean.getCreditSum());
                    binding.TvScoreSum.setText(bean.getScoreSum());
                    binding.TvOrderCount.setText(bean.getOrderCount());
                    binding.TvAmountSum.setText(bean.getAmountSum());
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * 功能：图表数据
     */
    public void getChart(int index) {
        // The chain stops here once the last callback passes index 4.
        if (index > 3) return;

        // Each index selects an endpoint and a title; the title is handed to the adapter together
        // with that chart's data.
        String path = "";
        String title = "";
        if (index == 0) {
            title = "学习次数";
            path = "/api/school/getStudyCountChart";
        } else if (index == 1) {
            title = "学习时长";
            path = "/api/school/getStudyLengthChart";
        } else if (index == 2) {
            title = "播放流量";
            path = "/api/school/getPlayFlowChart";
        } else if (index == 3) {
            title = "付费金额";
            path = "/api/school/getPayAmountChart";
        }

        GetRequest request = EasyHttp.get(path);
        // An effectively final copy, so the anonymous callback can capture the title.
        String finalTitle = title;
        request.execute(new SimpleCallBack<CountDateTimeEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failed chart is skipped and the chain goes on; if chart 1 fails, the adapter
                // receives charts 0, 2 and 3.
                getChart(++mIndex);
            }

            @Override
            public void onSuccess(CountDateTimeEntity data) {
                // Appending happens before the next request starts, which keeps the charts in the
                // order they were requested.
                mChartsAdapter.addLists(data.getData(), finalTitle);
                getChart(++mIndex);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_employees:
                // Passes the employee and teacher counts as they are currently displayed, which is
                // the layout text if the stats load has not yet finished.
                SignStatisticsActivity.start(this, binding.TvEmployeeCount.getText().toString().trim(), binding.TvTeacherCount.getText().toString().trim());
                break;
            case R.id.LL_course:
                CourseStatisticsActivity.start(this);
                break;
            case R.id.LL_exam_paper:
                ExamPaperStatisticsActivity.start(this);
                break;
            case R.id.LL_length:
                StudyLengthStatisticalActivity.start(this);
                break;
            case R.id.LL_pay:
                PayStatisticalActivity.start(this);
                break;
            case R.id.LL_ask:
                QuestionAnswerStatisticalActivity.start(this);
                break;
            case R.id.LL_creditScore:
                // Scrolls so the ranking title's top edge lines up with the top of the scroll
                // view, while LL_study scrolls back to 0.
                binding.scroll.smoothScrollTo(0, binding.TvRvTitle.getTop());
                break;
            case R.id.LL_study:
                binding.scroll.smoothScrollTo(0, 0);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one button unchecks the other, so the listener ignores the uncheck event; only
        // the newly checked button triggers a request.
        if (!isChecked) return;

        switch (buttonView.getId()) {
            case R.id.Rb_1:
                getRank("1");
                break;
            case R.id.Rb_2:
                getRank("2");
                break;
        }
    }
}
