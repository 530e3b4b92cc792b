/*
 * Shows the submissions of one homework in one status, reading the exam id, status, title and user
 * id from its arguments. It loads up to 100 entries in one request, fills the adapter and writes
 * the count into its tab title on the host activity's static title adapter. A tapped row opens the
 * review screen with the exam id, the student's user id, the homework title and the student's
 * name.
 */
package com.pelrevan.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.HomeWorkDetailActivity;
import com.pelrevan.camera.activity.ZuoyeDaiPiGaiDetailActivity;
import com.pelrevan.camera.adapter.HomeWorkDetailListAdapter;
import com.pelrevan.camera.entity.ReadHomeworkEntity;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * One tab of a homework's submissions: the students whose work is in one review state (status: 1 to review,
 * 3 reviewed, 2 sent back, 0 not handed in). The tab's title shows how many there are; a work to review or
 * reviewed opens the review screen.
 */
public class HomeworkDetailFragment extends Fragment {
    /**
     * Indexed by status: "0" picks the first name and "3" the last.
     */
    private static final String[] TAB_NAMES = {"未交", "待批", "打回", "已批"};
    /**
     * Maps status to tab position: status 1 goes to tab 0, 3 to tab 1, 2 to tab 2 and 0 to tab 3.
     */
    private static final int[] TAB_OF_STATUS = {3, 0, 2, 1};

    private int mExamId;
    private String mStatus;
    private String mTitle;
    private int mUserId;
    private HomeWorkDetailListAdapter mAdapter;

    /**
     * Put the values in arguments so the fragment can rebuild them after the system recreates it.
     */
    public static HomeworkDetailFragment newInstance(int examId, String status, String title, int userId) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putInt("examId", examId);
        args.putString("status", status);
        args.putString("title", title);
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires the arguments that newInstance sets; a fragment made another way has none to
        // read.
        mExamId = getArguments().getInt("examId");
        mStatus = getArguments().getString("status");
        mTitle = getArguments().getString("title");
        mUserId = getArguments().getInt("userId");
        View view = inflater.inflate(R.layout.fragment_homework_detail, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_homework_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the status string too, so it can show rows for this status.
        mAdapter = new HomeWorkDetailListAdapter(getContext(), mStatus);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new HomeWorkDetailListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int i, ReadHomeworkEntity.DataBean.ListBean listBean) {
                // Ids are passed as strings; which rows report a click is up to the adapter.
                ZuoyeDaiPiGaiDetailActivity.startToActivity(getContext(), String.valueOf(mExamId), String.valueOf(listBean.getUserId()), mTitle, listBean.getRealName());
            }
        });
        getReadExamList();
        return view;
    }

    private void getReadExamList() {
        // Asks only for page 1 with a size of 100, so no more than 100 entries show and the count
        // in the title tops out at 100.
        EasyHttp.get(Interface.homeworkReadList.PATH)
                .params(Interface.homeworkReadList.examId, String.valueOf(mExamId))
                .params(Interface.homeworkReadList.examState, mStatus)
                .params(Interface.homeworkReadList.currentPage, "1")
                .params(Interface.homeworkReadList.pageSize, "100")
                .execute(new SimpleCallBack<ReadHomeworkEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // getContext is null once the fragment is detached, which can happen
                        // before the answer arrives.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(ReadHomeworkEntity entity) {
                        // A missing data object or list returns early, leaving both the list and
                        // the tab title unchanged.
                        if (entity.getData() == null || entity.getData().getList() == null) {
                            return;
                        }
                        mAdapter.setList(entity.getData().getList());
                        // mStatus must be a digit from 0 to 3: parseInt throws on other text and
                        // both arrays have only four slots. With status "1" and 5 entries, tab 0
                        // gets the title TAB_NAMES[1] followed by 5.
                        int status = Integer.parseInt(mStatus);
                        // The title adapter is a static on the activity, so the update is skipped
                        // when it has not been set.
                        if (HomeWorkDetailActivity.mTitleAdapter != null) {
                            HomeWorkDetailActivity.mTitleAdapter.setPageTitle(TAB_OF_STATUS[status], TAB_NAMES[status] + entity.getData().getList().size());
                        }
                    }
                });
    }
}
