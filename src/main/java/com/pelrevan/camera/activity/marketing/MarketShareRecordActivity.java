/*
 * Paged list of share records loaded from GET /api/operate/shareRecordList, 20 per page, with
 * pull-to-refresh and load-more on Srf. mPage holds the page last asked for: refresh resets it to
 * 1, and load-more increments it before requesting. When a response arrives, Srf's isFooter state
 * decides whether rows are appended (load-more) or replace the list (refresh or first load). A
 * failed load-more moves mPage back one page.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.MarketRecordAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityMarketShareRecordBinding;
import com.pelrevan.camera.entity.AllShareMarketRecordEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class MarketShareRecordActivity extends BaseEyeActivity {
    ActivityMarketShareRecordBinding binding;
    MarketRecordAdapter mRecordAdapter;
    /**
     * Always the page of the latest request; rolled back on a failed load-more so the next scroll
     * asks for the same page again.
     */
    int mPage = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, MarketShareRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_share_record);
        initView();
    }

    public void getData(int page) {
        GetRequest getRequest = EasyHttp.get("/api/operate/shareRecordList");
        getRequest.params("currentPage", String.valueOf(page));
        getRequest.params("pageSize", "20");
        getRequest.execute(new SimpleCallBack<AllShareMarketRecordEntity>() {
            @Override
            public void onError(ApiException e) {
                // E.g. loading page 3 fails, so mPage returns to 2, and the next load-more
                // requests page 3 again.
                if (binding.Srf.getState().isFooter) mPage--;
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
                ToastMySystem.makeText(MarketShareRecordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(AllShareMarketRecordEntity allShareMarketRecordEntity) {
                if (allShareMarketRecordEntity.isSuccess()) {
                    // isFooter is true only while a load-more is running, so rows are appended
                    // then; otherwise they replace the list.
                    if (binding.Srf.getState().isFooter) {
                        mRecordAdapter.addLists(allShareMarketRecordEntity.getData().getList());
                    } else
                        mRecordAdapter.setLists(allShareMarketRecordEntity.getData().getList());
                    // Fewer than 20 rows marks the last page, e.g. 13 rows stops further loading.
                    // Exactly 20 rows re-enables load-more, even if the next page turns out empty.
                    if (allShareMarketRecordEntity.getData().getList().size() < 20)
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    else binding.Srf.resetNoMoreData();
                } else if (binding.Srf.getState().isFooter) {
                    mPage--;
                }
                // Both finish calls run because the code does not track which gesture started the
                // request; ending one that is not running is harmless here.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();

            }
        });
    }

    private void initView() {
        mRecordAdapter = new MarketRecordAdapter(this);
        binding.RvData.setAdapter(mRecordAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        // The first load starts at page 1; Srf is not in footer state then, so the result replaces
        // the list.
        mPage = 1;
        getData(mPage);
    }
}
