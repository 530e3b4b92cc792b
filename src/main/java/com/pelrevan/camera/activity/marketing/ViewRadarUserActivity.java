/*
 * Screen listing the users who viewed an item or a business entry, loaded 20 at a time from one of
 * two endpoints. It is launched through start, with an item type, or startBus, with a business
 * type and id. initView reads those extras, wires pull-to-refresh, load-more and the search
 * dialog, then requests page 1. getList picks the endpoint, and its callback appends or replaces
 * rows depending on whether the refresh layout's footer is active. mPage is shared by the
 * listeners and the callbacks: load-more raises it before requesting, and failures lower it again.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelrevan.camera.adapter.ViewRadarUserAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityViewRadarUserBinding;
import com.pelrevan.camera.dialog.DefaultSearchDialog;
import com.pelrevan.camera.entity.ItemTrafficPageListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 *被浏览用户列表
 */
public class ViewRadarUserActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityViewRadarUserBinding binding;//view

    private String mItemType;//商品类型
    private String mTitle;//标题

    private String mBusType;//业务模块标识

    private String mBusId;//业务ID

    ViewRadarUserAdapter mUserAdapter;//用户列表Adapter
    DefaultSearchDialog mKeywordsPopup;//关键词弹窗

    /**
     * Page last requested; load-more moves it forward first, so a failed load-more must step it
     * back.
     */
    int mPage = 1;//页数
    /**
     * Sent on every request; a chosen keyword stays in effect for later refreshes and load-more.
     */
    String mKeyword = "";//查询词

    /**
     * item类型
     *
     * @param context
     * @param itemType
     * @param title
     */
    public static void start(Context context, String itemType, String title) {
        // Sets no bus extras, so getList uses the item endpoint.
        Intent starter = new Intent(context, ViewRadarUserActivity.class);
        starter.putExtra("itemType", itemType);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    /**
     * bus类型
     *
     * @param context
     * @param busType
     * @param busId
     * @param title
     */
    public static void startBus(Context context, String busType, String busId, String title) {
        // Sets no itemType, so getList falls back to the bus endpoint.
        Intent starter = new Intent(context, ViewRadarUserActivity.class);
        starter.putExtra("busType", busType);
        starter.putExtra("busId", busId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_radar_user);
        initView();
    }

    private void initView() {

        // Extras for the other launch mode come back null.
        mItemType = getIntent().getStringExtra("itemType");
        mTitle = getIntent().getStringExtra("title");
        mBusType = getIntent().getStringExtra("busType");
        mBusId = getIntent().getStringExtra("busId");

        // An empty title keeps the layout's own title.
        if (!TextUtils.isEmpty(mTitle))
            binding.LLTitle.setTitle(mTitle);

        binding.ImgSearch.setOnClickListener(this);

        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height is added once; setting new params causes another
                // layout pass that would otherwise add it again.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams LP_WW = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                // Extends the top bar by the status bar height.
                LP_WW.height += ScreenUtils.getBarHeight(ViewRadarUserActivity.this);
                binding.LLTop.setLayoutParams(LP_WW);
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: after page 1, load-more asks for page 2.
                getList(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getList(mPage);
            }

        });

        mUserAdapter = new ViewRadarUserAdapter(this);
        binding.RvData.setAdapter(mUserAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        // Choosing a keyword restarts from page 1 with the new filter.
        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String value) {
                mKeyword = value;
                mKeywordsPopup.dismiss();
                mPage = 1;
                getList(mPage);
            }
        });

        //进入获取第一页
        mPage = 1;
        getList(mPage);
    }

    /**
     * 获取浏览用户列表
     */
    public void getList(int page) {
        GetRequest request;
        // A non-empty itemType selects the item endpoint; otherwise the bus parameters are sent
        // even if they are null.
        if (!TextUtils.isEmpty(mItemType)) {
            request = EasyHttp.get("/api/operate/getItemTrafficPageList");
            request.params("itemType", mItemType);
        } else {
            request = EasyHttp.get("/api/operate/getBusTrafficPageList");
            request.params("accessBusType", mBusType);
            request.params("busId", mBusId);
        }
        // The page size of 20 must match the size check in onSuccess.
        request.params("keyword", mKeyword)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .execute(new SimpleCallBack<ItemTrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A footer state means this was a load-more, so the page is rolled back
                        // and the next pull retries it. For example, mPage 3 fails, becomes 2, and
                        // the next pull requests 3 again.
                        if (binding.Srf.getState().isFooter) mPage--;
                        // Appending "" turns a null message into the text "null" rather than
                        // passing null.
                        ToastMySystem.makeText(ViewRadarUserActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ItemTrafficPageListEntity response) {
                        if (response.isSuccess()) {
                            // Load-more appends the page; a refresh or the first load replaces the
                            // list.
                            if (binding.Srf.getState().isFooter)
                                mUserAdapter.addLists(response.getData().getList());
                            else
                                mUserAdapter.setLists(response.getData().getList());

                            // A short page is the last one: 13 rows stops load-more, while a full
                            // 20 re-enables it.
                            if (response.getData().getList().size() < 20)
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            else
                                binding.Srf.resetNoMoreData();
                        } else if (page > 1 && mPage == page) {
                            mPage--;
                        }
                        // Both are called on every outcome so whichever indicator is running
                        // stops.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_search://搜索
                // Builds the dialog only if it is missing; this listener goes through autoRefresh,
                // whose onRefresh resets the page to 1.
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(this);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String value) {
                            mKeyword = value;
                            mKeywordsPopup.dismiss();
                            binding.Srf.autoRefresh();
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
        }
    }

}
