/*
 * Shows the downloads in progress and keeps a count of active tasks up to date. Once the view
 * exists, initView loads the download records from the DownloadManager on an io thread and hands
 * them to the adapter on the main thread. It then counts the OkDownload tasks whose progress
 * status is 2, writes that count into a label, and repeats every 500 ms through a Handler that
 * reschedules itself. onDestroyView and onDestroy both clear and null that handler, which ends the
 * loop. Tapping the control label pauses every OkDownload task.
 */
package com.pelrevan.camera.activity.cloud.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.activity.cloud.adapter.DownloadListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class DownloadListFragment extends Fragment implements View.OnClickListener {
    /**
     * Root view inflated in onCreateView; initView looks up all child views in it, so it must not
     * run before onCreateView.
     */
    View mInflate;
    private RecyclerView mRecyclerView;
    private DownloadListAdapter mDownloadListAdapter;
    private TextView mTv_download_number;
    private TextView mTv_download_control;
    /**
     * Message code for the periodic count refresh; the removeMessages calls use it to find the
     * pending refresh.
     */
    private int DOWNLOAD_NUMBER = 1001;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflate = inflater.inflate(R.layout.fragment_cloud_download_list, container, false);
        return mInflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Order matters here: the adapter is attached before getData fills it, and createHandler runs
     * before the first delayed message, because mHandler is null until then.
     */
    private void initView() {
        mTv_download_control = mInflate.findViewById(R.id.tv_download_control);
        mTv_download_number = mInflate.findViewById(R.id.tv_download_number);
        mTv_download_control.setOnClickListener(this);
        mRecyclerView = mInflate.findViewById(R.id.recyclerView);
        mDownloadListAdapter = new DownloadListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every item the same bottom gap, PUtil.dip2px applied to 10.
                outRect.bottom = PUtil.dip2px(getActivity(), 10);
            }
        });
        mRecyclerView.setAdapter(mDownloadListAdapter);
        getData();
        setDownLoadNumber();
        createHandler();
        mHandler.sendEmptyMessageDelayed(DOWNLOAD_NUMBER, 500);
    }

    private Handler mHandler;

    @SuppressLint("HandlerLeak")
    private void createHandler() {
        // Built only when absent, so a handler nulled by onDestroyView is rebuilt if the view is
        // created again; the no-argument Handler binds to the looper of the calling thread.
        if (mHandler == null) mHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                setDownLoadNumber();
                // Queues the next run, so the label refreshes every 500 ms until the messages are
                // removed.
                mHandler.sendEmptyMessageDelayed(DOWNLOAD_NUMBER, 500);
            }
        };
    }

    /**
     * Scans the whole task map on each call; with no tasks the label shows 0.
     */
    private void setDownLoadNumber() {
        Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
        int downloading_size = 0;
        for (Map.Entry<String, DownloadTask> entry : taskMap.entrySet()) {
            DownloadTask task = entry.getValue();
            Progress progress = task.progress;
            if (progress.status == 2) {
                downloading_size++;
            }
        }
        if (mTv_download_number != null)
            mTv_download_number.setText(String.format("正在下载(%s)", downloading_size));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacksAndMessages(null) drops every pending message, and nulling the field lets
        // createHandler build a fresh one later.
        if (mHandler != null) {
            mHandler.removeMessages(DOWNLOAD_NUMBER);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            mHandler.removeMessages(DOWNLOAD_NUMBER);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @SuppressLint("CheckResult")
    private void getData() {
        Observable.just("1").map(new Function<String, List<Progress>>() {
            @Override
            public List<Progress> apply(@NonNull String s) throws Exception {
                // Runs on Schedulers.io, so this lookup stays off the main thread; the result is
                // delivered on the main thread for the adapter.
                List<Progress> urgentDownloading = DownloadManager.getInstance().getDownloading();

                return urgentDownloading;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Progress>>() {
            @Override
            public void accept(@NonNull List<Progress> progresses) throws Exception {
                mDownloadListAdapter.setList(progresses);
                mDownloadListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the control label is handled; a click on any other view id does nothing.
        switch (v.getId()) {
            case R.id.tv_download_control:
                OkDownload.getInstance().pauseAll();
                break;
        }
    }
}
