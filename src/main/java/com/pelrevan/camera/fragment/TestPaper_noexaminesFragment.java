/*
 * Shows a paged list of one homework's submissions, fetched with state 2, and opens a detail
 * screen for a tapped row. onAttach reads the homework id and name from the host activity before
 * any view exists. onCreateView then wires the list and loads page 1. Pulling up the footer loads
 * the next page, and reflashdata reloads from page 1. Every load goes through
 * getpaperexamineslist, which shares currentpage with its callers: page 1 replaces the adapter's
 * rows, later pages append, and a failed load-more steps the page back.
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
import com.pelrevan.camera.activity.TheH5TestPaper_NoExaminesActivity;
import com.pelrevan.camera.adapter.TestpaperExamines_noexAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.TestpaperExaminesListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.annotations.Nullable;

public class TestPaper_noexaminesFragment extends Fragment{
    private View rootView;
    LinearLayoutManager linearLayoutManager;
    SpringView myspringview;
    ImageView iv_nodata;
    RecyclerView recyc_testpaper;
    TestpaperExamines_noexAdapter testpaperExamines_noexAdapter;
    /**
     * Page number sent with the next request, starting at 1. It is raised before a load-more
     * request and lowered again if that request fails, so it tracks the highest page shown.
     */
    int currentpage=1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused when the view is recreated. The views, layout
        // manager and adapter are rebuilt on every call, and a load starts again from page 1.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_testpapernoexamines, container, false);
        myspringview=rootView.findViewById(R.id.myspringview);
        iv_nodata=rootView.findViewById(R.id.iv_nodata);
        recyc_testpaper=rootView.findViewById(R.id.recyc_testpaper);
        linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testpaperExamines_noexAdapter=new TestpaperExamines_noexAdapter(getActivity());
        recyc_testpaper.setAdapter(testpaperExamines_noexAdapter);
        recyc_testpaper.setLayoutManager(linearLayoutManager);
        currentpage=1;
        getpaperexamineslist();
        myspringview.setFooter(new DefaultFooter(getActivity()));
        // Only load-more does anything here; onRefresh is empty, so a pull-down gesture starts no
        // request.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // Raised before the call so the request asks for the next page. For example, after
                // page 1 is shown this fetches page 2 and appends it.
                currentpage++;
                getpaperexamineslist();

            }
        });
        testpaperExamines_noexAdapter.setMyonitemclicklistener(new TestpaperExamines_noexAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position indexes the adapter's current rows. The detail screen gets that row's
                // real name and user id, plus the homework name and id read in onAttach, and is
                // started with request code 998.
                startActivityForResult(new Intent(getActivity(), TheH5TestPaper_NoExaminesActivity.class).putExtra("studentname",testpaperExamines_noexAdapter.getDatas().get(position).getRealName()).putExtra("homeworkname", gethomeworkname).putExtra("homeworkId", homeworkId).putExtra("userId",testpaperExamines_noexAdapter.getDatas().get(position).getMyUserId()),998);
            }
        });

        return rootView;
    }
    /**
     * Set in onAttach, which runs before onCreateView, so the first load already sends the right
     * id.
     */
    int homeworkId;

    String gethomeworkname;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        TestPaperExaminesListActivity testPaperExaminesListActivity=(TestPaperExaminesListActivity)context;
        homeworkId=testPaperExaminesListActivity.gethomeworkid();
        gethomeworkname=testPaperExaminesListActivity.gethomeworkname();
    }

    //    获取待批改列表
    private void getpaperexamineslist() {
        // Sends a fixed page size of 20 and the current page, so page n covers rows 20·(n−1)+1 to
        // 20·n.
        GetRequest getRequest= EasyHttp.get("/api/homework/getHomeworkUserList")
                .params("homeworkId", "" + homeworkId)
                .params("state", "2")
                .params("currentPage", "" + currentpage )
                .params("pageSize", "" + "20");
        getRequest.execute(new ExSimpleCallBack<TestpaperExaminesListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // The spring view's finish call is made only on Lollipop and later, so on older
                // devices the footer animation is not closed here.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();
                }
                // Undoes the raise made in onLoadmore so the next pull retries the same page. For
                // example, a failed page 3 sets the counter back to 2. Page 1 is never lowered.
                if (currentpage>1){
                    currentpage--;
                }
            }

            @Override
            public void onSuccess(TestpaperExaminesListEntity testpaperExaminesListEntity) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();
                }
                // Page 1 replaces the rows and decides the empty-state image. A missing or empty
                // list shows the image.
                if (currentpage==1){
                    if (testpaperExaminesListEntity!=null&&testpaperExaminesListEntity.getData()!=null&&testpaperExaminesListEntity.getData().getList()!=null&&testpaperExaminesListEntity.getData().getList().size()>0) {
                        iv_nodata.setVisibility(View.GONE);
                    }
                    else{
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                    // Rows are replaced whenever the data object exists, even when its list is
                    // empty, so stale rows from an earlier load are dropped.
                    if (testpaperExaminesListEntity!=null&&testpaperExaminesListEntity.getData()!=null) {
                        testpaperExamines_noexAdapter.setDatas(testpaperExaminesListEntity.getData().getList());
                    }
                }
                else{
                    // Later pages only append when they carry rows. An empty page leaves the list
                    // as it was.
                    if (testpaperExaminesListEntity!=null&&testpaperExaminesListEntity.getData()!=null&&testpaperExaminesListEntity.getData().getList()!=null&&testpaperExaminesListEntity.getData().getList().size()>0) {
                        testpaperExamines_noexAdapter.addDatas(testpaperExaminesListEntity.getData().getList());

                    }
                }

            }
        });
    }
    /**
     * Public entry that restarts paging, so the next response replaces the rows instead of
     * appending.
     */
    public void reflashdata(){
        currentpage=1;
        getpaperexamineslist();
    }
}
