/*
 * Shows a paged, searchable list of home-page entries for the fixed business type "3", filtered by
 * category tabs. initView sets up the tab, refresh and search listeners and fetches page 1.
 * getHomepageSetting then loads the categories and adds a tab for each after a leading "全部" tab.
 * Every trigger leads into getData with the shared infoTypeId and keywords fields. mPage holds the
 * last page requested and is reset to 1 by every trigger except load-more.
 */
package com.pelrevan.camera.activity.enterprisewebsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.BusinessPhotoAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityBusinessPhotoBinding;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.pelrevan.camera.entity.HomePageSettingEntity;
import com.pelrevan.camera.entity.SettingChildrenBean;
import com.pelrevan.camera.popupwindows.SearchEnterpriseKeywordsPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class BusinessPhotoActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityBusinessPhotoBinding binding;
    BusinessPhotoAdapter mPhotoAdapter;
    SearchEnterpriseKeywordsPopup mKeywordsPopup;
    String infoTypeId = "";
    String keywords = "";
    /**
     * Categories from the settings response; tab n shows mDataBeans.get(n - 1).
     */
    private List<SettingChildrenBean> mDataBeans = new ArrayList<>();
    /**
     * One-based page of the latest list request.
     */
    int mPage = 1;

    /**
     * Takes no extras, because the type "3" is fixed in both requests.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BusinessPhotoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_photo);
        initView();
        getHomepageSetting();
    }

    /**
     * Both the error path and a successful response add "全部" first, so later tabs line up one past
     * mDataBeans indexes. An unsuccessful response adds no tabs.
     */
    public void getHomepageSetting() {
        showTip();
        EasyHttp.get("/api/common/listHomepageSetting")
                .params("busType", "3")
                .execute(new SimpleCallBack<HomePageSettingEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        binding.xTab.addTab(binding.xTab.newTab().setText("全部"));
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

        // Position 0 drops the category filter; other positions use the matching category id. An
        // out-of-range position keeps the previous id. Either way the list restarts at page 1.
        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    infoTypeId = "";
                } else {
                    if (tab.getPosition() - 1 < mDataBeans.size()) {
                        infoTypeId = String.valueOf(mDataBeans.get(tab.getPosition() - 1).getCommonHomepageInfoTypeId());
                    }
                }
                mPage = 1;
                getData(mPage);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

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
                // mPage is advanced before the request and is rolled back in onError.
                getData(++mPage);
            }
        });
        mPhotoAdapter = new BusinessPhotoAdapter(this);
        binding.RvData.setAdapter(mPhotoAdapter);
        binding.RvData.setEmptyView(binding.ImgNodata);

        // A submitted keyword replaces the previous one and reloads from page 1, keeping the
        // current category.
        mKeywordsPopup = new SearchEnterpriseKeywordsPopup(this);
        mKeywordsPopup.setOnValueListener(new SearchEnterpriseKeywordsPopup.OnValueListener() {
            @Override
            public void OnValues(String values) {
                keywords = values;
                mPage = 1;
                getData(mPage);
            }
        });

        binding.ImgSearch.setOnClickListener(this);

        // The first load runs before the category tabs exist, so it has no category filter.
        mPage = 1;
        getData(mPage);
    }


    /**
     * Fetches one page of 20 items for type "3" using the current keyword and category fields. The
     * refresh layout's footer state decides whether results are appended or replace the list.
     */
    public void getData(int currentPage) {
        showTip();
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "20")
                .params("infoType", "3")
                .params("keywords", keywords)
                .params("infoTypeId", infoTypeId)
                .execute(new SimpleCallBack<EnterpriseListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // Rolls back only if this failed request is still the latest page. For
                        // example, load-more moves mPage from 2 to 3 and the page-3 request fails,
                        // so mPage returns to 2 and the next load-more asks for 3 again. If a
                        // refresh has reset mPage to 1 in the meantime, currentPage no longer
                        // matches and nothing changes.
                        if (currentPage > 1 && currentPage == mPage) {
                            mPage--;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(EnterpriseListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            if (binding.Srf.getState().isFooter) {
                                mPhotoAdapter.addLists(entity.getData().getList());
                            } else {
                                mPhotoAdapter.setLists(entity.getData().getList());
                            }
                            // Fewer than 20 rows means the last page, so load-more is closed; a
                            // full page reopens it after an earlier end.
                            if (entity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Runs after every response, including an unsuccessful one, so neither
                        // indicator is left running.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });


    }

    @Override
    public void onClick(View v) {
        // Only the search icon is handled; the popup drops down under the title bar.
        switch (v.getId()) {
            case R.id.Img_search:
                mKeywordsPopup.showAsDropDown(binding.LLTitle);
                break;
        }
    }
}
