/*
 * Builds a form statistics screen from three requests run one after another: summary by date, then
 * by channel, then by source. Each step starts the next from its callback whether it succeeded or
 * failed, so sections reach the adapter in the order header, channel, ranking. On a network error
 * a step still adds its section using the list its field holds, which is the empty initial list. A
 * response without the success flag adds no section.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.FormAllAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityFormStatisticalBinding;
import com.pelrevan.camera.entity.FormStatisticalAllEntity;
import com.pelrevan.camera.entity.FormSummaryChannelEntity;
import com.pelrevan.camera.entity.FormSummarySourceEntity;
import com.pelrevan.camera.entity.FormSummaryStatisticsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class FormStatisticalActivity extends BaseEyeActivity {
    ActivityFormStatisticalBinding binding;
    FormAllAdapter mAllAdapter;
    /**
     * The three lists start empty so an error path always has a non-null list to show; a success
     * replaces a list with the server's list.
     */
    private List<FormSummaryStatisticsEntity.DataBean.ListBean> mFormStatisticsList = new ArrayList<>();
    private List<FormSummaryChannelEntity.DataBean.ListBean> mChannelList = new ArrayList<>();
    private List<FormSummarySourceEntity.DataBean.ListBean> mSourceList = new ArrayList<>();

    public static void start(Context context){
        Intent intent = new Intent(context,FormStatisticalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_form_statistical);
        initView();
    }

    private void initView() {
        mAllAdapter = new FormAllAdapter(this);
        binding.RvForm.setAdapter(mAllAdapter);
        getDataByDate();
    }

    /**
     * Entry point of the chain, called once from initView after the adapter is attached.
     */
    public void getDataByDate(){
        GetRequest get = EasyHttp.get("/api/common/findFormSummaryStatByDate");
        get.execute(new SimpleCallBack<FormSummaryStatisticsEntity>() {
            @Override
            public void onError(ApiException e) {
                mAllAdapter.addDatas(new FormStatisticalAllEntity("header",mFormStatisticsList));
                getDataByChannel();
            }

            @Override
            public void onSuccess(FormSummaryStatisticsEntity s) {
                if (s.isSuccess()){
                    mFormStatisticsList = s.getData().getList();
                    // The overall conversion rate is stored on the first row only, and is skipped
                    // when the list is empty because no row exists to hold it.
                    if (mFormStatisticsList.size()>0) {
                        mFormStatisticsList.get(0).setConversionRate(String.valueOf(s.getData().getConversionRate()));
                    }
                    mAllAdapter.addDatas(new FormStatisticalAllEntity("header",mFormStatisticsList));
                }
                // This call sits outside the success check so that a rejected response does not
                // stop the chain.
                getDataByChannel();
            }
        });
    }

    public void getDataByChannel(){
        GetRequest get = EasyHttp.get("/api/common/findFormChannelSummaryStats");
        get.execute(new SimpleCallBack<FormSummaryChannelEntity>() {
            @Override
            public void onError(ApiException e) {
                mAllAdapter.addDatas(new FormStatisticalAllEntity("channel",mChannelList));
                getDataBySource();
            }

            @Override
            public void onSuccess(FormSummaryChannelEntity s) {
                if (s.isSuccess()){
                    mChannelList = s.getData().getList();
                    mAllAdapter.addDatas(new FormStatisticalAllEntity("channel",mChannelList));
                }
                getDataBySource();
            }
        });
    }

    /**
     * Last link of the chain; it triggers no further request.
     */
    public void getDataBySource(){
        GetRequest get = EasyHttp.get("/api/common/findFormSourceSummaryStats");
        get.execute(new SimpleCallBack<FormSummarySourceEntity>() {
            @Override
            public void onError(ApiException e) {
                mAllAdapter.addDatas(new FormStatisticalAllEntity("ranking",mSourceList));
            }

            @Override
            public void onSuccess(FormSummarySourceEntity s) {
                if (s.isSuccess()){
                    mSourceList = s.getData().getList();
                    mAllAdapter.addDatas(new FormStatisticalAllEntity("ranking",mSourceList));
                }
            }
        });
    }
}
