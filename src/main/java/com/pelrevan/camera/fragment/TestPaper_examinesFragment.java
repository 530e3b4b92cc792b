/*
 * Lists students for one homework, fetched with state 3 in pages of 20, and opens a per-student
 * page when a row is tapped. onAttach copies the homework id and name from the host activity, and
 * that must happen before onCreateView sends the first request. currentpage is shared by the
 * load-more listener, the response callbacks and reflashdata. Page 1 replaces the rows and decides
 * whether the no-data image shows; later pages append.
 */
package com.pelrevan.camera.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.TestPaperExaminesListActivity;
import com.pelrevan.camera.activity.TheH5TestPaper_ExaminesActivity;
import com.pelrevan.camera.adapter.TestpaperExamines_exAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.TestpaperExaminesListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.annotations.Nullable;

public class TestPaper_examinesFragment extends Fragment {
    SpringView myspringview;
    ImageView iv_nodata;
    RecyclerView recyc_testpaper;
    LinearLayoutManager linearLayoutManager;
    TestpaperExamines_exAdapter testpaperExamines_exAdapter;

    /**
     * Page number of the last request sent. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    int currentpage = 1;
    private View rootView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is cached, but everything below runs on each call, including a fresh
        // adapter and a page-1 request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_examines, container, false);
        }


        myspringview = rootView.findViewById(R.id.myspringview);
        iv_nodata = rootView.findViewById(R.id.iv_nodata);
        recyc_testpaper = rootView.findViewById(R.id.recyc_testpaper);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testpaperExamines_exAdapter = new TestpaperExamines_exAdapter(getActivity());
        recyc_testpaper.setAdapter(testpaperExamines_exAdapter);
        recyc_testpaper.setLayoutManager(linearLayoutManager);
        // Each new view starts over from page 1 so the first response replaces the list.
        currentpage = 1;
        getpaperexamineslist();

        //SpringView 底部小箭头动画
        // 这里没有头,默认Header,
        myspringview.setFooter(new DefaultFooter(getActivity()));
        // Only pulling up to load more is handled; the empty refresh handler leaves a pull-down
        // without any request.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request so the callback sees which page it
                // belongs to. For example, from page 1 a pull asks for page 2.
                currentpage = currentpage + 1;
                getpaperexamineslist();
            }
        });

        // The tapped position indexes the adapter's current data, so the row must still be present
        // when the click arrives.
        testpaperExamines_exAdapter.setMyonitemclicklistener(new TestpaperExamines_exAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Opens the student page with the homework id and name captured in onAttach, plus
                // the tapped row's name and user id.
                startActivity(new Intent(getActivity(), TheH5TestPaper_ExaminesActivity.class)
                        .putExtra("studentname", testpaperExamines_exAdapter.getDatas().get(position).getRealName())
                        .putExtra("homeworkname", gethomeworkname)
                        .putExtra("homeworkId", homeworkId)
                        .putExtra("userId", testpaperExamines_exAdapter.getDatas().get(position).getMyUserId()));
            }
        });
        return rootView;
    }


    /**
     * Set in onAttach from the host activity. Until then it is 0.
     */
    int homeworkId;
    String gethomeworkname;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host activity to be TestPaperExaminesListActivity; any other host
        // throws a ClassCastException here.
        homeworkId = ((TestPaperExaminesListActivity) context).gethomeworkid();
        gethomeworkname = ((TestPaperExaminesListActivity) context).gethomeworkname();
    }

    private void getpaperexamineslist() {
        // Page size is fixed at 20; currentpage picks which slice of the list is returned.
        GetRequest getRequest = EasyHttp.get("/api/homework/getHomeworkUserList")
                .params("homeworkId", "" + homeworkId)
                .params("state", "3")
                .params("currentPage", "" + currentpage)
                .params("pageSize", "" + "20");
        getRequest.execute(new ExSimpleCallBack<TestpaperExaminesListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs first, before the paging state is
                // undone.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // The footer is reset only on API 21 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();
                }
                // A failed page above 1 is rolled back, so the next pull retries it. For example,
                // page 3 failing leaves currentpage at 2, and the next pull asks for 3 again. Page
                // 1 is never lowered.
                if (currentpage > 1) {
                    currentpage = currentpage - 1;
                }
            }

            @Override
            public void onSuccess(TestpaperExaminesListEntity testpaperExaminesListEntity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();    //刷新或加载更多后，刷新视图（重置Header，Footer 的视图）
                }


                // Page 1 rebuilds the whole list. The no-data image shows when the body, its data
                // or its list is null, or when the list is empty.
                if (currentpage == 1) {
                    if (testpaperExaminesListEntity != null && testpaperExaminesListEntity.getData() != null && testpaperExaminesListEntity.getData().getList() != null && testpaperExaminesListEntity.getData().getList().size() > 0) {
                        iv_nodata.setVisibility(View.GONE);
                    } else {
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                    // With no body or no data, null is passed, so the adapter gets no rows.
                    testpaperExamines_exAdapter.setDatas(testpaperExaminesListEntity != null && testpaperExaminesListEntity.getData() != null ? testpaperExaminesListEntity.getData().getList() : null);

                } else {
                    // Later pages append only non-empty lists, so an empty page leaves the rows
                    // unchanged.
                    if (testpaperExaminesListEntity != null && testpaperExaminesListEntity.getData() != null && testpaperExaminesListEntity.getData().getList() != null && testpaperExaminesListEntity.getData().getList().size() > 0) {
                        testpaperExamines_exAdapter.addDatas(testpaperExaminesListEntity.getData().getList());
                    }
                }
            }
        });
    }

    /**
     * Resets to page 1 and refetches, so the response replaces the current rows.
     */
    public void reflashdata() {
        currentpage = 1;
        getpaperexamineslist();
    }

}
