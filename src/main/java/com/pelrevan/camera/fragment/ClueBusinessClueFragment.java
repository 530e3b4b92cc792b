/*
 * Loads clue pages from the stats endpoint into a list adapter and drives a pull-to-refresh
 * layout. Refresh and the first load ask for page 1 and replace the list; load-more asks for the
 * page after mPage and appends. mPage moves only on a successful answer, and a page with fewer
 * than 30 entries turns load-more off until the next full page.
 */
package com.pelrevan.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.CluesBusinessAdapter;
import com.pelrevan.camera.entity.FindCluePageDataEntity;
import com.pelrevan.camera.setting.Interface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Clue page of the clue statistics: the school's clues, 30 a page; pull to reload, scroll to
 * load more, a tap opens the clue.
 */
public class ClueBusinessClueFragment extends Fragment {

    SmartRefreshLayout mSrf;
    CluesBusinessAdapter mAdapter;
    /**
     * The last page loaded with success; load-more asks for mPage + 1.
     */
    int mPage = 1;

    public ClueBusinessClueFragment() {
    }

    public static ClueBusinessClueFragment newInstance() {
        return new ClueBusinessClueFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_clue_business_clue, container, false);
        mSrf = v.findViewById(R.id.Srf);
        RecyclerView rvData = v.findViewById(R.id.RvData);
        mAdapter = new CluesBusinessAdapter(getContext());
        rvData.setAdapter(mAdapter);
        mSrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getClues(1);
            }
        });
        mSrf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getClues(mPage + 1);
            }
        });
        // The first load runs as soon as the view is made, without waiting for a pull.
        getClues(1);
        return v;
    }

    /**
     * page 1 replaces the adapter's list and any higher page appends to it, so the caller's page
     * number decides which one happens.
     */
    private void getClues(final int page) {
        EasyHttp.get(Interface.dataInterface.FindCluePageListForStatsPath)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "30")
                .execute(new SimpleCallBack<FindCluePageDataEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both spinners are stopped because the layout does not say whether a
                        // refresh or a load-more started this call.
                        mSrf.finishRefresh();
                        mSrf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(FindCluePageDataEntity response) {
                        mSrf.finishRefresh();
                        mSrf.finishLoadMore();
                        // On an answer without success, the list, mPage and the no-more state all
                        // stay as they were.
                        if (response.isSuccess()) {
                            // Set only here, so a failed load-more repeats the same page next time
                            // instead of skipping it.
                            mPage = page;
                            if (page == 1) {
                                mAdapter.setLists(response.getData().getList());
                            } else {
                                mAdapter.addLists(response.getData().getList());
                            }
                            // A short page means the end: 25 entries on page 3 turns load-more
                            // off, while a full 30 turns it back on through resetNoMoreData.
                            if (response.getData().getList().size() < 30) {
                                mSrf.finishLoadMoreWithNoMoreData();
                            } else {
                                mSrf.resetNoMoreData();
                            }
                        }
                    }
                });
    }
}
