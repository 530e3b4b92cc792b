/*
 * Searches clues by keyword and shows them in a list with pull-to-refresh and load-more, 20 per
 * page. Each row can open its details, open share information, or be deleted. The search box
 * action, the search button and pull-to-refresh reset mPage to 1 before calling getData, and
 * load-more pre-increments it. On success, getData uses the refresh layout's footer state to
 * choose between appending and replacing. Deletion goes through delItem, which keeps a progress
 * HUD over the screen until the server replies.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.ShareCluesAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.SpacesItemDecoration;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivitySearchShareCluesBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ShareCluesEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class SearchShareCluesActivity extends BaseEyeActivity {

    ActivitySearchShareCluesBinding binding;
    ShareCluesAdapter mCluesAdapter;
    private SVProgressHUD mSVProgressHUD;
    /**
     * Starts at 0 and is set to 1 only by a search or refresh, so a load-more before any search
     * asks for page 1.
     */
    private int mPage;
    /**
     * Trimmed search text sent with each page request; no history of it is kept.
     */
    String keyword = "";
    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, SearchShareCluesActivity.class));
    }

    /**
     * The HUD is created lazily and reused, and the isShowing check makes a repeat call do nothing
     * while it is already up.
     */
    public void showDialog(){
        if (mSVProgressHUD==null){
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()){
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }
    /**
     * Also creates the HUD if none exists, so calling this before showDialog does not hit a null
     * reference.
     */
    public void dismissDialog(){
        if (mSVProgressHUD == null){
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()){
            mSVProgressHUD.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_share_clues);
        binding.setLifecycleOwner(this);

        // No query runs on open, so the list stays empty until a search or pull.
        initView();
    }

    void initView(){
        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCluesAdapter = new ShareCluesAdapter(this);
        // Clue ids are passed on as strings, and the share-information screen also gets the type
        // "clues" and the clue name.
        mCluesAdapter.setOnItemClickListener(new ShareCluesAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, ShareCluesEntity.DataBean.ListBean data) {
                ShareCluesDetailsActivity.start(SearchShareCluesActivity.this, String.valueOf(data.getClueId()));
            }

            @Override
            public void OnCheckItem(int position, ShareCluesEntity.DataBean.ListBean data) {
                ShareInformationActivity.startToActivity(SearchShareCluesActivity.this, String.valueOf(data.getClueId()), "clues", data.getClueName());
            }

            @Override
            public void OnDelItem(int position, ShareCluesEntity.DataBean.ListBean data) {
                delItem(data);
            }
        });
        binding.RvClues.addItemDecoration(new SpacesItemDecoration(1));
        binding.RvClues.setAdapter(mCluesAdapter);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is incremented before the request so it names the page being fetched; a
                // failed load-more steps it back in onError.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(mPage = 1);
            }
        });

        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a query. Returning false leaves the action
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ){
                    keyword = v.getText().toString().trim();

                    getData(mPage = 1);
                }
                return false;
            }
        });

        //搜索按钮监听
        binding.TvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = binding.EtKeywords.getText().toString().trim();
                getData(mPage = 1);
            }
        });
    }

    public void getData(int page) {
        // The keyword is sent even when empty, with a page size of 20 that the no-more-data check
        // compares against.
        EasyHttp.get("/api/common/findOwnCluePageList")
                .params("currentPage", String.valueOf(page))
                .params("keyword", keyword)
                .params("pageSize","20")
                .execute(new SimpleCallBack<ShareCluesEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // A failed load-more steps mPage back by one so the same page is requested
                        // next time; a failed refresh leaves it unchanged. This depends on the
                        // layout still being in its footer state when the error arrives.
                        if (binding.Srf.getState().isFooter) {
                            mPage--;
                        }
                        // The error message is shown to the user as well as logged.
                        ToastMySystem.makeText(SearchShareCluesActivity.this, SearchShareCluesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ShareCluesEntity result) {
                        if ("200".equals(result.getCode()) && result.isSuccess()){
                            // A footer state marks a load-more reply, which is appended; any other
                            // reply replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mCluesAdapter.addList(result.getData().getList());
                            } else {
                                // Only the empty image toggles here; the list itself stays
                                // visible.
                                if (result.getData().getList().size() > 0) {
                                    binding.ImgEmpty.setVisibility(View.GONE);
                                } else {
                                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                                }
                                mCluesAdapter.setList(result.getData().getList());
                            }

                            // Fewer than 20 rows ends paging until a full page resets it. For
                            // example, 20 rows keeps load-more on, while 12 disables it.
                            if (result.getData().getList().size() < 20)
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            else
                                binding.Srf.resetNoMoreData();
                        }

                        // This also runs on a non-200 or unsuccessful reply, so the indicators
                        // stop either way.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Deletes one clue on the server. The HUD stays up until either callback dismisses it, and the
     * clicked row is removed only after the server reports success.
     */
    public void delItem(final ShareCluesEntity.DataBean.ListBean item) {
        showDialog();
        // The clue id travels as a string query parameter.
        EasyHttp.get("/api/common/removeClue")
                .params("clueId", String.valueOf(item.getClueId()))
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(SearchShareCluesActivity.this, SearchShareCluesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity result) {
                        dismissDialog();
                        // Only the success flag is checked here, not the 200 code that getData
                        // also requires.
                        if (result.isSuccess()) {
                            // Removes the clicked row wherever it now sits.
                            mCluesAdapter.removeItem(item);
                        } else {
                            ToastMySystem.makeText(SearchShareCluesActivity.this, SearchShareCluesActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
