/*
 * Shows a searchable, paged list fetched from getTrafficPageList and lets the user claim an entry
 * through execGetTrafficFromSea, removing the claimed row from the list. The search dialog,
 * pull-to-refresh, load-more and the first load all go through getTrafficPage. They share the
 * keywords and mPage fields, so a later page always repeats the last search term. A tap on an item
 * stores its position in mPosition before the confirm dialog opens. The claim's success callback
 * later reads mPosition to decide which row to remove.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.TheTrafficPoolAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityTheTrafficPoolBinding;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.dialog.DefaultSearchDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class TheTrafficPoolActivity extends BaseEyeActivity {
    ActivityTheTrafficPoolBinding binding;
    /**
     * Sent as the keyword parameter on every page request. It starts empty and is replaced only by
     * the search dialog, so refresh and load-more keep filtering by the last search.
     */
    String keywords = "";
    /**
     * One-based number of the most recently requested page. It is moved forward before a load-more
     * request and moved back when that request fails.
     */
    int mPage = 1;
    TheTrafficPoolAdapter mTrafficPoolAdapter;
    DefaultSearchDialog mKeywordsPopup;
    BaseTipDialog mTipDialog;
    /**
     * Adapter position of the item whose claim dialog was opened last. Only the claim's success
     * callback reads it, to remove that row.
     */
    private int mPosition ;


    public static void start(Context context) {
        Intent starter = new Intent(context, TheTrafficPoolActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_traffic_pool);
        initView();
    }

    private void initView() {
        // Waits until LLTop has been laid out, then adds the height returned by
        // ScreenUtils.getBarHeight to its height. The listener removes itself first, so the extra
        // height is added once and not again on each later layout pass.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.height += ScreenUtils.getBarHeight(TheTrafficPoolActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });

        mKeywordsPopup = new DefaultSearchDialog(this);
        // A new search goes back to page 1. Because the refresh layout is not in its footer state
        // then, the results replace the list instead of being appended.
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String Keywords) {
                keywords = Keywords;
                mPage = 1;
                getTrafficPage(mPage);
            }

        });

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String key) {
                // Only the keys "back" and "operation1" are handled; any other key does nothing.
                switch (key) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        if (mKeywordsPopup != null) {
                            mKeywordsPopup.show();
                        }
                        break;
                }
            }
        });

        mTrafficPoolAdapter = new TheTrafficPoolAdapter(this);
        binding.RvData.setAdapter(mTrafficPoolAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mTrafficPoolAdapter.setOnItemGetClueListener(new TheTrafficPoolAdapter.OnItemGetTrafficListener() {
            @Override
            public void getTraffic(int position, TrafficPageListEntity.DataBean.ListBean bean) {
                // The dialog is created lazily and reused. Each tap rebinds the confirm button to
                // the tapped bean's trafficId, so confirming claims the item that was tapped last.
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(TheTrafficPoolActivity.this);
                }
                mPosition = position;
                mTipDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getTrafficFromSea(bean.getTrafficId());
                    }
                });
                mTipDialog.setTip("确认跟进?");
                mTipDialog.show();
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request. If the request fails, getTrafficPage
                // moves it back so the same page is asked for next time.
                mPage = mPage + 1;
                getTrafficPage(mPage);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        // The loading tip is shown only for the first load. Both callbacks of getTrafficPage
        // dismiss it, whatever triggered the request.
        showTip();
        mPage = 1;
        getTrafficPage(mPage);
    }

    /**
     * Requests one page of 20 items with fixed shareUserId and visitorType values of "0" and the
     * current keywords. The result is appended or replaced depending on whether a load-more is in
     * progress.
     */
    public void getTrafficPage(int page) {
        EasyHttp.get("/api/operate/getTrafficPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .params("shareUserId", "0")
                .params("keyword", keywords)
                .params("visitorType", "0")
                .execute(new SimpleCallBack<TrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(TheTrafficPoolActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        // The page is rolled back only when it was past 1 and no newer request has
                        // changed mPage since. For example, if a load-more of page 3 fails, mPage
                        // returns to 2; if a refresh has already reset mPage to 1, nothing
                        // changes.
                        if (page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            // The footer state means a load-more is running, so the rows are
                            // appended. A refresh, a search or the first load replaces the list
                            // instead.
                            if (binding.Srf.getState().isFooter) {
                                mTrafficPoolAdapter.addLists(entity.getData().getList());
                            } else {
                                mTrafficPoolAdapter.setLists(entity.getData().getList());
                            }
                            // A page with fewer than 20 rows is taken as the last one. For
                            // example, 7 rows shows the no-more-data footer, while exactly 20
                            // keeps load-more enabled, even if the next page turns out to be
                            // empty.
                            if (entity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }

                        } else if (page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                        // Both the refresh and the load-more indicators are stopped, because this
                        // method does not know which gesture started the request.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();

                    }
                });
    }

    /**
     * Claims one entry and shows the loading tip until a reply arrives. On success it removes the
     * row at mPosition and confirms with a toast. If the reply is not successful, the list and the
     * tip text stay unchanged.
     */
    public void getTrafficFromSea(String trafficId) {
        showTip();
        EasyHttp.get("/api/operate/execGetTrafficFromSea")
                .params("trafficId", trafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(TheTrafficPoolActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {

                            mTrafficPoolAdapter.removeItem(mPosition);
                            ToastMySystem.makeText(TheTrafficPoolActivity.this, "您已成功领取该精准流量", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
