/*
 * Lists the brochures a page of 20 at a time, with pull-to-refresh and load-more. mPage is shared
 * by the refresh listener, onResume and the response callback. A refresh or a resume sets it to 1
 * and reloads. Load-more raises it before asking, and a failed later page lowers it again.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.PropagandaAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.databinding.ActivityPropagandaBinding;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The school's brochures (宣传资料, info type 16), a screen of the promotion tab: 20 a page, each opening
 * its document preview and shared through PopupWindowSharePropaganda (PropagandaAdapter).
 */
public class PropagandaActivity extends BaseEyeActivity {
    ActivityPropagandaBinding binding;
    PropagandaAdapter mAdapter;
    SmartRefreshLayout mSrf;
    /**
     * Page number of the latest request, counted from 1; the response handlers compare it with
     * their own page to see whether a newer request has replaced theirs.
     */
    int mPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PropagandaActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_propaganda);
        ((BaseTitle_Layout) findViewById(R.id.LL_title)).setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                if ("back".equals(type)) {
                    finish();
                }
            }
        });
        mAdapter = new PropagandaAdapter(this);
        EmptyRecyclerView list = findViewById(R.id.Rv_propaganda);
        list.setAdapter(mAdapter);
        list.setEmptyView(findViewById(R.id.Img_empty));
        mSrf = findViewById(R.id.Srf);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; a failure undoes the raise in getData.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(mPage = 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, replacing the list rather than appending
        // to it.
        getData(mPage = 1);
    }

    public void getData(final int page) {
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .params("infoType", "16")
                .execute(new SimpleCallBack<EnterpriseListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only a later page that is still the latest request is undone, so the
                        // next load-more asks for the same page again: with mPage at 4 after
                        // asking for page 4, a failure sets it back to 3, but if a refresh has
                        // since set mPage to 1 nothing changes.
                        if (page > 1 && mPage == page) mPage--;
                        // Both are ended because the callback doesn't know whether a refresh or a
                        // load-more started the request.
                        mSrf.finishRefresh();
                        mSrf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(EnterpriseListEntity entity) {
                        if (entity.isSuccess()) {
                            if (page == 1) {
                                mAdapter.setLists(entity.getData().getList());
                            } else {
                                mAdapter.addLists(entity.getData().getList());
                            }
                            // A page shorter than the 20 asked for is taken as the last one, so 13
                            // items stops further load-more, while a full page of 20 leaves
                            // load-more on.
                            mSrf.setNoMoreData(entity.getData().getList().size() < 20);
                        } else if (page > 1 && mPage == page) {
                            mPage--;
                        }
                        mSrf.finishRefresh();
                        mSrf.finishLoadMore();
                    }
                });
    }
}
