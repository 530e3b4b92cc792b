/*
 * Shows a paged list of pooled clues, filtered by a level radio group and a keyword search, and
 * lets the user claim one after a confirm dialog. Every reload goes through getTrafficPage, which
 * uses the refresh layout's state to decide whether the response replaces the list or is appended
 * to it. The page counter, selected level and keyword are fields shared by the refresh, load-more,
 * filter and search handlers. Claiming a clue calls getClueFromSea and, on success, removes the
 * row at the position saved when the dialog was opened.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.TheCluePoolAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityTheCluePoolBinding;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.dialog.DefaultSearchDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShowLevel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class TheCluePoolActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityTheCluePoolBinding binding;
    DefaultSearchDialog mKeywordsPopup;
    TheCluePoolAdapter mTheCluePoolAdapter;
    /**
     * mClueLevel "-1" stands for all levels and causes the clueLevel parameter to be left out;
     * keywords starts empty and is sent as it is.
     */
    String mClueLevel = "-1", keywords = "";
    int mPage = 1;
    BaseTipDialog mTipDialog;
    /**
     * Row index of the clue whose claim dialog was opened last; the claim's success callback
     * removes this row.
     */
    private int mPosition;

    /**
     * Convenience launcher that starts the activity with no extras.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, TheCluePoolActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_clue_pool);
        initView();
    }

    private void initView() {
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the top bar is enlarged
                // only once, by the height from ScreenUtils.getBarHeight added to its laid-out
                // height.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.height = layoutParams.height + ScreenUtils.getBarHeight(TheCluePoolActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });
        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String content) {
                // A new keyword restarts paging from page 1; since no refresh is running, the
                // result replaces the list.
                keywords = content;
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String value) {
                switch (value) {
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
        mTheCluePoolAdapter = new TheCluePoolAdapter(this);
        binding.RvData.setAdapter(mTheCluePoolAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mTheCluePoolAdapter.setOnItemGetClueListener(new TheCluePoolAdapter.OnItemGetClueListener() {
            @Override
            public void getClue(int position, TrafficPageListEntity.DataBean.ListBean bean) {
                // One dialog is created lazily and reused. Each tap replaces its confirm handler,
                // so it always claims the trafficId of the row just tapped.
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(TheCluePoolActivity.this);
                }
                mPosition = position;
                mTipDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getClueFromSea(bean.getTrafficId());
                    }
                });
                mTipDialog.setTip("确认跟进?");
                mTipDialog.show();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter advances before the request and is rolled back on error.
                getTrafficPage(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh leaves the layout in a header state, so getTrafficPage
                // replaces the list with page 1.
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button to the clueLevel sent to the server: all, then "0"
                // through "3" for buttons a to d. Any change restarts at page 1.
                switch (checkedId) {
                    case R.id.Rb_all:
                        mClueLevel = "-1";
                        break;
                    case R.id.Rb_a:
                        mClueLevel = "0";
                        break;
                    case R.id.Rb_b:
                        mClueLevel = "1";
                        break;
                    case R.id.Rb_c:
                        mClueLevel = "2";
                        break;
                    case R.id.Rb_d:
                        mClueLevel = "3";
                        break;
                }
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        binding.ImgLevelCount.setOnClickListener(this);
        // Initial load of page 1, with no level filter and no keyword.
        getTrafficPage(mPage=1);
    }

    /**
     * description: 获取列表数据
     */
    public void getTrafficPage(int page) {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficPageList")
                .params("currentPage", String.valueOf(page))
                .params("shareUserId", "0")
                .params("pageSize", "20");
        // Only an explicit level is sent; "-1" leaves the filter out.
        if (!"-1".equals(mClueLevel)) {
            getRequest.params("clueLevel", mClueLevel);
        }
        getRequest.params("keyword", keywords)
                .params("visitorType", "1")
                .execute(new SimpleCallBack<TrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // During a load-more the counter was already advanced, so it is stepped
                        // back and the same page is requested again next time. Refresh and filter
                        // failures leave mPage at 1.
                        if (binding.Srf.getState().isFooter) mPage--;
                        dismissTip();
                        ToastMySystem.makeText(TheCluePoolActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity getClue) {
                        dismissTip();
                        if (getClue.isSuccess()) {
                            // The footer state marks a load-more response, which is appended;
                            // every other load replaces the list. For example, a filter change
                            // fetches page 1 and shows only those rows.
                            if (binding.Srf.getState().isFooter) {
                                mTheCluePoolAdapter.addLists(getClue.getData().getList());
                            } else {
                                mTheCluePoolAdapter.setLists(getClue.getData().getList());
                            }
                            // Fewer than 20 rows, the page size sent above, means the end was
                            // reached and load-more is disabled; a full page re-enables it.
                            if (getClue.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both the refresh and load-more animations are finished on every
                        // response, whichever one started it.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();

                    }
                });
    }

    /**
     * description: 线索跟进
     */
    public void getClueFromSea(String TrafficId) {
        showTip();
        EasyHttp.get("/api/operate/execGetClueFromSea")
                .params("trafficId", TrafficId)
                .execute((new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(TheCluePoolActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissTip();
                        if (baseEntity.isSuccess()) {
                            // Removes the row saved when the dialog opened, so the claimed clue
                            // leaves the pool list without a reload.
                            mTheCluePoolAdapter.removeItem(mPosition);
                            ToastMySystem.makeText(TheCluePoolActivity.this, "您已成功领取该线索", Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        // The level-count button opens a PopupWindowShowLevel through XPopup.
        if (v.getId() == R.id.Img_levelCount) {
            new XPopup.Builder(this).asCustom(new PopupWindowShowLevel(this, "1")).show();
        }
    }
}
