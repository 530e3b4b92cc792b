/*
 * Shows social business card statistics in two lists: a row of summary cards and a set of charts
 * of recent daily counts. onCreate binds the layout and creates both adapters in initView. It then
 * fires two independent GET requests, and each callback turns its response into entity lists and
 * hands them to its own adapter. A failed request, or a response whose isSuccess is false, leaves
 * its adapter as it was.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.adapter.ItemSocialBusinessCardDataAdapter;
import com.pelrevan.camera.adapter.StatisticalChartsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivitySocialBusinessCardBinding;
import com.pelrevan.camera.entity.ItemSocialBusinessCardDataEntity;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.RecentlyVCardCountListEntity;
import com.pelrevan.camera.entity.SocialBusinessCardDataEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding and both adapters are fields so that the asynchronous callbacks can still reach them
 * after onCreate returns.
 */
public class SocialBusinessCardActivity extends BaseEyeActivity {
    ActivitySocialBusinessCardBinding binding;
    ItemSocialBusinessCardDataAdapter mBusinessCardDataAdapter;
    StatisticalChartsAdapter mChartsAdapter;
    /**
     * Opens the screen with no extras, since everything it shows is fetched from the server.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,SocialBusinessCardActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = DataBindingUtil.setContentView(this,R.layout.activity_social_business_card);
        // initView must run before the two fetches because their callbacks call setLists on the
        // adapters it creates.
        initView();
        getData();
        getRecentList();
    }

    /**
     * Fetches summary stats and builds four cards. Each card pairs a running total with
     * yesterday's count for the same metric: share, view, visitor and saved card, in that order.
     */
    public void getData(){
        EasyHttp.get("/api/common/findVCardSummaryStats")
                .execute(new SimpleCallBack<SocialBusinessCardDataEntity>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(SocialBusinessCardDataEntity socialBusinessCardDataEntity) {
                        // Only a response flagged successful is used, and getData() is then read
                        // eight times with no null check.
                        if (socialBusinessCardDataEntity.isSuccess()){
                            ArrayList<ItemSocialBusinessCardDataEntity> lists = new ArrayList<>();
                            lists.add(new ItemSocialBusinessCardDataEntity("累计分享",socialBusinessCardDataEntity.getData().getShareCountSum(),socialBusinessCardDataEntity.getData().getYesterdayShareCount()));
                            lists.add(new ItemSocialBusinessCardDataEntity("累计浏览",socialBusinessCardDataEntity.getData().getViewCountSum(),socialBusinessCardDataEntity.getData().getYesterdayViewCount()));
                            lists.add(new ItemSocialBusinessCardDataEntity("累计访客",socialBusinessCardDataEntity.getData().getUserCountSum(),socialBusinessCardDataEntity.getData().getYesterdayUserCount()));
                            lists.add(new ItemSocialBusinessCardDataEntity("累计保存名片",socialBusinessCardDataEntity.getData().getCardCountSum(),socialBusinessCardDataEntity.getData().getYesterdayCardCount()));
                            // The list is filled completely before it is passed, so the adapter
                            // gets all four cards in a single call.
                            mBusinessCardDataAdapter.setLists(lists);

                        }
                    }
                });
    }

    /**
     * Fetches per-day counts and splits each day's record into four parallel series, one point per
     * day. Every point is keyed by the same yyyy-MM-dd string formatted from statsDate.
     */
    public void getRecentList(){
        EasyHttp.get("/api/common/findRecentlyVCardCountList")
                .execute(new SimpleCallBack<RecentlyVCardCountListEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(RecentlyVCardCountListEntity recentlyVCardCountListEntity) {
                        if (recentlyVCardCountListEntity.isSuccess()){
                            List<ListDataBean> List = new ArrayList<>();
                            List<ListDataBean> List1 = new ArrayList<>();
                            List<ListDataBean> List2 = new ArrayList<>();
                            List<ListDataBean> List3 = new ArrayList<>();
                            // Each record adds one point to every series, so all four lists stay
                            // the same length and index i means the same day in each of them.
                            for (RecentlyVCardCountListEntity.DataBean.ListBean b : recentlyVCardCountListEntity.getData().getList()){
                                List.add(new ListDataBean(b.getCardCount(), DateTimeUtils.format(b.getStatsDate(),"yyyy-MM-dd")));
                                List1.add(new ListDataBean(b.getShareCount(), DateTimeUtils.format(b.getStatsDate(),"yyyy-MM-dd")));
                                List2.add(new ListDataBean(b.getUserCount(), DateTimeUtils.format(b.getStatsDate(),"yyyy-MM-dd")));
                                List3.add(new ListDataBean(b.getViewCount(), DateTimeUtils.format(b.getStatsDate(),"yyyy-MM-dd")));
                            }
                            // Series are added in the order share, view, visitor, saved card, and
                            // lists1 holds their labels at matching indexes. For example,
                            // lists.get(1) is List3 (view counts) and lists1.get(1) is its label,
                            // so changing one order without the other mislabels a chart.
                            ArrayList<List<ListDataBean>> lists = new ArrayList<>();
                            lists.add(List1);
                            lists.add(List3);
                            lists.add(List2);
                            lists.add(List);
                            ArrayList<String> lists1 = new ArrayList<>();
                            lists1.add("分享量");
                            lists1.add("浏览量");
                            lists1.add("访客量");
                            lists1.add("保存名片数");
                            mChartsAdapter.setLists(lists,lists1);
                        }
                    }
                });
    }



    /**
     * Attaches the card adapter to RvCard and the chart adapter to RvData.
     */
    private void initView(){
        mBusinessCardDataAdapter = new ItemSocialBusinessCardDataAdapter(this);
        binding.RvCard.setAdapter(mBusinessCardDataAdapter);
        mChartsAdapter = new StatisticalChartsAdapter(this);
        binding.RvData.setAdapter(mChartsAdapter);
    }

}
