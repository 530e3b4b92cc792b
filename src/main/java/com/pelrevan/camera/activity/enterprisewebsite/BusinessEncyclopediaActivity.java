/*
 * Shows a paged, searchable list of home-page entries for one business type passed in the
 * launching Intent, filtered by category tabs. onCreate reads the Intent and sets up listeners in
 * initView, which fetches page 1. getHomepageSetting then loads the category list and adds one tab
 * per category after a leading "全部" tab. Tab selection, the keyword popup, pull-to-refresh and
 * load-more all lead into getData, which sends the shared fields mBusType, infoTypeId and keywords
 * with the requested page. mPage tracks the last page requested, and every trigger except
 * load-more resets it to 1.
 */
package com.pelrevan.camera.activity.enterprisewebsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.BusinessEncyclopediaAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityBusinessEncyclopediaBinding;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.pelrevan.camera.entity.HomePageSettingEntity;
import com.pelrevan.camera.entity.SettingChildrenBean;
import com.pelrevan.camera.popupwindows.SearchEnterpriseKeywordsPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class BusinessEncyclopediaActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityBusinessEncyclopediaBinding binding;
    private String mTitle;
    BusinessEncyclopediaAdapter mEncyclopediaAdapter;
    SearchEnterpriseKeywordsPopup mKeywordsPopup;
    /**
     * Categories from the last successful settings response. Index i backs tab i + 1 because tab 0
     * is the "全部" tab.
     */
    private List<SettingChildrenBean> mDataBeans = new ArrayList<>();
    private String mBusType="";
    /**
     * An empty string means no category filter; only tab selection changes it.
     */
    String infoTypeId = "";
    /**
     * Search text from the keyword popup. It is kept across tab changes and refreshes until the
     * popup sends a new value.
     */
    String keywords = "";

    /**
     * One-based page number of the most recent list request.
     */
    int mPage = 1;

    /**
     * Both extras are read back in initView; busType must be non-empty or the activity closes
     * itself.
     */
    public static void start(Context context,String title, String busType) {
        Intent intent = new Intent(context, BusinessEncyclopediaActivity.class);
        intent.putExtra("busType", busType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_encyclopedia);
        initView();
        getHomepageSetting();
    }


    /**
     * Requests the category settings for mBusType. On error only the "全部" tab is added; on success
     * it is added first, so later tab positions stay one ahead of mDataBeans indexes. An
     * unsuccessful response adds no tabs.
     */
    public void getHomepageSetting() {
        showTip();
        EasyHttp.get("/api/common/listHomepageSetting")
                .params("busType", mBusType)
                .execute(new SimpleCallBack<HomePageSettingEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        binding.xTab.addTab(binding.xTab.newTab().setText("全部"));
                        dismissTip();
                    }
                    @Override
                    public void onSuccess(HomePageSettingEntity responseData) {
                        dismissTip();
                        if (responseData.isSuccess()) {
                            mDataBeans = responseData.getData();
                            binding.xTab.addTab(binding.xTab.newTab().setText("全部"));
                            for (SettingChildrenBean childrenBean : responseData.getData()) {
                                binding.xTab.addTab(binding.xTab.newTab().setText(childrenBean.getTypeName()));
                            }
                        }
                    }
                });
    }

    private void initView() {
        mBusType = getIntent().getStringExtra("busType");
        mTitle = getIntent().getStringExtra("title");

        // Without a business type no request can be scoped, so the screen closes and return skips
        // the remaining setup.
        if (TextUtils.isEmpty(mBusType)) {
            finish();
            return;
        }
        switch (mBusType) {
            case "4":
                binding.LLTitle.setTitle("客户问答");
                break;
            case "5":
                binding.LLTitle.setTitle("业务百科");
                break;
            case "6":
                binding.LLTitle.setTitle("产品介绍");
                break;
            case "7":
                binding.LLTitle.setTitle("案例展示");
                break;
        }
        binding.LLTitle.setTitle(mTitle);

        mEncyclopediaAdapter = new BusinessEncyclopediaAdapter(this, mBusType);
        binding.RvData.setAdapter(mEncyclopediaAdapter);
        binding.RvData.setEmptyView(binding.ImgNodata);
        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 clears the filter, while position 2, for example, uses
                // mDataBeans.get(1). A position past the list leaves infoTypeId at its previous
                // value. The page is reset so the filtered list replaces the old one.
                if (tab.getPosition() == 0) {
                    infoTypeId = "";
                } else {
                    if (tab.getPosition() - 1 < mDataBeans.size()) {
                        infoTypeId = String.valueOf(mDataBeans.get(tab.getPosition() - 1).getCommonHomepageInfoTypeId());
                    }
                }
                mPage = 1;
                getData(1);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // A submitted keyword restarts at page 1 and keeps the current category filter.
        mKeywordsPopup = new SearchEnterpriseKeywordsPopup(this);
        mKeywordsPopup.setOnValueListener(new SearchEnterpriseKeywordsPopup.OnValueListener() {
            @Override
            public void OnValues(String values) {
                keywords = values;
                mPage = 1;
                getData(mPage);
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                 getData(mPage);
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is advanced before the request is sent and is rolled back in onError.
                getData(++mPage);
            }
        });
        binding.ImgSearch.setOnClickListener(this);
        // The initial load has no category or keyword filter and is sent before the tabs arrive.
        mPage = 1;
        getData(mPage);
    }

    /**
     * Requests one page of 20 entries with the current filters. Whether results are appended or
     * replace the list depends on the refresh layout's footer (load-more) state, not on
     * currentPage.
     */
    public void getData(int currentPage) {
        showTip();
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage",  String.valueOf(currentPage))
                .params("pageSize", "20")
                .params("infoType", mBusType)
                .params("keywords", keywords)
                .params("infoTypeId", infoTypeId)
                .execute(new SimpleCallBack<EnterpriseListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // Only a failed load-more gives back the page it advanced; a failed
                        // refresh leaves mPage at 1.
                        if (binding.Srf.getState().isFooter && mPage > 1) {
                            mPage--;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(EnterpriseListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            // Footer state means this response answers a load-more, so the rows
                            // are appended.
                            if (binding.Srf.getState().isFooter) {
                                mEncyclopediaAdapter.addLists(entity.getData().getList());
                            } else {
                                mEncyclopediaAdapter.setLists(entity.getData().getList());
                            }
                            // A short page marks the end: 13 items stops further load-more, while
                            // a full 20 re-enables it after an earlier end.
                            if (entity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both are called because either gesture may have started this request.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_search:
                mKeywordsPopup.showAsDropDown(binding.LLTitle);
                break;
        }
    }
}
