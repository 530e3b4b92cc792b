package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.HomeClassifyEntity;
import com.pelrevan.camera.employees.entity.HomeworkDetailBean;
import com.pelrevan.camera.employees.entity.ListUserHomeworkListEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.ConstellationAdapter;
import com.pelrevan.camera.employees.ui.adapter.ConstellationNewAdapter;
import com.pelrevan.camera.employees.ui.adapter.ListUserHome2WorkAdapter;
import com.pelrevan.camera.employees.ui.listener.OnRedoHomeworkLoadExams2Event;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.TimeUtils;
import com.pelrevan.camera.employees.widget.ConfirmAlertDialog;
import com.pelrevan.camera.employees.widget.DropDownMenu;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeWorkListActivity extends BaseEyeActivity {

    private DropDownMenu dropDownMenu;
    private List<View> popupViews = new ArrayList<>();
    private String[] headers = { "选择分类", "选择类别"};

    private ListUserHome2WorkAdapter adapter;
    private Activity mCtx;
    private SmartRefreshLayout mSrf;
    private ConstellationNewAdapter cityadapter_new;
    private StaggeredGridLayoutManager cityadapter_newmanager;
    private ConstellationAdapter cityAdapter;
    private List<String> citys = new ArrayList<>();

    private ConstellationNewAdapter constellationadapter_new;
    private StaggeredGridLayoutManager constellationadapter_newmanager;
    private ConstellationAdapter constellationAdapter;
    private String[] constellations = {"待做的", "已做的"};

    private int currentPage = 1;
    private boolean skipResumeReload = false;
    // The key of the search on screen ("" for an empty one), which its later pages go on with;
    // null while the list is shown.
    private String searchKey;
    private HomeClassifyEntity mHomeClassifyEntity = null;
    private int mHomeClassifyLocation = -1;
    private int mHomeworkStatesLocation = -1;
    private ListView lv_frg_test;
    private LinearLayout ll_exams_one;
    private TextView tv_exams_one;
    private FrameLayout fl_lodding;
    private ImageView iv_no_content;
    private ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_home_work_list);
        ButterKnife.bind(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StatusBarUtil.setImmersiveStatusBar(this, true);
        mCtx = this;
        try {
            // EventBus throws if the same subscriber is registered twice, so registration is
            // checked first. It is undone in onDestroy.
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            dropDownMenu = findViewById(R.id.dropDownMenu);
            findViewById(R.id.iv_answer_search).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mCtx, AnswerSearchActivity.class);
                    intent.putExtra("title", "试卷");
                    startActivityForResult(intent, 387);
                }
            });
            // initView must run first because it creates cityAdapter, which the classify callback
            // writes to.
            initView();
            getHomeworkClassifyList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        refreshStudyPage();

        getUserHomeworkList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen restarts the list from page 1, except right after a search
        // result, which has already requested its own page 1.
        if (skipResumeReload) {
            skipResumeReload = false;
            return;
        }
        currentPage = 1;
        listUserHomeworkListEntity = null;
        getUserHomeworkList();
    }

    private void refreshStudyPage(){
        EasyHttp.get("/api/common/refreshStudyPage")
                .params("type", "3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        //请求失败
                        LLog.e( "###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(String response) {
                        //请求成功
                        LLog.e("refreshStudyPage:  " + response);
                    }
                });
    }

    private void getHomeworkClassifyList(){
        EasyHttp.get("/api/homework/getHomeworkClassifyList")
                .execute(new SimpleCallBack<HomeClassifyEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        //请求失败
                        HttpLog.e( "###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(HomeClassifyEntity response) {
                        //请求成功
                        LLog.w("HomeClassifyEntity  response: " + response);
                        mHomeClassifyEntity = response;
                        // Names are appended in response order so that a grid position matches the
                        // index into getData() used when building the request.
                        for(int i=0; i< mHomeClassifyEntity.getData().size(); i++){
                            HomeClassifyEntity.DataBean dataBean = mHomeClassifyEntity.getData().get(i);
                            citys.add(dataBean.getClassifyName());
                        }
                        cityAdapter.setData(citys);
                    }
                });
    }

    private void initView() {
        if (popupViews == null) {
            popupViews = new ArrayList<>();
        } else {
            popupViews.clear();
        }

        View mGridCityView = getLayoutInflater().inflate(R.layout.homework_custom_layout, null);
        GridView cityGrdiView = mGridCityView.findViewById(R.id.constellation);
        RecyclerView new_id = mGridCityView.findViewById(R.id.constellation_new);
        cityAdapter = new ConstellationAdapter(this, citys);
        cityGrdiView.setAdapter(cityAdapter);

        cityadapter_new = new ConstellationNewAdapter(this);
        // Both filter grids lay out their labels in 3 vertical columns.
        cityadapter_newmanager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        new_id.setAdapter(cityadapter_new);
        new_id.setLayoutManager(cityadapter_newmanager);
        cityadapter_new.setDatas(citys);


        View stateGridCityView = getLayoutInflater().inflate(R.layout.homework_custom_layout, null);
        GridView stateGrdiView = stateGridCityView.findViewById(R.id.constellation);
        RecyclerView stateRft = stateGridCityView.findViewById(R.id.constellation_new);
        constellationAdapter = new ConstellationAdapter(this, Arrays.asList(constellations));
        stateGrdiView.setAdapter(constellationAdapter);

        constellationadapter_new = new ConstellationNewAdapter(this);
        constellationadapter_newmanager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        stateRft.setAdapter(constellationadapter_new);
        stateRft.setLayoutManager(constellationadapter_newmanager);
        constellationadapter_new.setDatas(Arrays.asList(constellations));

        // The order must match headers: the category grid is paired with the first tab and the
        // state grid with the second.
        popupViews.add(mGridCityView);
        popupViews.add(stateGridCityView);

        cityadapter_new.setOnClickListener(new ConstellationNewAdapter.OnClickListener() {
            @Override
            public void onClickListener(int i) {
                cityadapter_new.setCheckItem(i);
                mHomeClassifyLocation = i;
                dropDownMenu.closeMenu();

                // Changing a filter starts again from page 1 so the new results replace the old
                // rows instead of being appended.
                currentPage = 1;
                listUserHomeworkListEntity = null;
                getUserHomeworkList();
            }
        });
        constellationadapter_new.setOnClickListener(new ConstellationNewAdapter.OnClickListener() {
            @Override
            public void onClickListener(int i) {
                constellationadapter_new.setCheckItem(i);
                mHomeworkStatesLocation = i;
                dropDownMenu.closeMenu();

                currentPage = 1;
                listUserHomeworkListEntity = null;
                getUserHomeworkList();

            }
        });

        //init context view
        View lazyExamsView = getLayoutInflater().inflate(R.layout.layout_frg_lazy_exams, null);

        lv_frg_test = lazyExamsView.findViewById(R.id.lv_frg_test);
        ll_exams_one = lazyExamsView.findViewById(R.id.ll_exams_one);
        iv_no_content = lazyExamsView.findViewById(R.id.iv_no_content);
        fl_lodding = lazyExamsView.findViewById(R.id.fl_lodding);
        tv_exams_one = lazyExamsView.findViewById(R.id.tv_exams_one);
        mSrf = lazyExamsView.findViewById(R.id.Srf);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                listUserHomeworkListEntity = null;
                // After the increment, showListView sees a page above 1 and appends the rows.
                currentPage++;
                getUserHomeworkList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showListView replace the whole list.
                currentPage = 1;
                getUserHomeworkList();
            }
        });
        adapter = new ListUserHome2WorkAdapter(mCtx);
        lv_frg_test.setAdapter(adapter);
        lv_frg_test.setOnItemClickListener(new OnItemClickListener());


        //init dropdownview
        try {
            // A failure here is only printed, so the activity still opens without the drop-down
            // menu wired up.
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, lazyExamsView, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getUserHomeworkList(){
        GetRequest request = EasyHttp.get("/api/homework/getUserHomeworkList")
                .params("currentPage", currentPage+"")
                .params("pageSize", "15")
                .params("projectid", "16");
        // Page 1 starts the list afresh. A later page of a search goes on as the search's own
        // request: its key as condition and no filter.
        if (currentPage == 1) {
            searchKey = null;
        }
        if (!TextUtils.isEmpty(searchKey)) {
            request.params("condition", searchKey);
        }
        // The selected position indexes straight into mHomeClassifyEntity.getData(). This works
        // because citys is filled in that same order, and -1 means no category is chosen, so no
        // filter is sent.
        if(searchKey == null && mHomeClassifyLocation != -1 && mHomeClassifyEntity != null){
            request.params("homeworkClassifyId", mHomeClassifyEntity.getData().get(mHomeClassifyLocation).getHomeworkClassifyId()+"");
        }
        if(searchKey == null && mHomeworkStatesLocation != -1){
            // The state sent is the tapped position in constellations, 0 for the first label and 1
            // for the second, or nothing while still -1.
            request.params("state", mHomeworkStatesLocation+"");
        }
        request.execute(new ExSimpleCallBack<ListUserHomeworkListEntity>(mCtx) {
                    @Override
                    public void onError(ApiException e) {
                        //请求失败
                        HttpLog.e( "###############　ApiException message: " + e.getMessage());
                        super.onError(e);

                        // Both indicators are stopped because either pull-to-refresh or load-more
                        // may have started this request. The loader is then hidden and the empty
                        // image shown.
                        mSrf.finishLoadMore();
                        mSrf.finishRefresh();
                        fl_lodding.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onSuccess(ListUserHomeworkListEntity response) {
                        //请求成功
                        LLog.w("ListUserHomeworkListEntity  response: " + response.toString());
                        // The shared timestamp logged here is the same one the item click handler
                        // uses as the current time.
                        LLog.w("ApiResult.timeStamp: " +ApiResult.timeStamp);
                        fl_lodding.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.GONE);
                        showListView(response);

                    }
                });
    }

    private void showListView(ListUserHomeworkListEntity response){
        LLog.w("-- loadMore --");
        // The page number decides append or replace. Any caller that wants a fresh list must set
        // currentPage to 1 before fetching, as the filter, refresh and result handlers do.
        if (currentPage > 1) {
            adapter.addData(response.getData().getList());
        } else {
            adapter.setData(response.getData().getList());
        }

        mSrf.finishLoadMore();
        mSrf.finishRefresh();

        // An empty first page shows the no-content image. An empty later page leaves the current
        // rows and only stops load-more.
        if (response.getData().getList().size() == 0 && currentPage == 1) {
            iv_no_content.setVisibility(View.VISIBLE);
        } else {
            // A page shorter than 15, the page size sent by getUserHomeworkList and the search, is
            // taken as the last page. For example, 15 then 7 rows means 22 items and no further
            // load-more. A full page clears that state again.
            if (response.getData().getList().size() < 15) {
                mSrf.finishLoadMoreWithNoMoreData();
            } else {
                mSrf.resetNoMoreData();
                iv_no_content.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload. A cancelled search or detail page leaves the list as
        // it is.
        if(resultCode == RESULT_OK) {
            switch (requestCode){
                case 387:
                    //* ---- 搜索试卷 ---
                    skipResumeReload = true;
                    currentPage = 1;
                    listUserHomeworkListEntity = null;
                    // The search builds its own request: only the search key is sent as condition,
                    // and the category and state filters are not applied. An empty key sends no
                    // condition. Load-more goes on with the same key.
                    GetRequest request = EasyHttp.get("/api/homework/getUserHomeworkList")
                            .params("currentPage", currentPage + "")
                            .params("pageSize", "15")
                            .params("projectid", "16");
                    String search_key = data.getStringExtra("search_key");
                    searchKey = search_key == null ? "" : search_key;
                    if (!TextUtils.isEmpty(search_key)) {
                        request.params("condition", search_key + "");
                    }
                    request.execute(new ExSimpleCallBack<ListUserHomeworkListEntity>(mCtx) {
                        @Override
                        public void onError(ApiException e) {
                            //请求失败
                            HttpLog.e("###############　ApiException message: " + e.getMessage());
                            super.onError(e);

                            mSrf.finishLoadMore();
                            mSrf.finishRefresh();
                        }

                        @Override
                        public void onSuccess(ListUserHomeworkListEntity response) {
                            //请求成功
                            LLog.w("ListUserHomeworkListEntity  response: " + response);

                            mSrf.finishLoadMore();
                            mSrf.finishRefresh();
                            fl_lodding.setVisibility(View.GONE);
                            showListView(response);
                        }
                    });
                    break;
                case 388:
                    //重做后
                    currentPage = 1;
                    listUserHomeworkListEntity = null;
                    getUserHomeworkList();
                    break;
                default:
                    break;
            }
        }
    }


    public void showDanIOSDiaglog(final Activity activity, String oktip) {
        ConfirmAlertDialog dialog1 = new ConfirmAlertDialog(activity).builder()
                .setMsg(oktip)
                .setTitle("答案未公布，无法查看试卷")
                .setPositiveTextRedColor()
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LLog.w("---exit Login---");
                    }
                });
        // The colours are set on the built dialog's widgets after builder() and before show(), so
        // they override whatever the builder applied.
        dialog1.getBtn_pos().setTextColor(getResources().getColor(R.color.textColor_269));
        dialog1.txt_title.setTextColor(getResources().getColor(R.color.textColor_666));
        dialog1.txt_msg.setTextColor(getResources().getColor(R.color.textColor_999));
        dialog1.show();
    }

    private class OnItemClickListener implements AdapterView.OnItemClickListener {
        @CheckNet
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            HomeworkDetailBean listUserHomeworkEntity = adapter.getItem(position);
            // ApiResult.timeStamp is used as the current time when it is non-zero. At 0 the device
            // clock is used instead. Every open, close and answer-show check below compares
            // against this value, so those fields must be in epoch milliseconds like
            // System.currentTimeMillis().
            long nowTime = ApiResult.timeStamp;
            if(nowTime == 0){
                nowTime = System.currentTimeMillis();
            }
            LLog.w("listUserHomeworkEntity.getQuestionShowWay():  " + listUserHomeworkEntity.getQuestionShowWay());

            // 任务未开始，不能查看详情
            if(listUserHomeworkEntity.getGmtOpen() > nowTime){
                return;
            }
            String urlStr;
            // State "0" opens the plain paper, but only until the close time. "1" adds
            // answerDraft=1 and "2" or any other value adds detail=1. Both of those are held back
            // by a dialog until the answer-show time has passed, and "1" is also refused after
            // close.
            switch (listUserHomeworkEntity.getState()){
                case "0":
                    urlStr = AppConstant.getBaseUrl(mCtx)+"/myroom/#/singlePaper?homeworkId="+listUserHomeworkEntity.getHomeworkId()+"&userId="+ AppConstant.USERID;
                    if(listUserHomeworkEntity.getGmtClose() < nowTime){
                        return;  // 未及时提交，并且任务已关闭，不能再进入
                    }
                    break;
                case "1":
                    urlStr = AppConstant.getBaseUrl(mCtx)+"/myroom/#/singlePaper?homeworkId="+listUserHomeworkEntity.getHomeworkId()+"&userId="+AppConstant.USERID+"&answerDraft=1";
                    if(nowTime < listUserHomeworkEntity.getAnswerShowTime()){
                        String oktip = TimeUtils.formatMillisTo(listUserHomeworkEntity.getAnswerShowTime(), "yyyy-MM-dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + oktip);
                        showDanIOSDiaglog(mCtx, oktip);
                        return;
                    }
                    if(listUserHomeworkEntity.getGmtClose() < nowTime){
                        return;  // 已提交草稿，并且任务已关闭，不能再进入
                    }
                    break;
                case "2":
                    urlStr = AppConstant.getBaseUrl(mCtx)+"/myroom/#/singlePaper?homeworkId="+listUserHomeworkEntity.getHomeworkId()+"&userId="+AppConstant.USERID+"&detail=1";
                    if(nowTime < listUserHomeworkEntity.getAnswerShowTime()){
                        String oktip = TimeUtils.formatMillisTo(listUserHomeworkEntity.getAnswerShowTime(), "yyyy-MM-dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + oktip);
                        showDanIOSDiaglog(mCtx, oktip);
                        return;
                    }
                    break;
                default:
                    urlStr = AppConstant.getBaseUrl(mCtx)+"/myroom/#/singlePaper?homeworkId="+listUserHomeworkEntity.getHomeworkId()+"&userId="+AppConstant.USERID+"&detail=1";
                    if(nowTime < listUserHomeworkEntity.getAnswerShowTime()){
                        String oktip = TimeUtils.formatMillisTo(listUserHomeworkEntity.getAnswerShowTime(), "yyyy-MM-dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + oktip);
                        showDanIOSDiaglog(mCtx, oktip);
                        return;
                    }
                    break;
            }
            // 试卷
            if(listUserHomeworkEntity
                    .getHomeworkType().equals("3")){
                urlStr += "&cardQuestion=1";
            }

            Intent intent = new Intent(mCtx, H5ExamsDetailActivity.class);
            intent.putExtra("urlStr", urlStr);
            intent.putExtra("homeworkname", listUserHomeworkEntity.getHomeworkName());
            // Request code 388 makes onActivityResult reload page 1 when the detail page returns
            // RESULT_OK.
            startActivityForResult(intent, 388);
        }
    }

    /**
     * The handler runs on the main thread so it can open a dialog whatever thread posted the
     * event. The event's index selects the row of the list shown.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnRedoHomeworkLoadExams2Event event) {
        showExitIOSDiaglog(mCtx, adapter.getItem(event.getIndex()));
    }

    public void showExitIOSDiaglog(final Activity activity, HomeworkDetailBean entity) {
        new ConfirmAlertDialog(activity).builder()
                .setMsg("重做将会清空已提交的内容，并且不可恢复，是否继续？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startRedoHomework(entity);

                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }


    private void startRedoHomework(HomeworkDetailBean entity){
        EasyHttp.post("/api/homework/startRedoHomework")
                .json("homeworkId", entity.getHomeworkId()+"")
                .json("userId", entity.getUserId()+"")
                .params("projectid", "15")
                .execute(new ExSimpleCallBack<String>(mCtx) {
                    @Override
                    public void onError(ApiException e) {
                        //请求失败
                        HttpLog.e( "###############　ApiException message: " + e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        //请求成功
                        LLog.w("String  response: " + response);

                        // The redo page opens only when the response text contains "true". Any
                        // other success body does nothing visible.
                        if(response.contains("true")){
                            String urlStr;
                            Intent intent = new Intent(mCtx, H5ExamsDetailActivity.class);
                            // The redo URL uses redo=1 in place of the state flags and gets the
                            // same cardQuestion=1 suffix for type "3". It returns with 388, so the
                            // list reloads afterwards.
                            urlStr = AppConstant.getBaseUrl(mCtx)+"/myroom/#/singlePaper?homeworkId="+entity.getHomeworkId()+"&userId="+AppConstant.USERID+"&redo=1";
                            if(entity.getHomeworkType().equals("3")){
                                urlStr += "&cardQuestion=1";
                            }
                            LLog.w("urlStr: " + urlStr);
                            intent.putExtra("urlStr", urlStr);
                            intent.putExtra("homeworkname", entity.getHomeworkName());
                            startActivityForResult(intent, 388);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreate so a destroyed activity stops receiving
        // redo events.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
