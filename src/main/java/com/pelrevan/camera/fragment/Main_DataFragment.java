/*
 * Builds the data tab: a grid of ten shortcuts that open detail screens, and a list of dashboard
 * sections filled by a chain of four GET requests. getSchoolInfo cancels any requests still
 * running and fetches school info. Whether each request succeeds or fails, its callback starts the
 * next one: getStatistics, then getClientVisiListe, then getOperatorLog. Sections are therefore
 * appended in the order data, chart, statistics, dynamic, each only when its response and checks
 * allow it. The first view build, pull-to-refresh and onResume with the shared refresh flag set
 * all restart the chain, and the refresh indicator is closed in its last step.
 */
package com.pelrevan.camera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.activity.data.CluesBusinessActivity;
import com.pelrevan.camera.activity.data.EnterpriseInfoNewActivity;
import com.pelrevan.camera.activity.data.FormStatisticalActivity;
import com.pelrevan.camera.activity.data.InformationVideoActivity;
import com.pelrevan.camera.activity.data.InteractiveActivity;
import com.pelrevan.camera.activity.data.ShareRankingActivity;
import com.pelrevan.camera.activity.data.SocialBusinessCardActivity;
import com.pelrevan.camera.activity.data.SpreadDataActivity;
import com.pelrevan.camera.activity.data.TrainingToLearnActivity;
import com.pelrevan.camera.activity.data.WebsiteActivity;
import com.pelrevan.camera.adapter.DataAdapter;
import com.pelrevan.camera.adapter.DataHeaderAdapter;
import com.pelrevan.camera.databinding.FragmentMainDataBinding;
import com.pelrevan.camera.entity.ClientVisitListEntity;
import com.pelrevan.camera.entity.DataHeaderResourceEntity;
import com.pelrevan.camera.entity.LayoutDataEntity;
import com.pelrevan.camera.entity.OperatorLogEntity;
import com.pelrevan.camera.entity.SchoolInfoEntity;
import com.pelrevan.camera.entity.SchoolStatisticsDataEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 数据的fragment
 */
public class Main_DataFragment extends Fragment {

    /**
     * Bound in onCreateView. Every callback in the chain reads it, so the requests are disposed
     * before the view goes away.
     */
    FragmentMainDataBinding binding;
    DataAdapter mDataAdapter;
    DataHeaderAdapter mHeaderAdapter;

    /**
     * School info from the last successful info request. getStatistics copies hits and traffic sum
     * into it before adding it as the data section. A failed info request leaves the earlier value
     * in place.
     */
    private SchoolInfoEntity.DataBean mDataBean;

    /**
     * Handles for the four chained requests. They are disposed together when a reload starts or
     * the view is destroyed, so an old chain stops appending to the adapter.
     */
    private Disposable mInfoDisposable;
    private Disposable mClientDisposable;
    private Disposable mStatisticsDisposable;
    private Disposable mOperatorLogDisposable;

    /**
     * Statistics result kept for getClientVisiListe, which adds it as the statistics section. It
     * is set to null on failure so that section is skipped.
     */
    private SchoolStatisticsDataEntity.DataBean mStatisticsDataEntity;

