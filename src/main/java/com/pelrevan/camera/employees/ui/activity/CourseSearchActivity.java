/*
 * Lets the user search courses, showing stored search history and server-provided hot search terms
 * until a search returns results. Each search path (typing, tapping a history entry or tapping a
 * hot tag) ends with the term in the search box, mcurrent at 1 and a call to getCourseSearchList.
 * That method's callback fills getcoursedata and switches the screen between the results and the
 * history/hot view. History lives in searchhistory, is saved through SharePreUtil as one
 * comma-separated string, and is reloaded by getsearchhistory after each change. Pulling up
 * fetches the next page while results are shown; otherwise it shows history beyond the first 20
 * entries.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.customview.Search_Linear;
import com.pelrevan.camera.employees.entity.CourseListBean;
import com.pelrevan.camera.employees.entity.HotSearchEntity;
import com.pelrevan.camera.employees.entity.SearchCourseEntity;
import com.pelrevan.camera.employees.ui.adapter.NewSearchCourseAdapter;
import com.pelrevan.camera.employees.ui.adapter.NewSearchHistoryAdapter;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.widget.FlowLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseSearchActivity extends BaseEyeActivity {


    /**
     * These views are found with findViewById in initview, unlike mLLSearch, which ButterKnife
     * binds.
     */
    RecyclerView recyc_searchhistory, recyc_searchresult;
    SpringView myspringview;
    ImageView iv_nodata;
    @BindView(R.id.LL_search)
    Search_Linear mLLSearch;
    // 线性布局管理器
    LinearLayoutManager linearLayoutManager;
    GridLayoutManager gridLayoutManager;
    LinearLayout ll_hotsearch, ll_search_record;
    TextView tv_clearallhistory;
    List<String> searchhistory;
    NewSearchHistoryAdapter searchHistoryAdapter;
    NewSearchCourseAdapter searchCourseAdapter;
    /**
     * True while search results are shown. onLoadmore uses it to choose between fetching the next
     * page and showing the full history, and clearedit resets it.
     */
    boolean isshowhistory;
    /**
     * Last hot-search response. It stays null until getScorePlanList succeeds, which is why every
     * read checks it first.
     */
    HotSearchEntity hotSearchEntity;
    private LayoutInflater mInflater;
    FlowLayout fl_hotsearch;
    /**
     * 1-based page number of the current search. Each new search resets it to 1, and onLoadmore
     * increments it.
     */
    int mcurrent = 1;
    /**
     * A page-1 response clears the list; a later page is added to the results already shown.
     */
    List<CourseListBean> getcoursedata = new ArrayList<>();
    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_coursesearch);
        // Binding must happen before initview, because initview registers the search listener on
        // mLLSearch.
        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0x00000000);
        initview();
        getsearchhistory();
        // History loads at once from preferences, while the hot terms arrive later through a
        // network callback.
        getScorePlanList();
        mLLSearch.setHint("搜索课程");

    }

    private void initview() {
        iv_nodata = findViewById(R.id.iv_nodata);
        myspringview = findViewById(R.id.myspringview);
        recyc_searchresult = (RecyclerView) findViewById(R.id.recyc_searchresult);
        ll_hotsearch = findViewById(R.id.ll_hotsearch);
        fl_hotsearch = findViewById(R.id.fl_hotsearch);
        ll_search_record = findViewById(R.id.ll_search_record);
        tv_clearallhistory = findViewById(R.id.tv_clearallhistory);
        recyc_searchhistory = findViewById(R.id.recyc_searchhistory);
        searchhistory = new ArrayList<>();
        mInflater = getLayoutInflater();
        // Results are laid out in two columns; history is shown as a single vertical list.
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchCourseAdapter = new NewSearchCourseAdapter(this);
        recyc_searchresult.setAdapter(searchCourseAdapter);
        recyc_searchresult.setLayoutManager(gridLayoutManager);
        linearLayoutManager = new LinearLayoutManager(this);
        searchHistoryAdapter = new NewSearchHistoryAdapter(this);
        recyc_searchhistory.setLayoutManager(linearLayoutManager);
        recyc_searchhistory.setAdapter(searchHistoryAdapter);

        mLLSearch.setOnSearchListener(new Search_Linear.OnSearchListener() {
            @Override
            public void onSearch(String value) {
                // The flag is set when the typed text already appears in the history. Only a term
                // that is not yet present is appended and saved.
                boolean isneedaddhistory = false;
                if (searchhistory != null && searchhistory.size() > 0) {
                    for (int i = 0; i < searchhistory.size(); i++) {
                        if (searchhistory.get(i).equals(mLLSearch.getText())) {
                            isneedaddhistory = true;
                        }
                    }
                }
                if (!isneedaddhistory) {
                    // The list is saved as one string. List.toString gives, for example, "[java,
                    // ui]", and removing spaces and brackets leaves "java,ui", which
                    // getsearchhistory splits on commas. Spaces inside a term are removed as well.
                    searchhistory.add(mLLSearch.getText());
                    //存查询数组
                    SharePreUtil.saveData(CourseSearchActivity.this,
                            AppConstant.SEARCHHISTORY,
                            searchhistory.toString()
                                    .replace(" ", "")
                                    .replace(" ", "")
                                    .replace("[", "")
                                    .replace("]", ""));
                }
                // A new query always starts again from page 1, so onSuccess discards the previous
                // results.
                mcurrent = 1;
                getCourseSearchList();
            }

            @Override
            public void clearedit() {
                // Clearing the box returns to the history view. The hot section reappears only if
                // hot terms were loaded and the list is not empty.
                if ((hotSearchEntity != null && hotSearchEntity.getData() != null && hotSearchEntity.getData().size() > 0)) {
                    ll_hotsearch.setVisibility(View.VISIBLE);
                }else {
                    ll_hotsearch.setVisibility(View.GONE);
                }
                ll_search_record.setVisibility(View.VISIBLE);
                recyc_searchresult.setVisibility(View.GONE);
                iv_nodata.setVisibility(View.GONE);
                // While this is false, pulling up no longer requests result pages.
                isshowhistory = false;
            }

            @Override
            public void back() {
                finish();
            }
        });

        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Example: after page 1 of a search, a pull sets mcurrent to 2 and fetches page 2,
                // whose items onSuccess appends.
                if (isshowhistory) {
                    mcurrent = mcurrent + 1;

                    getCourseSearchList();
                } else {
                    if (searchhistory != null && searchhistory.size() > 0) {

                        // getsearchhistory shows only the first 20 entries; a pull with more than
                        // 20 entries gives the adapter the full list.
                        if (searchhistory.size() > 20) {
                            searchHistoryAdapter.setDatas(searchhistory);
                        }
                    }
                }
                // Ends the pull animation at once, without waiting for the page request to finish.
                myspringview.onFinishFreshAndLoad();
            }
        });


        tv_clearallhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the in-memory list and the stored string. getsearchhistory then
                // finds an empty string and passes null to the adapter.
                searchhistory.clear();
                SharePreUtil.saveData(CourseSearchActivity.this,
                        AppConstant.SEARCHHISTORY,
                        ""
                );
                getsearchhistory();
            }
        });

        searchCourseAdapter.setOnClickListener(new NewSearchCourseAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                Bundle bundle = new Bundle();
                // Reads the course's id and type from the adapter's current list at the tapped
                // position and passes them to H5PayCourseActivity.
                bundle.putInt("courseid", searchCourseAdapter.getDatas().get(position).getCourseId());
                bundle.putString("courseType", searchCourseAdapter.getDatas().get(position).getCourseType());
                AppTools.startForwardActivity(CourseSearchActivity.this, H5PayCourseActivity.class, bundle, false);
            }
        });

        searchHistoryAdapter.setOnClickListener(new NewSearchHistoryAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {

                // The adapter is given searchhistory or its first 20 entries, so the position is
                // applied to searchhistory unchanged.
                searchhistory.remove(position);
                // After the last entry is removed, the stored value becomes an empty string, which
                // getsearchhistory treats as no history.
                if (searchhistory != null && searchhistory.size() > 0) {

                    //存查询数组
                    SharePreUtil.saveData(CourseSearchActivity.this,
                            AppConstant.SEARCHHISTORY,
                            searchhistory.toString()
                                    .replace(" ", "")
                                    .replace("[", "")
                                    .replace("]", ""));
                }else {
                    SharePreUtil.saveData(CourseSearchActivity.this,
                            AppConstant.SEARCHHISTORY,
                            ""
                            );
                }
                getsearchhistory();
            }

            @Override
            public void onTextClickListener(int position) {

                // The history itself does not change here; the list is re-saved and reloaded
                // before the term is searched.
                SharePreUtil.saveData(CourseSearchActivity.this,
                        AppConstant.SEARCHHISTORY,
                        searchhistory.toString()
                                .replace(" ", "")
                                .replace(" ", "")
                                .replace("[", "")
                                .replace("]", ""));
                getsearchhistory();
                mcurrent = 1;
                // This read happens after getsearchhistory has refreshed the adapter, so the
                // position points into the reloaded list.
                mLLSearch.setText(searchHistoryAdapter.getDatas().get(position));
                getCourseSearchList();
            }
        });

    }

    private void initflowlayout(List<HotSearchEntity.DataBean> flowitemlist) {
        // Removing the old tags first stops repeated calls, such as the one after an empty search
        // result, from duplicating them.
        fl_hotsearch.removeAllViews();
        for (int i = 0; i < flowitemlist.size(); i++) {
            // Inflated with attachToRoot false so the layout params come from fl_hotsearch; the
            // view is then added explicitly below.
            TextView tv = (TextView) mInflater.inflate(R.layout.flowitem_search, fl_hotsearch, false);
            tv.setText(flowitemlist.get(i).getDetail());
            tv.getText().toString();
            // The loop index is copied into an effectively final local, so each listener refers to
            // its own tag.
            int index = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped tag's term if it is not already in the history.
                    if (!searchhistory.contains(flowitemlist.get(index).getDetail())) {
                        searchhistory.add(flowitemlist.get(index).getDetail());
                    }
                    //存查询数组
                    SharePreUtil.saveData(CourseSearchActivity.this,
                            AppConstant.SEARCHHISTORY,
                            searchhistory.toString()
                                    .replace(" ", "")
                                    .replace(" ", "")
                                    .replace("[", "")
                                    .replace("]", ""));
                    getsearchhistory();
                    mcurrent = 1;
                    // The term must go into the search box, because getCourseSearchList reads its
                    // condition from mLLSearch.
                    mLLSearch.setText(flowitemlist.get(index).getDetail());
                    getCourseSearchList();
                }
            });
            fl_hotsearch.addView(tv);
        }
    }

    private void getsearchhistory() {
        String histories = (String) SharePreUtil.getData(getApplicationContext(),
                AppConstant.SEARCHHISTORY,
                "");
        // Example: the stored "java,ui" becomes the list [java, ui]. A missing or empty value
        // gives the adapter null, and searchhistory keeps its previous contents.
        if (histories != null && !histories.equals("")) {
            List<String> items = Arrays.asList(histories.split(","));
            searchhistory = new ArrayList<String>(items);
            ll_search_record.setVisibility(View.VISIBLE);
            // Only the first 20 terms are shown here; onLoadmore supplies the rest.
            if (searchhistory.size() > 20) {
                List<String> temploadmorehistorylist = new ArrayList<>();
                for (int i = 0; i < 20; i++) {
                    temploadmorehistorylist.add(searchhistory.get(i));
                }
                searchHistoryAdapter.setDatas(temploadmorehistorylist);
            } else {
                searchHistoryAdapter.setDatas(searchhistory);
            }
            ll_search_record.setVisibility(View.VISIBLE);
        } else {
            searchHistoryAdapter.setDatas(null);
        }
    }

    /**
     * Loads the hot search terms once. On failure only a log line is written, so hotSearchEntity
     * stays null.
     */
    private void getScorePlanList() {
        EasyHttp.get("/api/operate/getHotSearch")
                .execute(new SimpleCallBack<HotSearchEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Alex", "热门数据失败: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(HotSearchEntity mhotSearchEntity) {
                        // The response is stored even when it is empty, so clearedit and an empty
                        // search can later decide whether the hot section may appear.
                        hotSearchEntity = mhotSearchEntity;
                        if ((mhotSearchEntity.getData() != null && mhotSearchEntity.getData().size() > 0)) {
                            ll_hotsearch.setVisibility(View.VISIBLE);
                            initflowlayout(mhotSearchEntity.getData());
                        }else {
                            ll_hotsearch.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * Requests one page of 20 courses matching the search box text. The callback either shows the
     * results or returns to the history view with the no-data image.
     */
    private void getCourseSearchList() {
        GetRequest mRequest = EasyHttp.get("/api/course/getAllCourseSelectionList")
                .params("currentPage", "" + mcurrent)
                .params("pageSize", "" + "20")
                .params("isExtend", "1")
                .params("condition", "" + mLLSearch.getText())
                .params("sortType", "1");

        mRequest.execute(new SimpleCallBack<SearchCourseEntity>() {
            @Override
            public void onError(ApiException e) {
                Log.i("Alex", "搜索失败: " + e.getMessage());
            }

            @Override
            public void onSuccess(SearchCourseEntity mSearchCourseEntity) {
                Log.i("Alex", "搜索数据: " + mSearchCourseEntity);
                if (mcurrent == 1) {
                    getcoursedata.clear();
                }
                // The response is grouped: each group's courseList is flattened into
                // getcoursedata, and groups without a list are skipped.
                if (mSearchCourseEntity.getData() != null && mSearchCourseEntity.getData().getList() != null && mSearchCourseEntity.getData().getList().size() > 0) {
                    for (int i = 0; i < mSearchCourseEntity.getData().getList().size(); i++) {
                        if (mSearchCourseEntity.getData().getList().get(i).getCourseList() != null) {
                            getcoursedata.addAll(mSearchCourseEntity.getData().getList().get(i).getCourseList());
                        }
                    }
                }
                // The check covers all pages loaded so far. An empty page 2 after a full page 1
                // still leaves the results shown, with 20 items.
                if (getcoursedata !=null && getcoursedata.size() >0) {
                    isshowhistory = true;
                    ll_hotsearch.setVisibility(View.GONE);
                    ll_search_record.setVisibility(View.GONE);
                    recyc_searchresult.setVisibility(View.VISIBLE);
                    iv_nodata.setVisibility(View.GONE);
                }else {
                    // 热门搜索可能尚未加载或加载失败
                    if ((hotSearchEntity != null && hotSearchEntity.getData() != null && hotSearchEntity.getData().size() > 0)) {
                        // The tags are rebuilt, but the hot section stays hidden in both branches;
                        // clearedit is what shows it again.
                        ll_hotsearch.setVisibility(View.GONE);
                        initflowlayout(hotSearchEntity.getData());
                    }else {
                        ll_hotsearch.setVisibility(View.GONE);
                    }
                    isshowhistory = false;
                    ll_search_record.setVisibility(View.GONE);
                    recyc_searchresult.setVisibility(View.GONE);
                    iv_nodata.setVisibility(View.VISIBLE);
                }
                // The adapter receives the same list object on every call, including after it has
                // been cleared.
                searchCourseAdapter.setDatas(getcoursedata);

            }
        });

    }


}
