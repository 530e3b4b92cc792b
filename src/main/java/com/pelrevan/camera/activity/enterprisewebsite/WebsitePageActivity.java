/*
 * Shows a paged list of website pages from "/api/school/getDesignPageVisitStat", 30 per page, with
 * a two-tab bar choosing the type parameter. The initial load, a tab change and pull-to-refresh
 * request page 1, while load-more requests the next page. The response appends or replaces the
 * adapter contents depending on whether the refresh layout is in a footer state. Tapping an item
 * opens its URL in MyWebViewActivity, and the share action opens a link-share popup. Both pass the
 * item's design id together with "14".
 */
package com.pelrevan.camera.activity.enterprisewebsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.adapter.WebsitePageAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityWebsitePageBinding;
import com.pelrevan.camera.entity.WebsitePageListEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 描述：网页大赏
 */
public class WebsitePageActivity extends BaseEyeActivity {
    ActivityWebsitePageBinding binding;
    WebsitePageAdapter mWebsitePageAdapter;
    int mPage = 1;
    /**
     * Type parameter sent with each request: "1" for tab position 0 and "2" for position 1.
     */
    String mType = "1";

    public static void start(Context content) {
        Intent intent = new Intent(content, WebsitePageActivity.class);
        content.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_website_page);
        initView();
    }

    private void initView() {
        mWebsitePageAdapter = new WebsitePageAdapter(this);
        binding.RvWebsitePage.setAdapter(mWebsitePageAdapter);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increments so that mPage holds the page being requested; onError and an
                // unsuccessful response lower it again.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
        binding.TabWeb.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A tab position other than 0 or 1 keeps the previous type, but the list still
                // reloads from page 1.
                switch (tab.getPosition()) {
                    case 0:
                        mType = "1";
                        break;
                    case 1:
                        mType = "2";
                        break;
                }
                mPage = 1;
                getData(1);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }
        });
        mPage = 1;
        getData(1);

        mWebsitePageAdapter.setOnItemClickListener(new WebsitePageAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int Position, WebsitePageListEntity.DataBean.ListBean Item) {
                MyWebViewActivity.startWebToActivity(WebsitePageActivity.this,
                        Item.getUrl().startsWith("http") ? Item.getUrl() : "https://" + Item.getUrl(),
                        Item.getTitle(),
                        String.valueOf(Item.getCommonDesignId()), "14");
            }

            @Override
            public void OnItemShare(WebsitePageListEntity.DataBean.ListBean Item) {

                // Applies the same URL prefixing as the item click, so the shared link matches the
                // one that is opened.
                new XPopup.Builder(WebsitePageActivity.this)
                        .asCustom(new PopupWindowShareOnlyLink(WebsitePageActivity.this,
                                Item.getTitle(),
                                Item.getUrl().startsWith("http") ? Item.getUrl() : "https://" + Item.getUrl(),
                                "14",
                                String.valueOf(Item.getCommonDesignId())))
                        .show();

            }
        });
    }

    /**
     * Requests page pg of the selected type with an empty keyword and a page size of 30.
     */
    public void getData(int pg) {
        showTip();
        EasyHttp.get("/api/school/getDesignPageVisitStat")
                .params("keyword", "")
                .params("currentPage", String.valueOf(pg))
                .params("type", mType)
                .params("pageSize", "" + 30)
                .execute(new SimpleCallBack<WebsitePageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(WebsitePageActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Rolls back only if pg is still the latest page requested. A failed
                        // getData(4) with mPage at 4 leaves mPage at 3, so the next load-more
                        // retries page 4.
                        if (pg > 1 && mPage == pg) mPage--;
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(WebsitePageListEntity dataBean) {
                        dismissTip();
                        if (dataBean.isSuccess()) {
                            // A footer state means a load-more is running, so results are
                            // appended. Otherwise they replace the list.
                            if (binding.Srf.getState().isFooter) {
                                mWebsitePageAdapter.addLists(dataBean.getData().getList());
                            } else {
                                mWebsitePageAdapter.setLists(dataBean.getData().getList());
                            }
                            // Fewer than 30 items marks the last page and disables load-more. A
                            // full page of 30 re-enables it.
                            if (dataBean.getData().getList().size()<30)
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            else
                                binding.Srf.resetNoMoreData();
                        } else {
                            // A response the server marks unsuccessful is handled like a network
                            // error: a toast and the same conditional page rollback.
                            ToastMySystem.makeText(WebsitePageActivity.this, "" + dataBean.getMessage(), Toast.LENGTH_SHORT).show();
                            if (pg > 1 && mPage == pg) mPage--;
                        }

                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }
}
