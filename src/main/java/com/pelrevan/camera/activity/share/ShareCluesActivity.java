/*
 * Shows the user's own shared clues as a paged list. The list reloads from page 1 on every resume
 * and on pull-to-refresh, and load-more appends the next page of 20. getData is the one fetch
 * path: it reads the refresh layout's state to choose between replacing and extending the
 * adapter's list, and a short page tells the layout there is nothing more to load. mPage is shared
 * between the listeners and the callbacks; it is bumped before a load-more request and stepped
 * back if that request fails. Tapping a row opens the customer detail screen, the check action
 * opens the share screen, and delete asks the server before removing the row locally.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.activity.marketing.RadarCustomerDetailActivity;
import com.pelrevan.camera.adapter.ShareCluesAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.SpacesItemDecoration;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityShareCluesBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.ShareCluesEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 分享的线索
 */
public class ShareCluesActivity extends BaseEyeActivity {

    ActivityShareCluesBinding binding;

    ShareCluesAdapter mCluesAdapter;
    /**
     * Page number of the last requested page, counting from 1. onLoadMore increments it before
     * calling getData, so after successful loads it equals the number of pages held by the
     * adapter.
     */
    private int mPage;
    /**
     * Progress HUD created lazily by showDialog or dismissDialog and used around the delete
     * request.
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * Creates the HUD on first use and shows it only when it is not already up, so repeated calls
     * do not restart it.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Counterpart of showDialog: it hides the HUD only while it is showing, so a second dismiss is
     * a no-op.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * Opens the list with no extras; everything it shows comes from the server.
     */
    public static void startToActivity(Context context) {
        Intent intent = new Intent(context, ShareCluesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every listener and the adapter are
        // attached through its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_clues);
        binding.setLifecycleOwner(this);
        initView();
    }

    @Override
    protected void onResume() {
        // Resetting to page 1 on each resume reloads the first page after any screen this one
        // opens, and discards pages appended earlier.
        mPage = 1;
        getData(mPage);
        super.onResume();
    }

    /**
     * Sends page as currentPage with a fixed page size of 20. Callers set mPage themselves; this
     * method only reads the refresh layout's state.
     */
    public void getData(int page) {
        EasyHttp.get("/api/common/findOwnCluePageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .execute(new SimpleCallBack<ShareCluesEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // A failed load-more leaves the counter on the last page actually shown.
                        if (binding.Srf.getState().isFooter && mPage > 1) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore(false);
                        binding.Srf.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(ShareCluesEntity entity) {
                        // Both the code string "200" and the success flag must hold; otherwise the
                        // list is left as it was.
                        if ("200".equals(entity.getCode()) && entity.isSuccess()) {
                            // isFooter marks a load-more in progress, so those rows are appended.
                            // A pull-to-refresh or the onResume load replaces the whole list.
                            if (binding.Srf.getState().isFooter) {
                                mCluesAdapter.addList(entity.getData().getList());
                            } else {
                                mCluesAdapter.setList(entity.getData().getList());
                            }
                            // A page with fewer than 20 rows is treated as the last one. For
                            // example, 45 clues arrive as 20, 20 and 5, and after the third page
                            // the footer shows no more data. A full page re-enables load-more,
                            // which matters when a refresh follows an earlier end.
                            if (entity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Runs whatever the codes said, so whichever spinner is active is stopped
                        // even when the list is not changed.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    void initView() {
        binding.middletitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchShareCluesActivity.startToActivity(ShareCluesActivity.this);
            }
        });
        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCluesAdapter = new ShareCluesAdapter(this);
        binding.RvClues.setEmptyView(binding.ImgEmpty);
        mCluesAdapter.setOnItemClickListener(new ShareCluesAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, ShareCluesEntity.DataBean.ListBean listBean) {
                // Builds a minimal entity for the detail screen: visitor type is fixed at 1, and
                // only the name, traffic id and clue id are copied from the row.
                MarketDataBaseEntity entity = new MarketDataBaseEntity();
                entity.setVisitorName(listBean.getClueName());
                entity.setVisitorType(1);
                entity.setTrafficId(listBean.getTrafficid());
                entity.setClueId(listBean.getClueId());
                RadarCustomerDetailActivity.start(ShareCluesActivity.this, entity);
            }

            @Override
            public void OnCheckItem(int position, ShareCluesEntity.DataBean.ListBean listBean) {
                // Hands the clue id as a string, the type tag "clues" and the clue name to the
                // share screen.
                ShareInformationActivity.startToActivity(ShareCluesActivity.this, String.valueOf(listBean.getClueId()), "clues", listBean.getClueName());
            }

            @Override
            public void OnDelItem(int position, ShareCluesEntity.DataBean.ListBean listBean) {
                // 删除线索
                delItem(listBean);
            }
        });
        binding.RvClues.addItemDecoration(new SpacesItemDecoration(1));
        binding.RvClues.setAdapter(mCluesAdapter);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment means a load-more from page 1 asks for page 2; onError steps
                // the counter back if the request fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from the first page, so setList replaces whatever was
                // appended.
                mPage = 1;
                getData(mPage);
            }
        });
    }

    /**
     * 删除线索
     */
    public void delItem(final ShareCluesEntity.DataBean.ListBean listBean) {
        // The HUD stays up until the server answers. The row is removed from the adapter only when
        // the success flag is set, so a refusal leaves the list unchanged and shows the server's
        // message.
        showDialog();
        EasyHttp.get("/api/common/removeClue")
                .params("clueId", String.valueOf(listBean.getClueId()))
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(ShareCluesActivity.this, ShareCluesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissDialog();
                        if (entity.isSuccess()) {
                            mCluesAdapter.removeItem(listBean);
                        } else {
                            ToastMySystem.makeText(ShareCluesActivity.this, ShareCluesActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
