/*
 * Runs a keyword search over shared items. The typed or tapped keyword goes to the front of a
 * search history stored in preferences. The home-page list endpoint is then queried 20 items per
 * page, and the results fill a list with pull-to-refresh and load-more. The search box, search
 * button, history rows and refresh listener all set the shared keywords and mPage fields before
 * calling getData. The history is kept as a JSON array of strings and is re-read and redrawn as
 * tappable rows whenever it changes, and tapping a result opens one of two share popups.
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

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.ShareFragmentListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.SpacesItemDecoration;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivitySearchShareBinding;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupWindowShareList;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class SearchShareActivity extends BaseEyeActivity{

    ActivitySearchShareBinding binding;
    ShareFragmentListAdapter mShareListAdapter;
    /**
     * Page last requested. It is reset to 1 for a new search and pre-incremented for load-more,
     * then stepped back when a load-more request fails.
     */
    private int mPage = 1;
    /**
     * Current search text, already trimmed. An empty value still triggers a query but is never
     * added to history.
     */
    String keywords = "";
    /**
     * Newest-first search history, replaced wholesale by getHistory from the stored JSON.
     */
    private List<String> mHistory = new ArrayList<>();
    Gson gson = new Gson();

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, SearchShareActivity.class));
    }

    LiveHelper mLiveHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_share);
        binding.setLifecycleOwner(this);

        // Created once here and handed to each PopupWindowShareList opened from this screen.
        mLiveHelper = new LiveHelper(this);

        initView();
        // Opening the screen only draws the stored history; no search runs until the user asks for
        // one.
        getHistory();
    }


    public void getHistory() {
        // A missing key falls back to an empty JSON array, so parsing yields an empty list.
        String list = MyApplication.getInstance().getPref().getString(AppConstant.SPShare_search_keyword, "[]");
        // Old rows are removed first, so repeated calls after each search or a clear do not
        // duplicate entries.
        binding.FlHistory.removeAllViews();
        if (list != null) {
            mHistory = gson.fromJson(list, new TypeToken<List<String>>() {
            }.getType());
            for (String history: mHistory) {
                View view = getLayoutInflater().inflate(R.layout.item_share_search_history, null);
                ((TextView)view.findViewById(R.id.Tv_keyword)).setText(history);
                // Tapping a row puts its keyword in the box and runs page 1 of a fresh search,
                // which also re-saves history.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.EtKeywords.setText(history);
                        keywords = binding.EtKeywords.getText().toString().trim();
                        getData(mPage = 1);
                    }
                });

                binding.FlHistory.addView(view);
            }
        }
    }

    public void getData(int page) {
        // Only a non-empty keyword touches history, and an existing keyword keeps its old
        // position. With history [a, b], searching c gives [c, a, b], while searching b leaves [a,
        // b].
        if (keywords != null && !"".equals(keywords)) {
            if (!mHistory.contains(keywords)) {
                mHistory.add(0, keywords);
            }

            // At most one entry is added per call, so dropping the last one once the size passes
            // 20 keeps the list at 20.
            if (mHistory.size() > 20) {
                mHistory.remove(mHistory.size() - 1);
            }
            // The list must be saved before getHistory runs, because getHistory rebuilds mHistory
            // and the rows from the stored value rather than from memory.
            MyApplication.getInstance().getEditor().putString(AppConstant.SPShare_search_keyword, gson.toJson(mHistory));
            MyApplication.getInstance().getEditor().commit();

            getHistory();
        }

        // The keyword is sent even when empty, and the page size of 20 is what the no-more-data
        // check below compares against.
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("keywords", keywords)
                .params("pageSize","20")
                .execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // Rolls back a failed load-more page only if no later request has changed
                        // mPage meanwhile. For example, a failed request for page 3 sets mPage to
                        // 2, so the next load-more asks for 3 again; page 1 is never rolled back.
                        if (page > 1 && page == mPage) {
                            mPage = page - 1;
                        }
                        // Both finish calls are made so that whichever indicator is running stops.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity result) {
                        LLog.d(result.toString());
                        if ("200".equals(result.getCode()) && result.isSuccess()){
                            // A footer state means this reply answers a load-more, so results are
                            // appended; otherwise the list is replaced and the empty view toggled.
                            if (binding.Srf.getState().isFooter) {
                                mShareListAdapter.addDatas(result.getData().getList());
                            } else {
                                // An empty first page hides the list, shows the no-data view and a
                                // short toast.
                                if (result.getData().getList().size() == 0) {
                                    binding.LLNodata.setVisibility(View.VISIBLE);
                                    binding.Srf.setVisibility(View.GONE);
                                    ToastMySystem.makeText(SearchShareActivity.this,SearchShareActivity.this,"暂无数据",Toast.LENGTH_SHORT).show();
                                } else {
                                    binding.LLNodata.setVisibility(View.GONE);
                                    binding.Srf.setVisibility(View.VISIBLE);
                                }

                                mShareListAdapter.setDatas(result.getData().getList());
                            }

                            // A page shorter than 20 means nothing further is available, so
                            // load-more is disabled until a full page resets it. For example, 20
                            // items keeps load-more on, while 7 turns it off.
                            if (result.getData().getList().size() < 20)
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            else
                                binding.Srf.resetNoMoreData();
                        }

                        // This also runs when the code or success flag is bad, so the indicators
                        // stop either way.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    void initView(){
        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mShareListAdapter = new ShareFragmentListAdapter(this);
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(1));
        binding.RvShare.setAdapter(mShareListAdapter);

        //列表点击监听
        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                // Items flagged 1 get a popup built from just the title and URL; any other item
                // gets the share-list popup with the whole bean.
                if (bean.getIsUrlInfo() == 1) {
                    new XPopup.Builder(SearchShareActivity.this)
                            .asCustom(new PopupWindowShareOnlyLink(SearchShareActivity.this, bean.getTitle(), bean.getInfoUrl()))
                            .show();
                } else {
                    new XPopup.Builder(SearchShareActivity.this)
                            .asCustom(new PopupWindowShareList(SearchShareActivity.this, mLiveHelper, bean))
                            .show();
                }
            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {

            }

            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
            }
        });

        //刷新加载监听
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is incremented before the request, so it names the page being fetched;
                // onError steps it back on failure.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the current keyword without re-reading the
                // edit box.
                getData(mPage = 1);
            }
        });

        //输入监听
        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a query. Returning false leaves the action
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ){
                    keywords = v.getText().toString().trim();

                    getData(mPage = 1);
                }
                return false;
            }
        });

        //搜索按钮监听
        binding.TvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywords = binding.EtKeywords.getText().toString().trim();
                getData(mPage = 1);
            }
        });

        binding.TvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the stored history with an empty array; getHistory then reloads
                // mHistory as empty and clears the rows.
                MyApplication.getInstance().getEditor().putString(AppConstant.SPShare_search_keyword, "[]");
                MyApplication.getInstance().getEditor().commit();

                getHistory();
            }
        });
    }
}
