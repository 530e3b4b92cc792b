/*
 * Course statistics screen showing totals, a pie chart of courseware counts per course type with a
 * colour legend, and a top-three ranking list switched by tab. initView wires both adapters, draws
 * a single grey placeholder slice and a five-row zero-count legend, then starts two independent
 * requests. getDetailData fills the totals, chart and legend, and restores the placeholder on
 * failure. getRank fetches the ranking for one type code and runs again on each tab selection.
 * Type codes "1" to "5" tie each server type to a fixed colour and label shared by chart and
 * legend.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.github.mikephil.charting.data.PieEntry;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.CourseStatisticsAdapter;
import com.pelrevan.camera.adapter.TypeNameIdentifierAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityCourseStatisticsBinding;
import com.pelrevan.camera.entity.CourseStatisticsDetailEntity;
import com.pelrevan.camera.entity.CourseStatisticsRankEntity;
import com.pelrevan.camera.entity.TypeNameIdentifierEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class CourseStatisticsActivity extends BaseEyeActivity {
    ActivityCourseStatisticsBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CourseStatisticsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_statistics);
        initView();
    }

    /**
     * Ranking list adapter; getRank hands it both the rows and the type code they were fetched
     * for.
     */
    CourseStatisticsAdapter mStatisticsAdapter;
    /**
     * Legend adapter; each row carries a colour string, a label and a count.
     */
    TypeNameIdentifierAdapter mIdentifierAdapter;

    private void initView() {
        mStatisticsAdapter = new CourseStatisticsAdapter(this);
        binding.RvData.setAdapter(mStatisticsAdapter);

        mIdentifierAdapter = new TypeNameIdentifierAdapter(this);
        binding.RvType.setAdapter(mIdentifierAdapter);

        // The empty view stands in for RvData while the ranking adapter has no rows, for example
        // before the first getRank response arrives.
        binding.RvData.setEmptyView(binding.Empty);

        InitChart.initPieChart(binding.chart, false, 0);

        // A single slice of value 1 in #f6f6f6 fills the whole ring, so the chart shows a full
        // grey circle until real counts arrive.
        ArrayList<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(1));
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#f6f6f6"));
        InitChart.setColor(values, binding.chart, colors, "");

        // Legend order, colours and labels here match the type codes 1 to 5 that getDetailData
        // handles.
        List<TypeNameIdentifierEntity> list = new ArrayList<>();
        list.add(new TypeNameIdentifierEntity("#9BDFFF", "直播课", 0));
        list.add(new TypeNameIdentifierEntity("#13C2C2", "视频音频课", 0));
        list.add(new TypeNameIdentifierEntity("#F4813B", "文档课", 0));
        list.add(new TypeNameIdentifierEntity("#1890FF", "类直播", 0));
        list.add(new TypeNameIdentifierEntity("#8543E0", "小班课", 0));
        mIdentifierAdapter.setLists(list);

        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab positions start at 0 while type codes start at 1, so the first tab requests
                // "1" and the third requests "3".
                getRank(String.valueOf(tab.getPosition() + 1));
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        // The two requests update separate views, so the order in which they complete does not
        // matter.
        getDetailData();
        // Loads the ranking for the first tab directly at start-up.
        getRank("1");
    }

    /**
     * 根据类型获取排行榜
     *
     * @param type
     */
    public void getRank(String type) {
        // Both callbacks call dismissTip, so the tip clears on error as well as on success. Quick
        // tab switches can leave requests overlapping, and whichever response arrives last fills
        // the list.
        showTip();
        EasyHttp.get("/api/school/getCourseAboutRank")
                .params("limit", "3")
                .params("type", type)
                .execute(new SimpleCallBack<CourseStatisticsRankEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(CourseStatisticsRankEntity response) {
                        dismissTip();
                        // When isSuccess is false, the previous rows stay on screen unchanged.
                        if (response.isSuccess()) {
                            mStatisticsAdapter.setLists(response.getData(), type);
                        }
                    }
                });
    }

    /**
     * 获取占比情况
     */
    public void getDetailData() {
        // Unlike getRank, this request shows no loading tip.
        EasyHttp.get("/api/school/getCourseAboutStats")
                .execute(new SimpleCallBack<CourseStatisticsDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure, the chart and legend are reset to the same grey ring and
                        // zero-count rows drawn in initView. The four total text views keep
                        // whatever they already held.
                        ArrayList<PieEntry> values = new ArrayList<>();
                        values.add(new PieEntry(1));
                        ArrayList<Integer> colors = new ArrayList<>();
                        colors.add(Color.parseColor("#f6f6f6"));
                        InitChart.setColor(values, binding.chart, colors, "");

                        List<TypeNameIdentifierEntity> list = new ArrayList<>();
                        list.add(new TypeNameIdentifierEntity("#9BDFFF", "直播课", 0));
                        list.add(new TypeNameIdentifierEntity("#13C2C2", "视频音频课", 0));
                        list.add(new TypeNameIdentifierEntity("#F4813B", "文档课", 0));
                        list.add(new TypeNameIdentifierEntity("#1890FF", "类直播", 0));
                        list.add(new TypeNameIdentifierEntity("#8543E0", "小班课", 0));
                        mIdentifierAdapter.setLists(list);
                    }

                    @Override
                    public void onSuccess(CourseStatisticsDetailEntity response) {
                        if (response.isSuccess()) {
                            binding.TvCourseTotal.setText(response.getData().getCourseTotal());
                            binding.TvCourseWareTotal.setText(response.getData().getCourseWareTotal());
                            binding.TvFreeCourseTotal.setText(response.getData().getFreeCourseTotal());
                            binding.TvPayCourseTotal.setText(response.getData().getPayCourseTotal());

                            ArrayList<PieEntry> values = new ArrayList<>();
                            ArrayList<Integer> colors = new ArrayList<>();
                            List<TypeNameIdentifierEntity> list = new ArrayList<>();

                            long wareCount_1 = 0L;
                            long wareCount_2 = 0L;
                            long wareCount_3 = 0L;
                            long wareCount_4 = 0L;
                            long wareCount_5 = 0L;

                            // Each ratio entry adds one slice sized by its count. Entries of type
                            // "1" to "5" also add that type's colour and a legend row, so the
                            // legend lists only the returned types, in server order. For example,
                            // entries (type "2", 4) and (type "5", 1) give a 4:1 ring in #13C2C2
                            // and #8543E0 with two legend rows.
                            for (CourseStatisticsDetailEntity.DataBean.WareTypeRatioBean bean : response.getData().getWareTypeRatio()) {
                                values.add(new PieEntry(bean.getWareCount()));
                                if ("1".equals(bean.getType())) {
                                    colors.add(Color.parseColor("#9BDFFF"));
                                    wareCount_1 = bean.getWareCount();
                                    list.add(new TypeNameIdentifierEntity("#9BDFFF", "直播课", wareCount_1));
                                } else if ("2".equals(bean.getType())) {
                                    colors.add(Color.parseColor("#13C2C2"));
                                    wareCount_2 = bean.getWareCount();
                                    list.add(new TypeNameIdentifierEntity("#13C2C2", "视频音频课", wareCount_2));
                                } else if ("3".equals(bean.getType())) {
                                    colors.add(Color.parseColor("#F4813B"));
                                    wareCount_3 = bean.getWareCount();
                                    list.add(new TypeNameIdentifierEntity("#F4813B", "文档课", wareCount_3));
                                } else if ("4".equals(bean.getType())) {
                                    colors.add(Color.parseColor("#1890FF"));
                                    wareCount_4 = bean.getWareCount();
                                    list.add(new TypeNameIdentifierEntity("#1890FF", "类直播", wareCount_4));
                                } else if ("5".equals(bean.getType())) {
                                    colors.add(Color.parseColor("#8543E0"));
                                    wareCount_5 = bean.getWareCount();
                                    list.add(new TypeNameIdentifierEntity("#8543E0", "小班课", wareCount_5));
                                }
                            }

                            //判断如果没数据圆形全部染成灰色
                            if (wareCount_1 + wareCount_2 + wareCount_3 + wareCount_4 + wareCount_5 == 0) {
                                values.add(new PieEntry(1));
                                colors.add(Color.parseColor("#f6f6f6"));
                            }

                            mIdentifierAdapter.setLists(list);

                            // values and colors are passed as parallel lists: slice i is drawn in
                            // colour i.
                            InitChart.setColor(values, binding.chart, colors, "");
                        }
                    }
                });
    }
}
