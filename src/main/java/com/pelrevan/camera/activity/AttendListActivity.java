/*
 * Shows a server-backed, paged list with pull-to-refresh and scroll-to-load-more. onCreate wires
 * the views, adapter and listeners, then requests the first page. getListCourseWare sends
 * currentPage with a page size of 20. Its callback either replaces the held data (first load or
 * after a refresh) or appends the new page to it (load-more), then switches between the list and a
 * no-data image. Refresh resets both currentPage and listCCWithPageEntity, load-more raises the
 * page before requesting, and a failed load-more lowers it again.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.AttendListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.LoadMoreListView;
import com.pelrevan.camera.entity.AttendListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class AttendListActivity extends BaseEyeActivity implements View.OnClickListener {
    private ImageView lefttitle_back;
    private ImageView iv_answer_search;
    private ImageView iv_nodata;
    private LoadMoreListView lv_ccwithpage_list;
    private SpringView sv_fresh_answer_list;
    /**
     * One-based page number sent with each request. It starts at 1, refresh sets it back to 1,
     * load-more adds one, and a failed load-more takes one away.
     */
    private int currentPage = 1;

    /**
     * Request code used when onClick opens the search screen for a result.
     */
    private static final int ATTEND_SEARCH_CODE = 0x183;
    /**
     * All rows loaded so far. Null means nothing is held yet, which makes the next successful
     * response replace the data instead of appending to it.
     */
    private AttendListEntity.DataBean listCCWithPageEntity;
    private AttendListAdapter adapter;
    public static void startToActivity(Context context) {
        Intent intent = new Intent(context, AttendListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_list);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        initView();
        // The refresh listener and FOLLOW type are only set on API 21 and above, so on older
        // devices pulling the header never calls onRefresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sv_fresh_answer_list.setType(SpringView.Type.FOLLOW);
            sv_fresh_answer_list.setListener(new OnFreshListener());
        }
        sv_fresh_answer_list.setHeader(new DefaultHeader(this));
        adapter = new AttendListAdapter(this);
        lv_ccwithpage_list.setAdapter(adapter);
        lv_ccwithpage_list.setOnItemClickListener(new OnItemClickListener());
        lv_ccwithpage_list.setOnLoadMoreListener(new OnLoadMoreListener());

        // First request, sent with currentPage still at 1.
        getListCourseWare();
    }

    private void initView() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        iv_answer_search = findViewById(R.id.iv_answer_search);
        iv_nodata = findViewById(R.id.iv_nodata);
        lv_ccwithpage_list = findViewById(R.id.lv_ccwithpage_list);
        sv_fresh_answer_list = findViewById(R.id.sv_fresh_answer_list);

        lefttitle_back.setOnClickListener(this);
        iv_answer_search.setOnClickListener(this);
    }

    private void getListCourseWare() {
        // Every filter parameter is sent as an empty string, and only currentPage varies between
        // calls; for example, the second load-more after the first page sends currentPage=3 and
        // pageSize=20.
        EasyHttp.get("/api/course/listCourseWare")
                .params("affiliateSchoolId","")
                .params("childClassify","")
                .params("mainClassify","")
                .params("classId","")
                .params("condition","")
                .params("courseId","")
                .params("gmtStartTime","")
                .params("gmtEndTime","")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "20")
                .execute(new ExSimpleCallBack<AttendListEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                sv_fresh_answer_list.onFinishFreshAndLoad();
                            }
                            // With nothing loaded, an error shows the no-data image instead of the
                            // list. With rows already held, it is a load-more failure: for
                            // example, a failed page 3 drops currentPage to 2, so the next scroll
                            // asks for 3 again.
                            if (listCCWithPageEntity == null) {
                                sv_fresh_answer_list.setVisibility(View.GONE);
                                iv_nodata.setVisibility(View.VISIBLE);
                            } else if (listCCWithPageEntity.getList() != null) {
                                // A failed load-more asks for the same page next time.
                                currentPage--;
                                lv_ccwithpage_list.setLoadCompleted();
                            }
                        } catch (Exception re) {
                            re.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(AttendListEntity response) {

                        LLog.w("listCourseWare  response: " + response);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_answer_list.onFinishFreshAndLoad();
                        }

                        // Takes the replace branch when no data is held or when the held data has
                        // a null list, so a first response whose list is null is replaced by the
                        // next success.
                        if (listCCWithPageEntity == null
                                || listCCWithPageEntity.getList() == null) {

                            listCCWithPageEntity = response.getData();
                            adapter.setData(response.getData());

                        } else {
                            LLog.w("-- loadMore --");
                            // An empty or missing page adds nothing, but setLoadCompleted below
                            // still runs to end the load-more state.
                            if (response.getData() != null
                                    && response.getData().getList() != null
                                    && response.getData().getList().size() > 0) {
                                listCCWithPageEntity.getList().addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                            try {
                                lv_ccwithpage_list.setLoadCompleted();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Visibility is decided from the accumulated rows, not the latest
                        // response, so an empty later page keeps the earlier rows on screen.
                        if (listCCWithPageEntity == null
                                || listCCWithPageEntity.getList() == null
                                || listCCWithPageEntity.getList().size() == 0) {
                            sv_fresh_answer_list.setVisibility(View.GONE);
                            iv_nodata.setVisibility(View.VISIBLE);
                        } else {
                            sv_fresh_answer_list.setVisibility(View.VISIBLE);
                            iv_nodata.setVisibility(View.GONE);
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.iv_answer_search:
                startActivityForResult(new Intent(this,AnswerSearchActivity.class),ATTEND_SEARCH_CODE);
                break;
        }
    }


    private class OnFreshListener implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // Clearing the held data makes the next success take the replace branch instead of
            // appending to stale rows.
            listCCWithPageEntity = null;
            currentPage = 1;
            getListCourseWare();
        }

        @Override
        public void onLoadmore() {

        }
    }

    private class OnLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
        @Override
        public void onloadMore() {
            // Raised before the request, so onError can step it back if this page fails.
            currentPage++;
            getListCourseWare();
        }
    }

    private class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
        }
    }
}
