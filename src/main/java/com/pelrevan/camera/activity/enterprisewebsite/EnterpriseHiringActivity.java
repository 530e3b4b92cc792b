/*
 * Shows a paged list of hiring posts fetched from "/api/common/getHomepageList" with infoType 2,
 * narrowed by a keyword and six filter codes. Tapping one of six filter headers opens one shared
 * selection popup, and the search icon opens a keyword popup. Each selection stores a code,
 * updates the matching header text and reloads page 1. Pull-to-refresh resets to page 1 and
 * load-more asks for the next page. mPage is shared by the refresh listener, the popup callbacks
 * and the network callbacks, which roll it back when a later page fails.
 */
package com.pelrevan.camera.activity.enterprisewebsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.EnterpriseHiringAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityEnterpriseHiringBinding;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.pelrevan.camera.popupwindows.SearchEnterpriseKeywordsPopup;
import com.pelrevan.camera.popupwindows.SelectEnterpriseTypePopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 描述：企业招聘
 */
public class EnterpriseHiringActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityEnterpriseHiringBinding binding;
    /**
     * Last page requested, 1-based; it is raised before a load-more request is sent and lowered
     * again if that request fails.
     */
    int mPage = 1;
    EnterpriseHiringAdapter mEnterpriseHiringAdapter;
    SelectEnterpriseTypePopup mTypePopup;
    SearchEnterpriseKeywordsPopup mKeywordsPopup;

    /**
     * Filter values sent with every request; each stays an empty string until a popup supplies a
     * code.
     */
    String keywords = "";
    String employWage = "";
    String employExp = "";
    String employNature = "";
    String employFrom = "";
    String cityCode = "";
    String infoTypeId = "";

    /**
     * Opens this screen from any Context with no extras, so every filter starts empty.
     */
    public static void start(Context content) {
        Intent intent = new Intent(content, EnterpriseHiringActivity.class);
        content.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_hiring);
        initView();
    }

    private void initView() {

        mEnterpriseHiringAdapter = new EnterpriseHiringAdapter(this);
        binding.RvEnterprise.setAdapter(mEnterpriseHiringAdapter);

        binding.RvEnterprise.setEmptyView(binding.ImgNodata);
        binding.LLType1.setOnClickListener(this);
        binding.LLType2.setOnClickListener(this);
        binding.LLType3.setOnClickListener(this);
        binding.LLType4.setOnClickListener(this);
        binding.LLType5.setOnClickListener(this);
        binding.LLType6.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment makes mPage hold the page being requested. After page 1 has
                // loaded, mPage becomes 2 and getData(2) is sent.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
        // The popups must exist before any click arrives, because onClick uses them without null
        // checks.
        initPopup();
        mPage = 1;
        getData(1);
    }

    /**
     * The null checks create each popup and its listener only once, so calling this again keeps
     * the existing instances.
     */
    public void initPopup() {
        if (mTypePopup == null) {
            mTypePopup = new SelectEnterpriseTypePopup(this);
            mTypePopup.setOnValueSelectListener(new SelectEnterpriseTypePopup.OnValueSelectListener() {
                @Override
                public void OnValues(int Num, String Code, String DisPlayName) {
                    // Num picks the filter: 0 city code, 1 type id, 2 wage, 3 experience, 4
                    // nature, 5 recruitment category, each paired with header TvType1 to TvType6.
                    // Any other index changes no filter, but the list still reloads.
                    switch (Num) {
                        case 0:
                            cityCode = Code;
                            binding.TvType1.setText(DisPlayName);
                            break;
                        case 1:
                            infoTypeId = Code;
                            binding.TvType2.setText(DisPlayName);
                            break;
                        case 2:
                            employWage = Code;
                            binding.TvType3.setText(DisPlayName);
                            break;
                        case 3:
                            employExp = Code;
                            binding.TvType4.setText(DisPlayName);
                            break;
                        case 4:
                            employNature = Code;
                            binding.TvType5.setText(DisPlayName);
                            break;
                        case 5:
                            employFrom = Code;
                            binding.TvType6.setText(DisPlayName);
                            break;
                    }
                    // The list restarts from page 1 so that results for the new filter replace the
                    // old list instead of being appended to it.
                    mPage =1;
                    getData(1);

                }
            });
        }
        if (mKeywordsPopup == null) {
            mKeywordsPopup = new SearchEnterpriseKeywordsPopup(this);
            mKeywordsPopup.setOnValueListener(new SearchEnterpriseKeywordsPopup.OnValueListener() {
                @Override
                public void OnValues(String mKeywords) {
                    keywords = mKeywords;
                    mPage =1;
                    getData(1);
                }
            });
        }
    }

    /**
     * Requests page pg with a page size of 20 and the current filters. The callback decides
     * whether to append or replace from the refresh layout's state, not from pg.
     */
    public void getData(int pg) {
        showTip();
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(pg))
                .params("pageSize", "" + 20)
                .params("infoType", "2")
                .params("keywords", keywords) // 关键字
                .params("cityCode", cityCode)// 地址代码
                .params("infoTypeId", infoTypeId)// 类型id
                .params("employWage", employWage)// 薪资
                .params("employExp", employExp) // 工作经验
                .params("employNature", employNature) // 工作性质
                .params("employFrom", employFrom) // 招聘类别
                .execute(new SimpleCallBack<EnterpriseListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // The rollback runs only when the failed page is still the latest one
                        // requested. If mPage is 3 and getData(3) fails, mPage returns to 2, so
                        // the next load-more asks for page 3 again. If a refresh has reset mPage
                        // to 1 in the meantime, pg no longer equals mPage and nothing changes. A
                        // failure on page 1 never lowers it.
                        if (pg > 1 && pg == mPage) {
                            mPage--;
                        }
                        // Both finish calls are made because this callback doesn't track whether a
                        // refresh or a load-more started the request.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(EnterpriseListEntity dataBean) {
                        dismissTip();
                        if (dataBean.isSuccess()) {
                            // The layout is in a footer state while a load-more runs, so its
                            // results are appended. The initial load, a refresh and a filter
                            // change replace the list.
                            if (binding.Srf.getState().isFooter) {
                                mEnterpriseHiringAdapter.addLists(dataBean.getData().getList());
                            } else {
                                mEnterpriseHiringAdapter.setLists(dataBean.getData().getList());
                            }
                            // A page shorter than the page size of 20 is treated as the last one.
                            // 13 items turn off further loading; exactly 20 items keep load-more
                            // enabled even if the next page turns out empty.
                            if (dataBean.getData().getList().size()<20)
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            else
                                binding.Srf.resetNoMoreData();
                        }
                        // Runs whether or not the server reported success, so the indicators
                        // always stop.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // The six headers open the same popup and differ only in the prompt title: work location,
        // category, salary, work experience, job nature and recruitment category.
        switch (v.getId()) {
            case R.id.LL_type_1:
                mTypePopup.showPop(binding.LLTitle, "请选择工作地点");
                break;
            case R.id.LL_type_2:
                mTypePopup.showPop(binding.LLTitle, "请选择分类");
                break;
            case R.id.LL_type_3:
                mTypePopup.showPop(binding.LLTitle, "请选择薪资");
                break;
            case R.id.LL_type_4:
                mTypePopup.showPop(binding.LLTitle, "请选择工作经验");
                break;
            case R.id.LL_type_5:
                mTypePopup.showPop(binding.LLTitle, "请选择工作性质");
                break;
            case R.id.LL_type_6:
                mTypePopup.showPop(binding.LLTitle, "请选择招聘类别");
                break;
            case R.id.Img_search:
                mKeywordsPopup.showAsDropDown(binding.LLTitle);
                break;
        }
    }
}
