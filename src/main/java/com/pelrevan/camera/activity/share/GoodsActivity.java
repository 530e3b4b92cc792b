/*
 * Shows a paged, searchable list of shop goods that can be filtered by a two-level category
 * drawer. Every trigger (a category tap, a search, pull-to-refresh or the first load) stores its
 * criteria in the shared fields mInfoTypeId, keywords and mPage and then calls getData, which
 * sends all three in one request. getFilter loads the first category level once, and a tap on a
 * category with children fills the second level. Whether results replace or extend the list
 * depends on the refresh layout's state when the response arrives.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.GoodsClassIficationAdapter;
import com.pelrevan.camera.adapter.ShareGoodsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityGoodsBinding;
import com.pelrevan.camera.dialog.DefaultSearchDialog;
import com.pelrevan.camera.employees.entity.MainShopResponse;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.entity.GoodsChildrenFilter;
import com.pelrevan.camera.entity.GoodsFilterResponse;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * 商城
 */
public class GoodsActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityGoodsBinding binding;

    /**
     * 开始
     *
     * @param activity
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, GoodsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, since every view lookup and listener in this
        // class goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods);
        initView();
    }

    ShareGoodsAdapter mShareGoodsAdapter;

    GoodsClassIficationAdapter mClassIficationAdapter1;
    GoodsClassIficationAdapter mClassIficationAdapter2;

    private void initView() {
        mShareGoodsAdapter = new ShareGoodsAdapter(this);
        binding.RvData.setAdapter(mShareGoodsAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        mClassIficationAdapter1 = new GoodsClassIficationAdapter(this);
        mClassIficationAdapter2 = new GoodsClassIficationAdapter(this);
        binding.RvClassify1.setAdapter(mClassIficationAdapter1);
        binding.RvClassify2.setAdapter(mClassIficationAdapter2);
        mClassIficationAdapter1.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter item, boolean hasChild) {
                // The second level is hidden on every tap and shown again only for a category with
                // children, so a leaf category never leaves an old sub-list on screen.
                binding.RvClassify2.setVisibility(View.GONE);
                if (hasChild) {

                    List<GoodsChildrenFilter> children = item.getChildren();
                    if (children.size() > 0) {
                        // The inserted "全部" entry takes the parent's own id, so when the first
                        // child already has that id no second entry is added. Picking that entry
                        // then queries with the parent's id.
                        if (children.get(0).getShopClassifyId() != item.getShopClassifyId()) {
                            GoodsChildrenFilter filter = new GoodsChildrenFilter();
                            filter.setClassifyName("全部");
                            filter.setShopClassifyId(item.getShopClassifyId());
                            children.add(0, filter);
                        }
                    }
                    mClassIficationAdapter2.setLists(children);
                    binding.RvClassify2.setVisibility(View.VISIBLE);
                }
                // Only the category changes here; the current keywords stay, so search and
                // category filter combine. The list restarts at page 1.
                mInfoTypeId = item.getShopClassifyId() + "";

                mPage = 1;
                getData(1);
            }
        });

        mClassIficationAdapter2.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter item, boolean hasChild) {
                // A second-level pick narrows the query to that child's id, keeping the keywords
                // and restarting at page 1.
                mInfoTypeId = item.getShopClassifyId() + "";
                mPage = 1;
                getData(1);
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one loaded. If that request fails,
                // onError steps mPage back.
                mPage = mPage + 1;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });

        binding.LLRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the padding is applied once, after the
                // drawer's first layout pass.
                binding.LLRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Top padding equal to ScreenUtils.getBarHeight keeps the first category row clear
                // of the bar area at the top.
                binding.RvClassify1.setPadding(0, ScreenUtils.getBarHeight(GoodsActivity.this), 0, 0);
            }
        });

        binding.ImgBack.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgType.setOnClickListener(this);
        binding.ImgShare.setOnClickListener(this);

        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String results) {
                keywords = results;
                mPage = 1;
                getData(1);
            }
        });


        // Goods and categories are requested separately at start; the goods request begins with no
        // keyword and no category.
        mPage = 1;
        getData(1);
        getFilter();
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the shared AppConstant.goodsImg on finish means a later screen does not see
        // this screen's value.
        AppConstant.goodsImg = null;
    }

    /**
     * mPage is the last page requested. keywords and mInfoTypeId start empty, so the first request
     * sends both parameters as empty strings.
     */
    int mPage = 1;
    String keywords = "";
    String mInfoTypeId = "";
    DefaultSearchDialog mKeywordsPopup;

    /**
     * types is the page number sent as currentPage. The page size of 20 here is the same number
     * the success handler compares against.
     */
    private void getData(int types) {
        EasyHttp.get("/api/shop/getShopListByCondition")
                .params("keyword", keywords)
                .params("shopClassifyId", mInfoTypeId)
                .params("currentPage", String.valueOf(types))
                .params("pageSize", "20")
                .execute(new ExSimpleCallBack<MainShopResponse>(this) {
                    @Override
                    public void onSuccess(MainShopResponse result) {
                        if (result.isSuccess()) {
                            // Results are appended only while the layout is in its load-more
                            // footer state; a refresh or a filter change replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mShareGoodsAdapter.addLists(result.getData().getList());
                            } else {
                                mShareGoodsAdapter.setLists(result.getData().getList());
                            }
                            // A page shorter than 20 is taken as the last one. For example, 7
                            // items stop further load-more, while exactly 20 re-enables it.
                            if (result.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both finish calls run after every response, successful or not, so
                        // whichever indicator started the request is stopped.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (binding.Srf.getState().isFooter) {
                            // A failed load-more rolls mPage back. For example, a failed page 3
                            // leaves mPage at 2, so the next load-more asks for page 3 again.
                            mPage = mPage - 1;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_back:
                finish();
                break;
            case R.id.Img_search:
                if (mKeywordsPopup != null) {
                    mKeywordsPopup.show();
                }
                break;
            case R.id.Img_type:
                binding.drawer.openDrawer(binding.LLRight);
                break;
            case R.id.Img_share:
                // Shares a link built from the HTTP client's base URL plus "/shop", with "商城" as
                // its title.
                new XPopup.Builder(this)
                        .asCustom(new PopupWindowShareOnlyLink(this, "商城", EasyHttp.getBaseUrl() + "/shop"))
                        .show();
                break;
            default:
                break;

        }
    }

    private void getFilter() {
        // classifyType "1" selects which classification list the server returns; the response
        // fills only the first level.
        EasyHttp.get("/api/shop/getClassifyList").params("classifyType", "1").execute(new ExSimpleCallBack<GoodsFilterResponse>(this) {
            @Override
            public void onSuccess(GoodsFilterResponse gsonData) {
                if (gsonData.isSuccess()) {
                    // A "全部" entry with no id set is put first, but only when the list is
                    // non-empty. An empty list is still passed to the adapter, which clears the
                    // first level.
                    if (!gsonData.getData().isEmpty()) {
                        GoodsChildrenFilter filter = new GoodsChildrenFilter();
                        filter.setClassifyName("全部");
                        gsonData.getData().add(0, filter);
                    }
                    mClassIficationAdapter1.setLists(gsonData.getData());
                }
            }
        });
    }

}
