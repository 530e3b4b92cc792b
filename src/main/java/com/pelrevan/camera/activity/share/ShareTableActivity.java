/*
 * Lists forms from the server in pages of 20 inside a pull-to-refresh layout, and lets each row
 * open a detail screen or a share popup. initView wires the adapter and the refresh listener, then
 * loads page 1. Refresh resets mPage to 1 and replaces the rows, while load-more pre-increments
 * mPage and appends. getData chooses between append and replace by whether the layout is in its
 * footer state. It also uses the size of the returned page to switch the no-more-data footer on or
 * off.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.ShareTableListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.SpacesItemDecoration;
import com.pelrevan.camera.databinding.ActivityShareTableBinding;
import com.pelrevan.camera.entity.ShareTableListEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareTableList;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class ShareTableActivity extends BaseEyeActivity {

    ActivityShareTableBinding binding;

    ShareTableListAdapter mTableListAdapter;

public static void startToActivity(Context mContext){
        mContext.startActivity(new Intent(mContext, ShareTableActivity.class));
}

@Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_table);
        binding.setLifecycleOwner(this);
        initView();
    }

    /**
     * Last page requested. It is shared by the refresh listener and by getData's error path, which
     * steps it back after a failed load-more.
     */
    private int mPage;

    /**
     * Fetches one page for both refresh and load-more; the callback tells them apart by the
     * layout's state when the response arrives.
     */
    public void getData(int page) {
        GetRequest get = EasyHttp.get("/api/common/findFormPageListForStu");
        get.params("currentPage", String.valueOf(page));
        get.params("pageSize", "20");
        get.execute(new SimpleCallBack<ShareTableListEntity>() {
            @Override
            public void onError(ApiException e) {
                LLog.d(e.getMessage());
                // A failed load-more did not consume its page, so step the counter back.
                if (binding.Srf.getState().isFooter) {
                    mPage--;
                }
                // Both finish calls run on every failure, so neither spinner is left going,
                // whichever gesture started the request.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();

            }

            @Override
            public void onSuccess(ShareTableListEntity shareTableListEntity) {
                LLog.d(shareTableListEntity.toString());
                if ("200".equals(shareTableListEntity.getCode()) && shareTableListEntity.isSuccess()) {
                    // Footer state means a load-more is in progress, so rows are appended; any
                    // other state is treated as a refresh and replaces the list.
                    if (binding.Srf.getState().isFooter) {
                        mTableListAdapter.addList(shareTableListEntity.getData().getList());
                    } else {
                        // The empty image is updated only on the replace path; an empty appended
                        // page leaves it as it was.
                        if(shareTableListEntity.getData().getList().size()>0){
                            binding.ImgEmpty.setVisibility(View.GONE);
                        }else {
                            binding.ImgEmpty.setVisibility(View.VISIBLE);
                        }
                        mTableListAdapter.setList(shareTableListEntity.getData().getList());
                    }
                    // A page shorter than the page size ends paging; for example, 13 rows turns on
                    // no-more-data. A full page of 20 clears that state, which an earlier short
                    // page may have set.
                    if (shareTableListEntity.getData().getList().size() < 20) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Runs whether or not the code check passed, so a rejected response leaves the
                // rows unchanged but still stops the spinners.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    void initView() {
        mTableListAdapter = new ShareTableListAdapter(this);
        binding.RvShare.setAdapter(mTableListAdapter);
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(1));
        mTableListAdapter.setOnItemClickListener(new ShareTableListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos, ShareTableListEntity.DataBean.ListBean listBean) {
                // Opens the detail screen with the form id as a string, the kind "form" and the
                // row's title.
                ShareInformationActivity.startToActivity(ShareTableActivity.this, String.valueOf(listBean.getFormId()), "form", listBean.getTitle());
            }

            @Override
            public void OnShare(int pos, ShareTableListEntity.DataBean.ListBean listBean) {
                new XPopup.Builder(ShareTableActivity.this).asCustom(new PopupWindowShareTableList(ShareTableActivity.this, listBean)).show();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: after page 1 the next load asks for page 2, and onError steps
                // back if that load fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1.
                mPage = 1;
                getData(mPage);
            }
        });
        // Initial load, started only after the listener is attached.
        mPage = 1;
        getData(mPage);
    }
}