    public static Main_DataFragment newInstance() {
        Bundle args = new Bundle();
        Main_DataFragment fragment = new Main_DataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, and then bound. initView must run after the
        // bind because it uses the binding straight away.
        View view = inflater.inflate(R.layout.fragment_main_data, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        // Runs on every layout pass and sets the header's top padding to the bar height plus 30
        // px, which keeps the shortcut grid below the bar. The listener is never removed.
        binding.RvHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.RvHeader.setPadding(0, ScreenUtils.getBarHeight(getActivity()) + 30, 0, 0);
            }
        });

        // Pull-to-refresh reruns the whole chain. The indicator only closes in getOperatorLog, so
        // it stays visible until the last request answers.
        binding.Srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSchoolInfo();
            }
        });

        mDataAdapter = new DataAdapter(getActivity());
        mHeaderAdapter = new DataHeaderAdapter(getActivity());
        binding.RvData.setAdapter(mDataAdapter);
        binding.RvHeader.setAdapter(mHeaderAdapter);

        // The labels also serve as keys, because the click listener switches on these same
        // strings. Renaming a label without its case makes that tap do nothing.
        List<DataHeaderResourceEntity> headerList = new ArrayList<>();
        headerList.add(new DataHeaderResourceEntity("培训学习", R.drawable.icon_data_training));
        headerList.add(new DataHeaderResourceEntity("官网访问", R.drawable.icon_data_website));
        headerList.add(new DataHeaderResourceEntity("传播数据", R.drawable.icon_data_spread));
        headerList.add(new DataHeaderResourceEntity("线索商机", R.drawable.icon_data_clue));
        headerList.add(new DataHeaderResourceEntity("互动触发", R.drawable.icon_data_interactive));
        headerList.add(new DataHeaderResourceEntity("社交名片", R.drawable.icon_data_social));
        headerList.add(new DataHeaderResourceEntity("表单统计", R.drawable.icon_data_form));
        headerList.add(new DataHeaderResourceEntity("资讯视频", R.drawable.icon_data_information_video));
        headerList.add(new DataHeaderResourceEntity("分享排行", R.drawable.icon_marketing_ranking));
        headerList.add(new DataHeaderResourceEntity("企业信息", R.drawable.icon_data_enterprise));
        mHeaderAdapter.setDatas(headerList);

        mHeaderAdapter.setOnItemClickListener(new DataHeaderAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(String name) {
                switch (name) {
                    case "培训学习":
                        TrainingToLearnActivity.start(getContext());
                        break;
                    case "官网访问":
                        WebsiteActivity.start(getContext(), "");
                        break;
                    case "传播数据":
                        SpreadDataActivity.start(getContext());
                        break;
                    case "线索商机":
                        CluesBusinessActivity.start(getContext());
                        break;
                    case "互动触发":
                        InteractiveActivity.start(getContext());
                        break;
                    case "社交名片":
                        SocialBusinessCardActivity.start(getContext());
                        break;
                    case "表单统计":
                        FormStatisticalActivity.start(getContext());
                        break;
                    case "资讯视频":
                        InformationVideoActivity.start(getContext());
                        break;
                    case "分享排行":
                        ShareRankingActivity.start(getContext());
                        break;
                    case "企业信息":
                        startActivity(new Intent(getActivity(), EnterpriseInfoNewActivity.class));
                        break;
                }
            }
        });

        // The first load starts as soon as the view is built.
        getSchoolInfo();
    }

    @Override
    public void onResume() {
        // A shared static flag. It is cleared right after the reload is started, so each time it
        // is set leads to one reload here.
        if (AppConstant.refreshData) {
            getSchoolInfo();
            AppConstant.refreshData = false;
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops any request still in flight, so no callback touches the binding or adapter of a
        // destroyed view.
        if (mInfoDisposable != null) {
            mInfoDisposable.dispose();
        }
        if (mClientDisposable != null) {
            mClientDisposable.dispose();
        }
        if (mStatisticsDisposable != null) {
            mStatisticsDisposable.dispose();
        }
        if (mOperatorLogDisposable != null) {
            mOperatorLogDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Last step of the chain. It asks for 30 entries of type 1 for the school id stored in
     * preferences, which is 0 when none is stored. It closes the refresh indicator on both paths.
     */
    private void getOperatorLog() {
        mOperatorLogDisposable = EasyHttp.get("/api/operate/allLogLogin")
                .params("pageSize", "30")
                .params("schoolId", String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0)))
                .params("type", "1")
                .execute(new SimpleCallBack<OperatorLogEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(OperatorLogEntity response) {
                        binding.Srf.finishRefresh();
                        // A reply not marked as success adds no dynamic section, but the indicator
                        // has already been closed.
                        if (response.isSuccess()) {
                            if (mDataAdapter != null) {
                                mDataAdapter.addDatas(new LayoutDataEntity("dynamic", response.getData().getList(), 1));
                            }
                        }
                    }
                });
    }

    /**
     * Second step. It runs after the info request whatever that request's outcome, so mDataBean
     * may be null or may be left from an earlier load.
     */
    private void getStatistics() {
        mStatisticsDisposable = EasyHttp.get("/api/school/schoolTrafficStatisticsData")
                .execute(new SimpleCallBack<SchoolStatisticsDataEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the data section is still added from the school info alone,
                        // without updated hits, and the chain goes on.
                        mStatisticsDataEntity = null;
                        if (mDataAdapter != null && mDataBean != null) {
                            mDataAdapter.addDatas(new LayoutDataEntity("data", mDataBean));
                        }
                        getClientVisiListe();
                    }

                    @Override
                    public void onSuccess(SchoolStatisticsDataEntity response) {
                        mStatisticsDataEntity = response.getData();
                        if (response != null && mDataAdapter != null && mDataBean != null) {
                            // Hits and traffic sum are copied into the school info bean, so one
                            // data section shows both results.
                            mDataBean.setHits(response.getData().getHits());
                            mDataBean.setTrafficSum(response.getData().getTrafficSum());
                            mDataAdapter.addDatas(new LayoutDataEntity("data", mDataBean));
                        }
                        getClientVisiListe();
                    }
                });
    }

    /**
     * Third step. The chart section is added here first, then the statistics section, so the
     * statistics always follow the chart.
     */
    public void getClientVisiListe() {
        mClientDisposable = EasyHttp.get("/api/school/getClientVisitListByDate")
                .execute(new SimpleCallBack<ClientVisitListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        getOperatorLog();
                    }

                    @Override
                    public void onSuccess(ClientVisitListEntity response) {
                        if (response.isSuccess()) {
                            if (mDataAdapter != null) {
                                // An empty list is padded to seven zero-count days. date starts at
                                // now and drops by 86,400,000 ms, one day, per pass. The list
                                // becomes today, yesterday and so on back to six days ago, and the
                                // reverse puts the oldest day first.
                                if (response.getData().size() == 0) {
                                    long date = System.currentTimeMillis();
                                    for (int i = 0; i < 7; i++) {
                                        ClientVisitListEntity.DataBean bean = new ClientVisitListEntity.DataBean();
                                        bean.setAppCount(0);
                                        bean.setMiniCount(0);
                                        bean.setWebCount(0);
                                        bean.setDateTime(DateTimeUtils.format(date, "yyyy-MM-dd"));
                                        response.getData().add(bean);
                                        date -= 86400000;
                                    }
                                    //倒序插入
                                    Collections.reverse(response.getData());
                                }
                                mDataAdapter.addDatas(new LayoutDataEntity("chart", response.getData(), 0.0));
                            }
                        }

                        // The statistics section depends only on the earlier statistics result, so
                        // it is added even when this reply is not a success. When SchoolType is
                        // "1" it is also gated on the user info flag; for any other type it is
                        // always added.
                        if (mStatisticsDataEntity != null && mDataAdapter != null) {
                            if ("1".equals(AppConstant.SchoolType)) {
                                if (AppConstant.userInfoEntity.getData().isIs1x()) {
                                    mDataAdapter.addDatas(new LayoutDataEntity("statistics", mStatisticsDataEntity));
                                }
                            } else {
                                mDataAdapter.addDatas(new LayoutDataEntity("statistics", mStatisticsDataEntity));
                            }
                        }
                        // On failure the chart and statistics sections are both skipped, and only
                        // the operator log still follows.
                        getOperatorLog();
                    }
                });
    }

    /**
     * First step. Disposing all four handles first stops a refresh during a running chain from
     * interleaving two chains that both append to the adapter.
     */
    private void getSchoolInfo() {
        if (mInfoDisposable != null) {
            mInfoDisposable.dispose();
        }
        if (mClientDisposable != null) {
            mClientDisposable.dispose();
        }
        if (mStatisticsDisposable != null) {
            mStatisticsDisposable.dispose();
        }
        if (mOperatorLogDisposable != null) {
            mOperatorLogDisposable.dispose();
        }
        mInfoDisposable = EasyHttp.get("/api/school/schooInfo")
                .execute(new SimpleCallBack<SchoolInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mDataAdapter != null) {
                            // The adapter is emptied on both paths before the chain appends. A
                            // reload therefore replaces the sections instead of adding them a
                            // second time.
                            mDataAdapter.setDatas(new ArrayList<>());
                        }
                        getStatistics();
                    }

                    @Override
                    public void onSuccess(SchoolInfoEntity response) {
                        mDataBean = response.getData();
                        if (mDataAdapter != null) {
                            mDataAdapter.setDatas(new ArrayList<>());
                        }
                        getStatistics();
                    }
                });
    }
}
