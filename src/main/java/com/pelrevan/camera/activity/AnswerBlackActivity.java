/*
 * Lets the user pick students from a paged school student list and send them to a blacklist with a
 * PUT request. onCreate sets up the views and the class-filter popup, then asks for the current
 * blacklist. Only when that answer arrives is the list adapter built, and then the first page of
 * students is requested. Search, the class filter, pull-to-refresh and load-more each reset or
 * advance shared state before calling getSchoolStudentList: currentPage, getkeyword, classid and
 * listCCWithPageEntity. A separate request fills the filter popup, with a "全部" entry put first.
 */
package com.pelrevan.camera.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.KeyBoardUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.AnswerBlackNameScreenAdapter;
import com.pelrevan.camera.adapter.SchoolStudentListdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.LoadMoreListView;
import com.pelrevan.camera.entity.ClassListByCourseIdEntity;
import com.pelrevan.camera.entity.ListUserBlackByCommomEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopUpWindowBlackName;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AnswerBlackActivity extends BaseEyeActivity implements View.OnClickListener {

    private LinearLayout ll_title;
    private LinearLayout ll_no_search;
    private ImageView iv_blackname_search;
    private LinearLayout ll_search;
    private EditText ed_blackname;
    private TextView tv_cancle_select;
    private ImageView lefttitle_back;
    private ImageView iv_nodata;
    private LoadMoreListView lv_ccwithpage_list;
    private SpringView sv_fresh_answer_list;
    /**
     * 1-based page number sent to the student endpoint. Load-more raises it, and a failed later
     * page lowers it again.
     */
    private int currentPage = 1;
    /**
     * Student data gathered across pages. When it is null, the next successful response replaces
     * the list instead of being appended to it.
     */
    private SchoolStudentListEntity.DataBean listCCWithPageEntity;
    private SchoolStudentListdapter adapter;
    private TextView tv_answer_black_add;
    private ImageView iv_answer_black;
    PopUpWindowBlackName popUpWindowBlackName;
    private RecyclerView recyc_blackname;
    LinearLayoutManager linearLayoutManager;
    AnswerBlackNameScreenAdapter answerBlackNameScreenAdapter;
    /**
     * Entries shown in the filter popup. Once classes load, index 0 is the "全部" entry added
     * locally.
     */
    List<ClassListByCourseIdEntity.DataBean> answerBlackNameScreen = new ArrayList<>();
    /**
     * Keyword sent with every student request. The empty string means no search is active.
     */
    private String getkeyword = "";
    /**
     * classId parameter. It stays empty until a popup entry is picked, then holds that entry's id
     * as text, so an id of 12 becomes "12".
     */
    private String classid ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_black);
        // Registers the activity with the application object. onDestroy removes it again, so the
        // two calls must stay paired.
        MyApplication.getInstance().addactivity(this);

        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.TRANSPARENT);

        initView();
        initpop();
        // The refresh listener is registered only on API 21 and above. On older devices the header
        // is still set, but pulling down triggers no reload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //需要Android5.0以上的手机
            sv_fresh_answer_list.setType(SpringView.Type.FOLLOW);
            sv_fresh_answer_list.setListener(new OnFreshListener());//刷新事件的监听器
        }
        DefaultHeader defaultHeader = new DefaultHeader(this);
        sv_fresh_answer_list.setHeader(defaultHeader);
        // The blacklist must load first, because its response builds the adapter. Student
        // responses that arrive while the adapter is null are thrown away.
        listUserBlackByCommon();
        // Independent of the student list; it only fills the filter popup.
        getClassListByCourseId();
    }

    private void initView() {
        ll_title = findViewById(R.id.ll_title);
        ll_no_search = findViewById(R.id.ll_no_search);
        iv_blackname_search = findViewById(R.id.iv_blackname_search);
        ll_search = findViewById(R.id.ll_search);
        ed_blackname = findViewById(R.id.ed_blackname);
        tv_cancle_select = findViewById(R.id.tv_cancle_select);
        lefttitle_back = findViewById(R.id.lefttitle_back);
        iv_nodata = findViewById(R.id.iv_nodata);
        lv_ccwithpage_list = findViewById(R.id.lv_ccwithpage_list);
        sv_fresh_answer_list = findViewById(R.id.sv_fresh_answer_list);
        tv_answer_black_add = findViewById(R.id.tv_answer_black_add);
        iv_answer_black = findViewById(R.id.iv_answer_black);

        //设置Onclick
        lefttitle_back.setOnClickListener(this);
        iv_blackname_search.setOnClickListener(this);
        tv_cancle_select.setOnClickListener(this);
        tv_answer_black_add.setOnClickListener(this);
        iv_answer_black.setOnClickListener(this);

        //搜索
        ed_blackname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is closed on every editor action, even ones that are not a search.
                KeyBoardUtils.closeKeybord(ed_blackname, AnswerBlackActivity.this);
                // Accepts either the IME search action or a hardware Enter key-down. Any other
                // action returns false so the system handles it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    Log.i("dev", "onEditorAction: 搜索1");
                    Log.i("dev", "onEditorAction: 搜索22" + (v.getText().toString() != null));
                    // Empty text starts no request, but the event is still consumed.
                    // listCCWithPageEntity is not cleared here; the page-1 keyword branch in
                    // onSuccess replaces the list instead.
                    if (v.getText().toString() != null && !v.getText().toString().equals("")) {
                        getkeyword = v.getText().toString();
                        currentPage = 1;
                        Log.i("dev", "onEditorAction: 搜索 " + getkeyword);
                        getSchoolStudentList();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //3 初始化pop布局
    private void initpop() {
        if (popUpWindowBlackName != null) {
            popUpWindowBlackName = null;
        }
        // Each call builds a fresh popup and replaces any earlier one, so the adapter and
        // listeners below are attached to this new instance.
        popUpWindowBlackName = new PopUpWindowBlackName(AnswerBlackActivity.this, 4);

        recyc_blackname = popUpWindowBlackName.getRecyc_blackname();

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        answerBlackNameScreenAdapter = new AnswerBlackNameScreenAdapter(AnswerBlackActivity.this);
        recyc_blackname.setLayoutManager(linearLayoutManager);
        recyc_blackname.setAdapter(answerBlackNameScreenAdapter);

        answerBlackNameScreenAdapter.setMyonitemclicklistener(new AnswerBlackNameScreenAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Paging and data are reset so the filtered result replaces the list instead of
                // being appended to it.
                currentPage = 1;
                listCCWithPageEntity = null;
                // Every mark is cleared first, so at most one entry ends up chosen.
                for (int i = 0; i < answerBlackNameScreen.size(); i++) {
                    answerBlackNameScreen.get(i).setIschoose(false);
                }
                // An entry with classId 0 keeps the grey icon and is not marked. Any other id
                // turns the icon blue and marks that entry.
                if (answerBlackNameScreen.get(position).getClassId() == 0) {
                    iv_answer_black.setImageResource(R.drawable.ic_screening);
                } else {
                    iv_answer_black.setImageResource(R.drawable.ic_screening_blue);
                    answerBlackNameScreen.get(position).setIschoose(true);
                }

                answerBlackNameScreenAdapter.setDatas(answerBlackNameScreen);
                // The number becomes the string sent as classId, for example 5 becomes "5".
                classid = answerBlackNameScreen.get(position).getClassId()+"";

                getSchoolStudentList();

                // Dismissing the popup fires the dismiss listener below, which removes the dim
                // overlay.
                popUpWindowBlackName.getPopupWindow().dismiss();
            }
        });

        //pop的消失
        popUpWindowBlackName.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDismiss() {
                // Removes the dim foreground that onClick sets just before showing the popup.
                sv_fresh_answer_list.setForeground(null);
            }
        });
    }

    //1.1 请求学生列表
    private void getSchoolStudentList() {
        // Fixed page size of 20 and usState "1". Platform, school and sort are sent as empty
        // strings.
        EasyHttp.get("/api/user/getSchoolStudentList")
                .params("classId", classid)
                .params("currentPage", currentPage + "")
                .params("keyword", getkeyword)
                .params("platformId", "")
                .params("pageSize", "20")
                .params("schoolId", "")
                .params("sortType", "")
                .params("usState", "1")
                .execute(new ExSimpleCallBack<SchoolStudentListEntity>(AnswerBlackActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                        //停止刷新
                        try {
                            // Stops the refresh and load animations; like the listener, this runs
                            // only on API 21 and above.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                sv_fresh_answer_list.onFinishFreshAndLoad();    //上拉和下拉动作完成
                            }

                            // With no data loaded yet, the empty-state image replaces the list.
                            // Otherwise a failed later page rolls currentPage back, so if page 3
                            // fails, the next load-more asks for page 3 again.
                            if (listCCWithPageEntity == null) {
                                sv_fresh_answer_list.setVisibility(View.GONE);
                                tv_answer_black_add.setVisibility(View.GONE);
                                iv_nodata.setVisibility(View.VISIBLE);
                            } else if (currentPage > 1) {
                                currentPage--;
                                lv_ccwithpage_list.setLoadCompleted();
                            }

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(SchoolStudentListEntity response) {
                        LLog.w("ListCCWithPage  response: " + response);
                        //停止刷新
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_answer_list.onFinishFreshAndLoad();    //上拉和下拉动作完成
                        }
                        // Drops any response that arrives before listUserBlackByCommon has created
                        // the adapter.
                        if (adapter == null) {
                            return;
                        }
                        // No data yet means a fresh load, which replaces the list. Otherwise the
                        // response is treated as a further page and appended.
                        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null) {
                            listCCWithPageEntity = response.getData();
                            adapter.setData(listCCWithPageEntity);
                        } else {
                            LLog.w("-- loadMore --");
                            // An empty or missing page appends nothing, but loading is still
                            // marked complete so load-more can fire again.
                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                //集合类型的追加给父亲数据
                                listCCWithPageEntity.getList().addAll(response.getData().getList());
                                //刷新
                                adapter.notifyDataSetChanged();
                            }

                            try {
                                lv_ccwithpage_list.setLoadCompleted();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        // A keyword search does not clear listCCWithPageEntity, so its first page
                        // would go through the append branch above. This replaces the list with
                        // the search result instead. For example, after searching "li" on page 1,
                        // only the matches remain shown.
                        if (currentPage == 1&&!getkeyword.equals("")) {
                            listCCWithPageEntity = response.getData();
                            adapter.setData(listCCWithPageEntity);
                        }

                        //如果数据总集合数为0的时候就隐藏加号
                        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                            sv_fresh_answer_list.setVisibility(View.GONE);
                            tv_answer_black_add.setVisibility(View.GONE);
                            iv_nodata.setVisibility(View.VISIBLE);
                        } else {
                            sv_fresh_answer_list.setVisibility(View.VISIBLE);
                            tv_answer_black_add.setVisibility(View.VISIBLE);
                            iv_nodata.setVisibility(View.GONE);
                        }

                    }
                });
    }

    //1.1 请求黑名单列表
    private void listUserBlackByCommon() {
        // A page size of 9999 fetches the whole blacklist in one request. currentPage is 1 when
        // this runs from onCreate.
        EasyHttp.get("/api/common/listUserBlackByCommon")
                .params("currentPage", currentPage + "")
                .params("pageSize", "9999")
                .execute(new ExSimpleCallBack<ListUserBlackByCommomEntity>(AnswerBlackActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ListUserBlackByCommomEntity response) {
                        LLog.w("listUserBlackByCommon  response: " + response);

                        // Every success rebuilds the adapter from the blacklist response and
                        // attaches load-more to the list.
                        adapter = new SchoolStudentListdapter(AnswerBlackActivity.this, response);
                        lv_ccwithpage_list.setAdapter(adapter);
                        lv_ccwithpage_list.setOnLoadMoreListener(new OnLoadMoreListener());

                        // Resets to the first page with no data, so the first student response
                        // replaces the list.
                        currentPage = 1;
                        listCCWithPageEntity = null;
                        getSchoolStudentList();
                    }
                });
    }

    /**
     * Each load-more asks for the next page. A failure rolls the page number back in onError.
     */
    private class OnLoadMoreListener implements com.pelrevan.camera.customview.LoadMoreListView.OnLoadMoreListener {
        @Override
        public void onloadMore() {
            currentPage++;
            getSchoolStudentList();
        }
    }

    //2 下拉刷新
    private class OnFreshListener implements SpringView.OnFreshListener {
        /**
         * Pull-down clears the data and reloads page 1, keeping the current keyword and class
         * filter.
         */
        @Override
        public void onRefresh() {
            listCCWithPageEntity = null;
            currentPage = 1;
            getSchoolStudentList();
        }

        /**
         * Left empty because paging comes from the list's own load-more listener.
         */
        @Override
        public void onLoadmore() {

        }
    }

    //分类筛选
    private void getClassListByCourseId() {
        EasyHttp.get("/api/homework/getClassListByCourseId")
                .execute(new ExSimpleCallBack<ClassListByCourseIdEntity>(AnswerBlackActivity.this
                ) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ClassListByCourseIdEntity response) {
                        LLog.w("getClassListByCourseId  response: " + response);
                        // The list is cleared before rebuilding, so a repeated response does not
                        // duplicate entries. The "全部" entry is created without setting a classId.
                        answerBlackNameScreen.clear();
                        ClassListByCourseIdEntity.DataBean all = new ClassListByCourseIdEntity.DataBean();
                        all.setClassName("全部");
                        answerBlackNameScreen.add(all);
                        answerBlackNameScreen.addAll(response.getData());
                        answerBlackNameScreenAdapter.setDatas(answerBlackNameScreen);
                    }
                });
    }

    //2 顶部点击事件
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.iv_answer_black:
                //4 弹出pop
                //阴影
                sv_fresh_answer_list.setForeground( getResources().getDrawable(R.color.menu_pop_foregruond) );
                // The list is dimmed before the popup is shown below the title bar. The popup's
                // dismiss listener removes the dim.
                popUpWindowBlackName.PopUpWindowBlackName(ll_title);

                break;
            // Only swaps the title row for the search bar; nothing is requested until a search
            // action.
            case R.id.iv_blackname_search:
                ll_no_search.setVisibility(View.GONE);
                ll_search.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancle_select:
                // Cancelling clears the keyword and the data and reloads page 1, keeping the class
                // filter. The search bar then hides again.
                getkeyword = "";
                currentPage = 1;
                listCCWithPageEntity = null;
                ed_blackname.setText("");
                getSchoolStudentList();
                ll_no_search.setVisibility(View.VISIBLE);
                ll_search.setVisibility(View.GONE);
                break;
            case R.id.tv_answer_black_add:
                LLog.w("tv_answer_black_add");
                updateUserBlack();
                break;
            default:
                break;
        }
    }

    //3 黑名单添加数据
    private void updateUserBlack() {
        //1把需要添加的哪个id放到黑名单
        JSONArray array = new JSONArray();
        // If the adapter is null or holds no selected ids, an empty array is sent.
        if (adapter != null && adapter.userIds != null) {
            for ( int i = 0; i < adapter.userIds.size(); i++) {
                array.put(adapter.userIds.get(i));
            }
        }
        //请求黑名单添加
        EasyHttp.put("/api/common/UpdateUserBlack")
                .json("userIdList", array)
                .execute(new ExSimpleCallBack<String>(AnswerBlackActivity.this) {
                    // On failure the error is logged and the screen stays open.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("###############　onSuccess " + response);
                        // The screen closes only after the server accepts the update.
                        finish();
                    }
                });
    }

    //销毁时移除
    @Override
    protected void onDestroy() {
        // Removes this activity from the application's registry, matching addactivity in onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
