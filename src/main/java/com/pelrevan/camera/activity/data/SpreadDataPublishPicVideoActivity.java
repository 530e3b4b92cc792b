/*
 * Shows a paged list of published items for one media type, which is passed in the launch intent
 * under "infoType". The type sets the title ("0" for picture-and-text, "1" for video) and is sent
 * with every request. getData fetches pages of 30. Pull-to-refresh resets the page counter to 1,
 * and load-more increments it. Each response either replaces or extends the adapter's list,
 * depending on whether the refresh layout is in its footer (load-more) state. A missing or empty
 * type closes the screen at once.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.SpreadDataPublishPicVideoAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivitySpreadDataPublishPicVideoBinding;
import com.pelrevan.camera.entity.ReleaseMediaRecordEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 功能:    已发布图文、视频
 */
public class SpreadDataPublishPicVideoActivity extends BaseEyeActivity {

    /**
     * Inflated in onCreate before initView runs, so every view access below goes through it.
     */
    ActivitySpreadDataPublishPicVideoBinding binding;

    SpreadDataPublishPicVideoAdapter mPicVideoAdapter;
    /**
     * 1-based number of the page most recently requested; load-more raises it before the request
     * and onError rolls it back.
     */
    int mPage = 1;

    /**
     * Sent as the infoType query parameter and handed to the adapter; a non-empty value other than
     * "0" or "1" keeps the layout's default title but still loads.
     */
    private String mInfoType; // 信息类型


    /**
     * The extra key must match the one initView reads back.
     */
    public static void start(Context context, String infoType) {
        Intent starter = new Intent(context, SpreadDataPublishPicVideoActivity.class);
        starter.putExtra("infoType", infoType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spread_data_publish_pic_video);
        initView();
    }

    private void initView() {
        mInfoType = getIntent().getStringExtra("infoType");
        if (!TextUtils.isEmpty(mInfoType)) {
            switch (mInfoType) {
                case "0":
                    binding.LLTitle.setTitle("已发布图文");
                    break;
                case "1":
                    binding.LLTitle.setTitle("已发布视频");
                    break;
            }
            // The adapter also receives the type, so it can render items for that media type.
            mPicVideoAdapter = new SpreadDataPublishPicVideoAdapter(this, mInfoType);
            binding.RvPicVideo.setAdapter(mPicVideoAdapter);
            binding.RvPicVideo.setEmptyView(binding.Empty);

            mPage = 1;
            getData(mPage);

            binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Pre-increment keeps mPage equal to the page being asked for; after page 1
                    // has loaded, this requests page 2 and mPage becomes 2.
                    getData(++mPage);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    mPage = 1;
                    getData(mPage);
                }
            });
        }else {
            finish();
        }
    }

    /**
     * 功能：网络请求
     */
    public void getData(int page) {
        GetRequest request = EasyHttp.get("/api/common/getReleaseMediaRecord")
                .params("infoType", mInfoType)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "30");
        request.execute(new SimpleCallBack<ReleaseMediaRecordEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failed load-more steps the counter back so the next attempt asks for the same
                // page; for example, if page 3 fails, mPage drops to 2 and the next load-more asks
                // for 3 again. The page == mPage check leaves the counter alone once a newer
                // request has moved it, and a failed refresh (page 1) keeps it at 1.
                if (page > 1 && page == mPage) mPage--;
                // Both finish calls are made, so whichever indicator is running stops.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(ReleaseMediaRecordEntity data) {
                if (data.isSuccess()) {
                    // Footer state means this response answers a load-more, so its items are
                    // appended; a first load or a refresh replaces the list.
                    if (binding.Srf.getState().isFooter)
                        mPicVideoAdapter.addLists(data.getData().getList());
                    else mPicVideoAdapter.setLists(data.getData().getList());

                    // A page shorter than the requested 30 is taken as the last one; 12 items
                    // shows "no more data", while a full 30 re-enables load-more.
                    if (data.getData().getList().size() < 30) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else binding.Srf.resetNoMoreData();
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }
}
