/*
 * Shows the finished download records kept by OkGo's DownloadManager. initView sets up a vertical
 * list with spacing, then getData reads the records on an IO thread and hands them to the adapter
 * on the main thread. The list is loaded once each time the view is created and is not reloaded
 * afterwards.
 */
package com.pelrevan.camera.activity.cloud.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.activity.cloud.adapter.DownloadFinishListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DownloadFinishListFragment extends Fragment {
    private static final String TAG = "DownloadListFragment";

    private DownloadFinishListAdapter mDownloadListAdapter;
    private RecyclerView mRecyclerView;
    View mInflate;

    public DownloadFinishListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflate = inflater.inflate(R.layout.fragment_cloud_download_finish_list, container, false);
        return mInflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mRecyclerView = mInflate.findViewById(R.id.recyclerView);
        mDownloadListAdapter = new DownloadFinishListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //条目上下间距
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets the spacing below it, and only the first also gets it above, so
                // every gap is the same size. For a spacing of 20 px, the first item has 20 above
                // and 20 below, and each later item sits 20 below the one before.
                int height = PUtil.dip2px(getActivity(), 10.0F);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = height;
                }
                outRect.bottom = height;
            }
        });

        mRecyclerView.setAdapter(mDownloadListAdapter);

        // Loading starts only after the adapter is attached, so the result can be shown as soon as
        // it arrives.
        getData();
    }

    @SuppressLint("CheckResult")
    private void getData() {
        // The "1" only starts the chain; map ignores it and queries the finished records instead.
        Observable.just("1")
                .map(new Function<String, List<Progress>>() {
                    @Override
                    public List<Progress> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        return DownloadManager.getInstance().getFinished();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Progress>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<Progress> progressList) throws Exception {
                        // Replaces the adapter's whole list, then redraws every row.
                        mDownloadListAdapter.setList(progressList);
                        mDownloadListAdapter.notifyDataSetChanged();
                    }
                });
    }
}
