/*
 * Shows a paged list of the users who filled in a form, fetched from a GET endpoint keyed by the
 * form id and optionally narrowed by a source id and type from the launching intent. onCreate
 * reads the extras through initView, then loads page 1. Pull-to-refresh resets mPage to 1, while
 * load-more increments it before asking for the next page. Each response either replaces or
 * appends the adapter's rows, depending on whether the layout is in its footer state. mPage is
 * shared between the listener and the callback, which rolls it back when a load-more fails.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.FormFillersAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityFormFillersBinding;
import com.pelrevan.camera.entity.FormFillersEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class FormFillersActivity extends BaseEyeActivity {
    ActivityFormFillersBinding binding;

    private String mFormId;
    private String mSourceId;
    private String mSourceType;

    FormFillersAdapter mFillersAdapter;

    /**
     * Page last requested, 1-based; onLoadMore pre-increments it, so after page 2 has loaded the
     * next pull asks for page 3.
     */
    int mPage = 1;

    public static void start(Context context, String formId, String sourceId, String sourceType) {
        Intent starter = new Intent(context, FormFillersActivity.class);
        starter.putExtra("formId", formId);
        starter.putExtra("sourceId", sourceId);
        starter.putExtra("sourceType", sourceType);
        context.startActivity(starter);
    }

    /**
     * This overload puts no source extras in the intent, so initView reads them as null and
     * getData sends only formId.
     */
    public static void start(Context context, String formId) {
        Intent starter = new Intent(context, FormFillersActivity.class);
        starter.putExtra("formId", formId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FormFillersActivity.this
                , R.layout.activity_form_fillers);
        initView();
        // initView has closed the screen when the form id is empty; nothing is asked for then.
        if (TextUtils.isEmpty(mFormId)) return;
        mPage = 1;
        getData(1);
    }

    /**
     * Filters are added only when non-empty, and the page size is fixed at 20 rows.
     */
    public void getData(int page) {
        GetRequest request = EasyHttp.get("/api/common/getFormUserPageList")
                .params("formId", mFormId);
        if (!TextUtils.isEmpty(mSourceId)) {
            request.params("sourceId", mSourceId);
        }
        if (!TextUtils.isEmpty(mSourceType)) {
            request.params("sourceType", mSourceType);
        }
        request.params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .execute(new SimpleCallBack<FormFillersEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Undoes onLoadMore's pre-increment so the next pull retries the same
                        // page; a failure on page 3 returns mPage to 2. Page 1 is never
                        // decremented, and the mPage == page check leaves the counter alone if a
                        // refresh has already reset it.
                        if (page > 1 && mPage == page) mPage--;
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(FormFillersEntity response) {
                        if (response.isSuccess()) {
                            // isFooter is true while a load-more is running, so the rows are
                            // appended; a refresh or the first load replaces the list instead.
                            if (binding.Srf.getState().isFooter) {
                                mFillersAdapter.addLists(response.getData().getList());
                            } else {
                                mFillersAdapter.setLists(response.getData().getList());
                            }
                            binding.Srf.finishLoadMore();
                            binding.Srf.finishRefresh();
                            // With no next page the footer is locked to "no more data"; otherwise
                            // resetNoMoreData re-enables load-more after a refresh that followed a
                            // locked state.
                            if (!response.getData().isHasNextPage()) binding.Srf.finishLoadMoreWithNoMoreData();
                            else binding.Srf.resetNoMoreData();
                        }
                    }
                });
    }

    private void initView() {
        mFormId = getIntent().getStringExtra("formId");
        // Returning here skips the adapter and listener setup, so neither exists for a screen
        // without a form id.
        if (TextUtils.isEmpty(mFormId)) {
            Toast.makeText(FormFillersActivity.this, "ID为空"
                    , Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mSourceId = getIntent().getStringExtra("sourceId");
        mSourceType = getIntent().getStringExtra("sourceType");

        mFillersAdapter = new FormFillersAdapter(this);
        binding.RvFormFillers.setAdapter(mFillersAdapter);
        // The empty view stands in for the list whenever the adapter holds no rows.
        binding.RvFormFillers.setEmptyView(binding.Empty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
    }
}
