/*
 * Shows a paged list of share items from the homepage-list endpoint with pull-to-refresh and
 * load-more. getData carries the page number, and its callback both fills the adapter and corrects
 * the shared mPage. Tapping share on an item opens one of two popups, chosen by the item's URL
 * flag. The first page is requested as soon as the views are set up.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.ShareFragmentListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.ActivityLibraryBinding;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareList;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 素材库
 */
public class LibraryActivity extends BaseEyeActivity {
    ActivityLibraryBinding binding;

    /**
     * 开始
     *
     * @param activity
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, LibraryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_library);
        initView();
    }

    LiveHelper mLiveHelper;

    ShareFragmentListAdapter mShareListAdapter;

    private void initView() {
        // One LiveHelper is created per screen and passed to every full share popup opened from
        // the list.
        mLiveHelper = new LiveHelper(this);
        mShareListAdapter = new ShareFragmentListAdapter(this);
        binding.RvShare.setAdapter(mShareListAdapter);
        binding.RvShare.setEmptyView(binding.ImgEmpty);
        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                // Items flagged 1 share only their title and infoUrl as a link; any other value
                // opens the full share list for the whole item.
                if (bean.getIsUrlInfo() == 1) {
                    new XPopup.Builder(LibraryActivity.this)
                            .asCustom(new PopupWindowShareOnlyLink(LibraryActivity.this, bean.getTitle(), bean.getInfoUrl()))
                            .show();
                } else {
                    new XPopup.Builder(LibraryActivity.this)
                            .asCustom(new PopupWindowShareList(LibraryActivity.this, mLiveHelper, bean))
                            .show();
                }
            }

            // Edit and plain item taps are given empty handlers, so only the share action reacts
            // on this screen.
            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
            }

            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
            }
        });


        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one loaded. Refresh goes back to
                // page 1.
                mPage = mPage + 1;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        mPage = 1;
        getData(mPage);
    }

    private int mPage = 1;

    /**
     * state is the page to fetch. The callback compares it with mPage, so overlapping requests do
     * not roll the page counter back twice.
     */
    public void getData(int state) {
        // Page size 20 and infoType "13" are fixed; the success handler uses the same 20 to detect
        // the last page.
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(state))
                .params("pageSize", "20")
                .params("infoType", "13")
                .execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only a failed load-more for the page still current is undone. For
                        // example, if page 4 fails while mPage is 4, mPage becomes 3; a failed
                        // page 1 or an older page leaves mPage unchanged.
                        if (state > 1 && mPage == state) {
                            mPage = state - 1;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity result) {
                        // Data is used only when the code is "200" and isSuccess is true;
                        // otherwise the list stays as it is and only the indicators are stopped.
                        if ("200".equals(result.getCode()) && result.isSuccess()) {


                            // The footer state means this response answers a load-more, so items
                            // are appended; a refresh or the first load replaces them.
                            if (binding.Srf.getState().isFooter) {
                                mShareListAdapter.addDatas(result.getData().getList());
                            } else {
                                mShareListAdapter.setDatas(result.getData().getList());
                            }
                            // Fewer than 20 items marks the end, so load-more is turned off until
                            // a full page arrives again.
                            if (result.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Stopping both indicators after every success response covers both
                        // refresh and load-more.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }
}
