/*
 * Shows a server-paged list of questions from /api/common/listCCWithPage, with pull-to-refresh,
 * load-more paging, three sort headers and a two-group filter popup. The fields currentPage,
 * sortField, descOrAse, questionClassification and questionState feed every request built in
 * getListCCWithPage. listCCWithPageEntity holds the rows already shown. When it is null, the next
 * successful response replaces the list; otherwise the response is appended. So every action that
 * should start over first sets it to null and currentPage to 1, then reloads. Row actions go
 * through putUserInfo, which reloads page 1 on success, and results from the search, add and
 * detail screens also reset filters and reload.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.MyClickUtil;
import com.pelrevan.camera.adapter.ListCCWithPageAdapter;
import com.pelrevan.camera.adapter.TestpaperClassifyTwoAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LoadMoreListView;
import com.pelrevan.camera.entity.ClassifyDetailBean;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.popupwindows.PopUpWindowAnswer;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the back, search, add and black-list buttons and for the four
 * header cells, all registered in initView and routed by view id in onClick.
 */
public class AnswerListActivity extends BaseEyeActivity implements View.OnClickListener {
    private ImageView lefttitle_back;
    private ImageView iv_answer_search;
    private LoadMoreListView lv_ccwithpage_list;
    private SpringView sv_fresh_answer_list;
    private FrameLayout iv_answer_plus;
    private ImageView iv_answer_black;
    private ImageView iv_nodata;
    private RelativeLayout rl_content;
    private LinearLayout ll_type;
    private LinearLayout ll_classify, ll_classify2, ll_classify3, ll_classify4;
    private ImageView iv_classify;
    private ImageView iv_classify2;
    private ImageView iv_classify3;
    private ImageView iv_classify4;
    private TextView tv_classify;
    private TextView tv_classify2;
    private TextView tv_classify3;
    private TextView tv_classify4;
    /**
     * Built in onCreate with the shield, unshield and delete callbacks. It is fed a whole page
     * through setData on a fresh load, and only notified after rows are appended on load-more.
     */
    private ListCCWithPageAdapter adapter;
    /**
     * Rows accumulated across pages. Null means "no page loaded yet", which tells onSuccess to
     * replace rather than append and tells onError to show the no-data image instead of rolling
     * the page back.
     */
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;
    /**
     * Holds the filter popup built in popupinit. Its two grids and two buttons are fetched once
     * from it and wired there.
     */
    PopUpWindowAnswer popUpWindowAnswer;
    private RecyclerView recyc_classifyone;
    private RecyclerView recyc_classifytwo;
    private TextView btn_one;
    private TextView btn_two;
    GridLayoutManager gridLayoutManagerone;
    GridLayoutManager gridLayoutManagertwo;
    /**
     * Items of the first filter grid. Their index is what btn_two maps to a questionClassification
     * value, so the order built in popupinit matters.
     */
    List<ClassifyDetailBean> classifydataone = new ArrayList<>();
    /**
     * Items of the second filter grid. Their index 0 to 3 is copied straight into questionState by
     * btn_two.
     */
    List<ClassifyDetailBean> classifydatatwo = new ArrayList<>();
    TestpaperClassifyTwoAdapter testpaperClassifyAdapterone;
    TestpaperClassifyTwoAdapter testpaperClassifyAdaptertwo;
    /**
     * A 1-based page number sent with each request. Load-more increments it before requesting, and
     * a failed load-more decrements it again so the same page is retried.
     */
    private int currentPage = 1;
    /**
     * Sent unchanged as the questionClassification query value. It is set only from the first
     * filter grid position in btn_two, or reset to "1" by btn_one and onActivityResult.
     */
    private String questionClassification = "1";
    /**
     * Selects the sort column. "1", "2" and "3" belong to ll_classify, ll_classify2 and
     * ll_classify3 respectively, and onClick compares against it to decide between toggling
     * direction and switching column.
     */
    private String sortField = "1";
    private int questionState = 0;
    private static final int ANSWER_SEARCH_CODE = 387;
    private static final int ANSWER_ADD_CODE = 388;
    /**
     * Toggles between 6, shown with the down arrow icon, and 7, shown with the up arrow icon. It
     * returns to 6 whenever a different sort column is picked.
     */
    private int descOrAse = 6;
    /**
     * Pending grid picks made while the popup is open. They are reloaded from the committed
     * indices each time the popup opens, so picks left unconfirmed are dropped.
     */
    private int typeone_position;
    private int typetwo_position;
    // 点击筛选记住对应分类
    private int mSelectIndexOne = 0;
    /**
     * These hold the committed filter picks. typeone_position and typetwo_position are only
     * pending choices while the popup is open; they are copied here when btn_two confirms, and
     * btn_one sets both back to 0.
     */
    private int mSelectIndexTwo = 0;
    private int currentPosition=1;
    /**
     * Title filter of the last request. Load-more passes it back so that paging through search
     * results keeps the same search key, while refresh, sort and filter calls clear it by passing
     * "".
     */
    private String currentTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_list);
        initView();
        popupinit();
        // The refresh listener and FOLLOW type are attached only on API 21 and above. Below that,
        // pulling does not trigger onRefresh, and the onFinishFreshAndLoad calls in
        // getListCCWithPage are skipped the same way.
        if (Build.VERSION.SDK_INT >= 21) {
            sv_fresh_answer_list.setType(SpringView.Type.FOLLOW);
            sv_fresh_answer_list.setListener(new OnFreshListener());
        }
        sv_fresh_answer_list.setHeader(new DefaultHeader(this));
        // Each callback turns the row position into its commonCommentId and sends the matching
        // state code through putUserInfo. The null checks skip the call when no page has loaded
        // yet.
        adapter = new ListCCWithPageAdapter(this, true, new ListCCWithPageAdapter.UpdateState() {
            @Override
            public void onShield(int position) {
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    int commonCommentId = listCCWithPageEntity.getList().get(position).getCommonCommentId();
                    putUserInfo(commonCommentId, "8");//屏蔽
                }
            }

            @Override
            public void onCancleShield(int position) {
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    int commonCommentId = listCCWithPageEntity.getList().get(position).getCommonCommentId();
                    putUserInfo(commonCommentId, "1");//取消屏蔽
                }
            }

            @Override
            public void onDelete(int position) {
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    int commonCommentId = listCCWithPageEntity.getList().get(position).getCommonCommentId();
                    putUserInfo(commonCommentId, "3");//删除
                }
            }
        });
        lv_ccwithpage_list.setAdapter(adapter);
        lv_ccwithpage_list.setOnItemClickListener(new OnItemClickListener());
        lv_ccwithpage_list.setOnLoadMoreListener(new OnLoadMoreListener());

        // Starts from a clean state so the first response takes the replace branch in onSuccess.
        currentPage = 1;
        listCCWithPageEntity = null;
        getListCCWithPage("");
    }

    private void initView() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        iv_answer_search = findViewById(R.id.iv_answer_search);
        iv_nodata = findViewById(R.id.iv_nodata);
        lv_ccwithpage_list = findViewById(R.id.lv_ccwithpage_list);
        sv_fresh_answer_list = findViewById(R.id.sv_fresh_answer_list);
        iv_answer_plus = findViewById(R.id.iv_answer_plus);
        iv_answer_black = findViewById(R.id.iv_answer_black);
        rl_content = findViewById(R.id.rl_content);
        ll_type = findViewById(R.id.ll_type);
        ll_classify = findViewById(R.id.ll_classify);
        tv_classify = findViewById(R.id.tv_classify);
        iv_classify = findViewById(R.id.iv_classify);
        ll_classify2 = findViewById(R.id.ll_classify2);
        tv_classify2 = findViewById(R.id.tv_classify2);
        iv_classify2 = findViewById(R.id.iv_classify2);
        ll_classify3 = findViewById(R.id.ll_classify3);
        tv_classify3 = findViewById(R.id.tv_classify3);
        iv_classify3 = findViewById(R.id.iv_classify3);
        ll_classify4 = findViewById(R.id.ll_classify4);
        tv_classify4 = findViewById(R.id.tv_classify4);
        iv_classify4 = findViewById(R.id.iv_classify4);

        lefttitle_back.setOnClickListener(this);
        iv_answer_search.setOnClickListener(this);
        iv_answer_plus.setOnClickListener(this);
        iv_answer_black.setOnClickListener(this);
        ll_classify.setOnClickListener(this);
        ll_classify2.setOnClickListener(this);
        ll_classify3.setOnClickListener(this);
        ll_classify4.setOnClickListener(this);
    }

    private void popupinit() {
        // Grids and buttons come from the popup's own layout, so they must be fetched here before
        // any adapters or listeners can be attached to them.
        popUpWindowAnswer = new PopUpWindowAnswer(this, 4);
        recyc_classifyone = popUpWindowAnswer.getRecyc_classifyone();
        recyc_classifytwo = popUpWindowAnswer.getRecyc_classifytwo();
        btn_one = popUpWindowAnswer.getBtn_one();
        btn_two = popUpWindowAnswer.getBtn_two();

        gridLayoutManagerone = new GridLayoutManager(this, 4);
        gridLayoutManagerone.setOrientation(RecyclerView.VERTICAL);
        testpaperClassifyAdapterone = new TestpaperClassifyTwoAdapter(this);
        recyc_classifyone.setAdapter(testpaperClassifyAdapterone);
        recyc_classifyone.setLayoutManager(gridLayoutManagerone);

        gridLayoutManagertwo = new GridLayoutManager(this, 4);
        gridLayoutManagertwo.setOrientation(RecyclerView.VERTICAL);
        testpaperClassifyAdaptertwo = new TestpaperClassifyTwoAdapter(this);
        recyc_classifytwo.setAdapter(testpaperClassifyAdaptertwo);
        recyc_classifytwo.setLayoutManager(gridLayoutManagertwo);

        // Builds the first group with "全部" preselected at index 0. Positions 0 to 4 are later
        // mapped by btn_two to the classification codes, so inserting or reordering items changes
        // which code each label sends.
        ClassifyDetailBean classifyDetailBeanone0 = new ClassifyDetailBean();
        classifyDetailBeanone0.setClassifyName("全部");
        classifyDetailBeanone0.setChoosen(true);
        ClassifyDetailBean classifyDetailBeanone1 = new ClassifyDetailBean();
        classifyDetailBeanone1.setClassifyName("提给我的");
        ClassifyDetailBean classifyDetailBeanone2 = new ClassifyDetailBean();
        classifyDetailBeanone2.setClassifyName("关注");
        ClassifyDetailBean classifyDetailBeanone3 = new ClassifyDetailBean();
        classifyDetailBeanone3.setClassifyName("提问");
        ClassifyDetailBean classifyDetailBeanone4 = new ClassifyDetailBean();
        classifyDetailBeanone4.setClassifyName("回答");
        classifydataone.add(classifyDetailBeanone0);
        classifydataone.add(classifyDetailBeanone1);
        classifydataone.add(classifyDetailBeanone2);
        classifydataone.add(classifyDetailBeanone3);
        classifydataone.add(classifyDetailBeanone4);
        testpaperClassifyAdapterone.setDatas(classifydataone);

        // Builds the second group, also with index 0 preselected. Position 0 leads to
        // questionState 0, which getListCCWithPage omits from the request.
        ClassifyDetailBean classifyDetailBeantwo0 = new ClassifyDetailBean();
        classifyDetailBeantwo0.setClassifyName("全部");
        classifyDetailBeantwo0.setChoosen(true);
        ClassifyDetailBean classifyDetailBeantwo1 = new ClassifyDetailBean();
        classifyDetailBeantwo1.setClassifyName("待回复");
        ClassifyDetailBean classifyDetailBeantwo2 = new ClassifyDetailBean();
        classifyDetailBeantwo2.setClassifyName("待解决");
        ClassifyDetailBean classifyDetailBeantwo3 = new ClassifyDetailBean();
        classifyDetailBeantwo3.setClassifyName("已解决");
        classifydatatwo.add(classifyDetailBeantwo0);
        classifydatatwo.add(classifyDetailBeantwo1);
        classifydatatwo.add(classifyDetailBeantwo2);
        classifydatatwo.add(classifyDetailBeantwo3);
        testpaperClassifyAdaptertwo.setDatas(classifydatatwo);

        // Keeps single selection: it clears every flag, marks the tapped item and records it only
        // as pending in typeone_position. setDatas is called again so the grid redraws the new
        // highlight.
        testpaperClassifyAdapterone.setMyonitemclicklistener(new TestpaperClassifyTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                for (int i = 0; i < classifydataone.size(); i++) {
                    classifydataone.get(i).setChoosen(false);
                }
                typeone_position = position;
                classifydataone.get(position).setChoosen(true);
                testpaperClassifyAdapterone.setDatas(classifydataone);
            }
        });
        // Same single-select logic for the second grid, recording the pick in typetwo_position.
        testpaperClassifyAdaptertwo.setMyonitemclicklistener(new TestpaperClassifyTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                for (int i = 0; i < classifydatatwo.size(); i++) {
                    classifydatatwo.get(i).setChoosen(false);
                }
                typetwo_position = position;
                classifydatatwo.get(position).setChoosen(true);
                testpaperClassifyAdaptertwo.setDatas(classifydatatwo);
            }
        });
        // Reset button. It closes the popup, puts both grids back on index 0, clears both pending
        // and committed indices and the query codes, greys the filter header, then reloads from
        // page 1.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowAnswer.getPopupWindow().dismiss();
                for (int i = 0; i < classifydataone.size(); i++) {
                    classifydataone.get(i).setChoosen(false);
                }
                classifydataone.get(0).setChoosen(true);
                testpaperClassifyAdapterone.setDatas(classifydataone);
                for (int i = 0; i < classifydatatwo.size(); i++) {
                    classifydatatwo.get(i).setChoosen(false);
                }
                classifydatatwo.get(0).setChoosen(true);
                testpaperClassifyAdaptertwo.setDatas(classifydatatwo);
                typeone_position = 0;
                typetwo_position = 0;
                mSelectIndexOne = 0;
                mSelectIndexTwo = 0;
                questionClassification = "1";
                questionState = 0;
                tv_classify4.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify4.setImageResource(R.drawable.ic_screening_off);

                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
            }
        });
        // Confirm button. It commits the pending picks, then turns them into query values. For
        // example, picking position 2 in the first grid and 3 in the second sends
        // questionClassification "5" and questionState 3, and turns the header blue. Leaving both
        // at 0 keeps the header grey.
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectIndexOne = typeone_position;
                mSelectIndexTwo = typetwo_position;
                popUpWindowAnswer.getPopupWindow().dismiss();
                if (typeone_position == 0 && typetwo_position == 0) {
                    tv_classify4.setTextColor(getResources().getColor(R.color.textColor_666));
                    iv_classify4.setImageResource(R.drawable.ic_screening_off);
                } else {
                    tv_classify4.setTextColor(getResources().getColor(R.color.mysystem_blue));
                    iv_classify4.setImageResource(R.drawable.ic_screening_on);
                }

                // The mapping is not in position order: positions 0 to 4 give "1", "2", "5", "3"
                // and "4".
                if (typeone_position == 0) {
                    questionClassification = "1";
                } else if (typeone_position == 1) {
                    questionClassification = "2";
                } else if (typeone_position == 2) {
                    questionClassification = "5";
                } else if (typeone_position == 3) {
                    questionClassification = "3";
                } else if (typeone_position == 4) {
                    questionClassification = "4";
                }
                if (typetwo_position == 0) {
                    questionState = 0;
                } else if (typetwo_position == 1) {
                    questionState = 1;
                } else if (typetwo_position == 2) {
                    questionState = 2;
                } else if (typetwo_position == 3) {
                    questionState = 3;
                }
                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
            }
        });
        // Removes the dim overlay that the ll_classify4 branch puts on rl_content. The dismiss
        // path, whether button or outside tap, therefore always restores the list's look.
        popUpWindowAnswer.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDismiss() {
                rl_content.setForeground(null);
            }
        });
    }

    /**
     * Opens the detail screen with request code 999. Whenever that screen returns, with any result
     * code, onActivityResult reloads page 1.
     */
    private class OnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The detail screen is started only when MyClickUtil.isFastClick() returns true. The
            // adapter is notified inside the same branch.
            if (MyClickUtil.isFastClick()) {
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    Intent intent = new Intent(AnswerListActivity.this, H5AnswerActivity.class);
                    intent.putExtra("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId());
                    intent.putExtra("booleancare", listCCWithPageEntity.getList().get(position).isCollection());
                    intent.putExtra("courseWareName", listCCWithPageEntity.getList().get(position).getTitle());
                    intent.putExtra("entertype", 1);
                    startActivityForResult(intent, 999);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Requests the next page with the current title. onSuccess appends the rows and calls
     * setLoadCompleted, and a failure rolls currentPage back.
     */
    private class OnLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
        @Override
        public void onloadMore() {
            currentPage++;
            getListCCWithPage(currentTitle);
        }
    }

    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            // Pull-to-refresh drops the loaded rows and the title filter, so it always returns to
            // an unfiltered page 1 with the current sort and popup filters.
            listCCWithPageEntity = null;
            currentPage = 1;
            getListCCWithPage("");
        }

        @Override
        public void onLoadmore() {

        }
    }


    /**
     * Records the title first so that later load-more calls reuse it. The other parameters come
     * straight from the shared fields, so callers must set them before calling.
     */
    private void getListCCWithPage(String title) {
        currentTitle = title;
        GetRequest getRequest = EasyHttp.get("/api/common/listCCWithPage")
                .params("currentPage", "" + currentPage)
                .params("descOrAse", "" + descOrAse)
                .params("questionClassification", questionClassification)
                .params("sortField", sortField)
                .params("title",title);
        // A questionState of 0 comes from the "全部" choice, so the parameter is left out entirely
        // rather than sent as 0.
        if (questionState != 0) {
            getRequest.params("questionState", "" + questionState);
        }
        getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                try {
                    if (Build.VERSION.SDK_INT >= 21) {
                        sv_fresh_answer_list.onFinishFreshAndLoad();
                    }
                    // If no page had loaded, a failure shows the no-data image. Otherwise it was a
                    // load-more, so the page counter is undone and the footer is released for
                    // another attempt.
                    if (listCCWithPageEntity == null) {
                        sv_fresh_answer_list.setVisibility(View.GONE);
                        iv_nodata.setVisibility(View.VISIBLE);
                    } else {
                        currentPage--;
                        lv_ccwithpage_list.setLoadCompleted();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ListCCWithPageEntity response) {
                LLog.w("ListCCWithPage  response: " + response);
                try {
                    // Drops rows whose state is "3", the code putUserInfo sends for delete. The
                    // i-- compensates for the shift after remove. For example, with states
                    // ["1","3","3","2"], removing index 1 brings the second "3" to index 1, and
                    // the i-- makes the loop check that index again.
                    if (response != null && response.getData() != null && response.getData().getList() != null) {
                        for (int i = 0; i < response.getData().getList().size(); i++) {
                            if (response.getData().getList().get(i).getState().equals("3")) {
                                response.getData().getList().remove(i);
                                i--;
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (Build.VERSION.SDK_INT >= 21) {
                    sv_fresh_answer_list.onFinishFreshAndLoad();
                }
                // A non-null entity means this response is a further page, so its rows are
                // appended to the existing list. Otherwise the response data becomes the whole
                // list and is handed to the adapter.
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    LLog.w("-- loadMore --");
                    if (response.getData() != null && response.getData().getList() != null &&  response.getData().getList().size()>0) {
                        listCCWithPageEntity.getList().addAll(response.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                    try {
                        lv_ccwithpage_list.setLoadCompleted();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    listCCWithPageEntity = response.getData();
                    adapter.setData(response.getData());
                }
                // Visibility follows the accumulated list, not just this response. An empty later
                // page keeps the list shown, while an empty first page switches to the no-data
                // image.
                if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                    sv_fresh_answer_list.setVisibility(View.GONE);
                    iv_nodata.setVisibility(View.VISIBLE);
                } else {
                    sv_fresh_answer_list.setVisibility(View.VISIBLE);
                    iv_nodata.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * @param commonCommentId
     * @param nowstate        1 取消屏蔽 3 删除 8 屏蔽
     */
    private void putUserInfo(int commonCommentId, String nowstate) {
        // Sends the row id and new state as a JSON body in a PUT. The codes used are those listed
        // in the javadoc above: "1", "3" and "8".
        PutRequest putRequest = EasyHttp.put("/api/common/updateState")
                .json("commonCommentId", commonCommentId + "")
                .json("state", nowstate);
        putRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("updateState  response: " + response);
                // Reloads from page 1 so the changed row shows its new state. A deleted row, now
                // in state "3", is filtered out by onSuccess. On error nothing is reloaded and the
                // list stays as it was.
                currentPage = 1;
                listCCWithPageEntity = null;
                getListCCWithPage("");
            }
        });
    }

    /**
     * API 23 is required because the ll_classify4 branch calls setForeground on rl_content.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            // Adding a question and opening the black list share ANSWER_ADD_CODE, so an OK result
            // from either one takes the same reset-and-reload path in onActivityResult.
            case R.id.iv_answer_plus:
                intent = new Intent(this, AnswerPutQuestionActivity.class);
                startActivityForResult(intent, ANSWER_ADD_CODE);
                break;
            case R.id.iv_answer_search:
                intent = new Intent(this, AnswerSearchActivity.class);
                startActivityForResult(intent, ANSWER_SEARCH_CODE);
                break;
            case R.id.iv_answer_black:
                intent = new Intent(this, AnswerBlackActivity.class);
                startActivityForResult(intent, ANSWER_ADD_CODE);
                break;
            // Tapping the active sort column flips the direction, and tapping another column
            // switches to it in the down direction. For example, with sortField "2", a tap here
            // sets "1" and 6 with the down icon, and a second tap sets 7 with the up icon. The
            // other two headers are greyed and page 1 is reloaded.
            case R.id.ll_classify:
                if (sortField.equals("1")) {
                    if (descOrAse == 6) {
                        descOrAse = 7;
                        tv_classify.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify.setImageResource(R.drawable.ic_menu_up_on);
                    } else {
                        descOrAse = 6;
                        tv_classify.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify.setImageResource(R.drawable.ic_menu_down_on);
                    }
                } else {
                    sortField = "1";
                    descOrAse = 6;
                    tv_classify.setTextColor(getResources().getColor(R.color.mysystem_blue));
                    iv_classify.setImageResource(R.drawable.ic_menu_down_on);
                }
                tv_classify2.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify2.setImageResource(R.drawable.ic_menu_down_off);
                tv_classify3.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify3.setImageResource(R.drawable.ic_menu_down_off);

                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
                break;
            case R.id.ll_classify2:
                if (sortField.equals("2")) {
                    if (descOrAse == 6) {
                        descOrAse = 7;
                        tv_classify2.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify2.setImageResource(R.drawable.ic_menu_up_on);
                    } else {
                        descOrAse = 6;
                        tv_classify2.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify2.setImageResource(R.drawable.ic_menu_down_on);
                    }
                } else {
                    sortField = "2";
                    descOrAse = 6;
                    tv_classify2.setTextColor(getResources().getColor(R.color.mysystem_blue));
                    iv_classify2.setImageResource(R.drawable.ic_menu_down_on);
                }
                tv_classify.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify.setImageResource(R.drawable.ic_menu_down_off);
                tv_classify3.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify3.setImageResource(R.drawable.ic_menu_down_off);

                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
                break;
            case R.id.ll_classify3:
                if (sortField.equals("3")) {
                    if (descOrAse == 6) {
                        descOrAse = 7;
                        tv_classify3.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify3.setImageResource(R.drawable.ic_menu_up_on);
                    } else {
                        descOrAse = 6;
                        tv_classify3.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify3.setImageResource(R.drawable.ic_menu_down_on);
                    }
                } else {
                    sortField = "3";
                    descOrAse = 6;
                    tv_classify3.setTextColor(getResources().getColor(R.color.mysystem_blue));
                    iv_classify3.setImageResource(R.drawable.ic_menu_down_on);
                }
                tv_classify.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify.setImageResource(R.drawable.ic_menu_down_off);
                tv_classify2.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify2.setImageResource(R.drawable.ic_menu_down_off);

                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
                break;
            // Dims the list, shows the popup under ll_type, then redraws both grids from the
            // committed indices. This way picks made during an earlier opening that was closed
            // without confirming no longer show. No request is made until btn_one or btn_two is
            // pressed.
            case R.id.ll_classify4:
                rl_content.setForeground(getResources().getDrawable(R.color.menu_pop_foregruond));
                popUpWindowAnswer.PopUpWindowAnswer(ll_type);

                for (int i = 0; i < classifydataone.size(); i++) {
                    classifydataone.get(i).setChoosen(false);
                }
                typeone_position = mSelectIndexOne;
                classifydataone.get(mSelectIndexOne).setChoosen(true);
                testpaperClassifyAdapterone.setDatas(classifydataone);
                for (int i = 0; i < classifydatatwo.size(); i++) {
                    classifydatatwo.get(i).setChoosen(false);
                }
                typetwo_position = mSelectIndexTwo;
                classifydatatwo.get(mSelectIndexTwo).setChoosen(true);
                testpaperClassifyAdaptertwo.setDatas(classifydatatwo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search and add results count only with RESULT_OK. Both reset classification and sort
        // column to "1", but questionState, descOrAse and the header colours keep their values.
        if (resultCode == RESULT_OK) {
            if (requestCode == ANSWER_SEARCH_CODE) {
                currentPage = 1;
                listCCWithPageEntity = null;
                questionClassification = "1";
                sortField = "1";
                // A non-empty search_key becomes the title filter. Because getListCCWithPage
                // stores it in currentTitle, load-more then keeps paging through the search
                // results.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("search_key"))) {
                    getListCCWithPage(data.getStringExtra("search_key"));
                } else {
                    getListCCWithPage("");
                }

            } else if (requestCode == ANSWER_ADD_CODE) {
                LLog.w("-------------0x184----------------");
                currentPage = 1;
                listCCWithPageEntity = null;
                questionClassification = "1";
                sortField = "1";
                currentPosition=0;
                Log.i("Tester", "删除列表刷新: ");
                getListCCWithPage("");
            }
        }
        // Checked outside the RESULT_OK test, so returning from the detail screen in any way
        // reloads page 1 with classification and sort reset.
        if (requestCode == 999) {
            LLog.w("-------------0x184----------------");
            currentPage = 1;
            listCCWithPageEntity = null;
            questionClassification = "1";
            sortField = "1";
            currentPosition=0;
            Log.i("Tester", "删除列表刷新: ");
            getListCCWithPage("");
        }
    }
}
