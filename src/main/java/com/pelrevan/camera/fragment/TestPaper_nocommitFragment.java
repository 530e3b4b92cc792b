/*
 * Lists students for one homework, fetched with state 01 in pages of 20; rows here have no tap
 * handler. onAttach reads the homework id and name from the host activity before the view requests
 * the first page. currentpage is shared by the load-more listener, the response callbacks and
 * reflashdata. A page-1 response replaces the rows and sets the no-data image; later responses
 * append.
 */
package com.pelrevan.camera.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.pelrevan.camera.adapter.TestpaperExamines_nocomAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.TestpaperExaminesListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.annotations.Nullable;

public class TestPaper_nocommitFragment extends Fragment {
    SpringView myspringview;
    ImageView iv_nodata;
    RecyclerView recyc_testpaper;
    LinearLayoutManager linearLayoutManager;
    TestpaperExamines_nocomAdapter testpaperExamines_nocomAdapter;

    /**
     * Page of the request in flight. It is incremented before a load-more request and decremented
     * when that request fails.
     */
    int currentpage = 1;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated only once per instance. The lookups, a new adapter and a page-1
        // request still happen on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_nocommit, container, false);
        }

        myspringview = rootView.findViewById(R.id.myspringview);
        iv_nodata = rootView.findViewById(R.id.iv_nodata);
        recyc_testpaper = rootView.findViewById(R.id.recyc_testpaper);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testpaperExamines_nocomAdapter = new TestpaperExamines_nocomAdapter(getActivity());
        recyc_testpaper.setAdapter(testpaperExamines_nocomAdapter);
        recyc_testpaper.setLayoutManager(linearLayoutManager);
        // Restarting at page 1 makes the first response replace the list rather than append.
        currentpage = 1;
        getpaperexamineslist();

        //SpringView 底部小箭头动画
        // 这里没有头,默认Header,
        myspringview.setFooter(new DefaultFooter(getActivity()));
        // A pull-down does nothing because the refresh handler is empty; only load-more sends a
        // request.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // The page is raised first so the callback treats the response as a later page.
                // For example, 2 becomes 3.
                currentpage = currentpage + 1;
                getpaperexamineslist();
            }
        });
        return rootView;
    }

    /**
     * Filled by onAttach. It stays 0 if the host never supplied it.
     */
    int homeworkId;
    String gethomeworkname;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Works only when the host is TestPaperExaminesListActivity; another host fails the cast
        // with a ClassCastException.
        homeworkId = ((TestPaperExaminesListActivity) context).gethomeworkid();
        gethomeworkname = ((TestPaperExaminesListActivity) context).gethomeworkname();
    }

    private void getpaperexamineslist() {
        // Twenty rows per page, indexed by currentpage.
        GetRequest getRequest = EasyHttp.get("/api/homework/getHomeworkUserList")
                .params("homeworkId", "" + homeworkId)
                .params("state", "01")
                .params("currentPage", "" + currentpage)
                .params("pageSize", "" + "20");
        getRequest.execute(new ExSimpleCallBack<TestpaperExaminesListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // The base callback runs before the rollback below.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // Failed pages above 1 are undone so the next pull asks for the same page again.
                // For example, page 2 failing returns to 1. Page 1 is never lowered.
                if (currentpage > 1) {
                    currentpage = currentpage - 1;
                }
                // The footer is reset only on API 21 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onSuccess(TestpaperExaminesListEntity testpaperExaminesListEntity) {
                Log.i("Alex", "试卷批阅列表response: " + testpaperExaminesListEntity);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();    //刷新或加载更多后，刷新视图（重置Header，Footer 的视图）
                }


                // On page 1, the no-data image shows when the body, its data or its list is null,
                // or when the list is empty.
                if (currentpage == 1) {
                    if (testpaperExaminesListEntity != null && testpaperExaminesListEntity.getData() != null && testpaperExaminesListEntity.getData().getList() != null && testpaperExaminesListEntity.getData().getList().size() > 0) {
                        iv_nodata.setVisibility(View.GONE);
                    } else {
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                    // The rows are replaced only when a data block exists. A response with no body
                    // or no data keeps whatever rows were shown.
                    if (testpaperExaminesListEntity != null && testpaperExaminesListEntity.getData() != null) {
                        testpaperExamines_nocomAdapter.setDatas(testpaperExaminesListEntity.getData().getList());
                    }

                } else {
                    // Later pages append only non-empty lists.
                    if (testpaperExaminesListEntity != null && testpaperExaminesListEntity.getData() != null && testpaperExaminesListEntity.getData().getList() != null && testpaperExaminesListEntity.getData().getList().size() > 0) {
                        testpaperExamines_nocomAdapter.addDatas(testpaperExaminesListEntity.getData().getList());
                    }
                }
            }
        });
    }

    /**
     * Goes back to page 1 and refetches, replacing the shown rows when data returns.
     */
    public void reflashdata() {
        currentpage = 1;
        getpaperexamineslist();
    }

}
