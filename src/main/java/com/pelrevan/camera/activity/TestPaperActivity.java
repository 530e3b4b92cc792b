/*
 * Lists test papers page by page, 20 per request, filtered by a category and a status picked from
 * two drop-down popups, with pull-to-refresh, load-more, preview or analysis of a paper, and
 * deletion after a confirmation dialog. The fields papernum, getpapertypeid and paperstate hold
 * the current query; each filter change, refresh or successful delete resets papernum to 1 and
 * calls getTestpaperList, which replaces the list for page 1 and appends for later pages.
 * paperGeneration lets that method drop responses from a query that has since restarted.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.TestPaperListAdapter;
import com.pelrevan.camera.adapter.TestpapaerClassifyOneAdapter;
import com.pelrevan.camera.adapter.TestpaperClassifyTwoAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.dialog.Dialog_twobutton_notitle;
import com.pelrevan.camera.dialog.ExamPaperDialog;
import com.pelrevan.camera.entity.ClassifyDetailBean;
import com.pelrevan.camera.entity.DeleteTestpaperEntity;
import com.pelrevan.camera.entity.TestPaperListEntity;
import com.pelrevan.camera.entity.TestpaperClassifyEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopUpWindowClassifyOne;
import com.pelrevan.camera.popupwindows.PopUpWindowClassifyTwo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

//试卷
public class TestPaperActivity extends BaseEyeActivity implements View.OnClickListener {

    ImageView lefttitle_back;
    TextView lefttitle_title;
    LinearLayout ll_type;//筛选布局

    LinearLayout ll_classify;//分类筛选
    TextView tv_classify;
    ImageView iv_classify;

    LinearLayout ll_classify2;//状态筛选
    TextView tv_classify2;
    ImageView iv_classify2;
    ImageView iv_nopaper;//暂无数据
    ImageView middletitle_search;//搜索
    SpringView myspringview;
    RecyclerView recyc_testpaper;

    TestPaperListAdapter testPaperListAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page to request next; 1 means the list is replaced, higher values append. Load-more raises
     * it before its request, and a failed later page lowers it again.
     */
    int papernum = 1;
    // Raised whenever a page 1 request starts; responses from an earlier value are ignored.
    private int paperGeneration = 0;

    //classify pop
    PopUpWindowClassifyOne popUpWindowClassifyOne;//下拉
    PopUpWindowClassifyTwo popUpWindowClassifyTwo;

    GridLayoutManager gridLayoutManagertwo;

    private RecyclerView recyc_classifyone;
    private RecyclerView recyc_classifytwo;

    LinearLayoutManager classifylinearLayoutManager;

    TestpapaerClassifyOneAdapter testpaperClassifyAdapterone;
    TestpaperClassifyTwoAdapter testpaperClassifyAdaptertwo;

    /**
     * Category entries for the first popup; stays empty until the category request returns a
     * non-empty list, then holds a leading all-categories entry followed by the server's entries.
     */
    List<ClassifyDetailBean> classifydata = new ArrayList<>();
    /**
     * Fixed status entries for the second popup; their positions 0 to 3 are what the status click
     * handler maps onto paperstate.
     */
    List<ClassifyDetailBean> classifydatatwo = new ArrayList<>();

    /**
     * 0 means no category filter, because getTestpaperList only sends homeworkClassifyId when this
     * is above 0.
     */
    int getpapertypeid = 0;//获取试卷接口 试卷类型id
    /**
     * The value -1 is never sent: getTestpaperList adds the state parameter only for values above
     * -1.
     */
    int paperstate = -1;//获取试卷接口 试卷状态 -1全部，0草稿箱，1已发布，2已结束


    /**
     * Set from the tapped row just before the confirmation dialog opens, and read by
     * deletetestpaper when the user confirms.
     */
    int deletepaperid;//要删除的试卷

    //exit dialog
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private TextView exit_dialog_title;
    private TextView exit_btn_one;
    private TextView exit_btn_two;

    ExamPaperDialog mExamPaperDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpaper);
        MyApplication.getInstance().addactivity(this);
        // Views, popups and the dialog are set up first because the two requests below and all the
        // listeners refer to them.
        initview();
        popupinit();
        dialoginit();

        getHomeworkClassifyList();
        // Starts with page 1, no category and all statuses; since papernum is 1 this also raises
        // paperGeneration from 0 to 1.
        getTestpaperList(getpapertypeid, paperstate);
    }

    private void initview() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        ll_type = findViewById(R.id.ll_type);
        ll_classify = findViewById(R.id.ll_classify);
        tv_classify = findViewById(R.id.tv_classify);
        iv_classify = findViewById(R.id.iv_classify);
        ll_classify2 = findViewById(R.id.ll_classify2);
        tv_classify2 = findViewById(R.id.tv_classify2);
        iv_classify2 = findViewById(R.id.iv_classify2);
        middletitle_search = findViewById(R.id.middletitle_search);
        myspringview = findViewById(R.id.myspringview);
        iv_nopaper = findViewById(R.id.iv_nopaper);
        recyc_testpaper = findViewById(R.id.recyc_testpaper);

        lefttitle_title.setText("试卷");

        lefttitle_back.setOnClickListener(this);
        ll_classify.setOnClickListener(this);
        ll_classify2.setOnClickListener(this);
        middletitle_search.setOnClickListener(this);

        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                papernum = 1;//下拉刷新从第一页
                getTestpaperList(getpapertypeid, paperstate);
            }

            @Override
            public void onLoadmore() {
                //上拉加载下一页
                papernum++;
                getTestpaperList(getpapertypeid, paperstate);
            }
        });

        testPaperListAdapter = new TestPaperListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);//设置纵向布局
        recyc_testpaper.setLayoutManager(linearLayoutManager);
        recyc_testpaper.setAdapter(testPaperListAdapter);

    }


    private void popupinit() {
        //------------popupwindow---------------这是第一个分类
        this.popUpWindowClassifyOne = new PopUpWindowClassifyOne(this, 4);
        // The popup owns its RecyclerView; this screen only attaches an adapter and a layout
        // manager to it.
        recyc_classifyone = this.popUpWindowClassifyOne.getRecyc_classifyone();
        classifylinearLayoutManager = new LinearLayoutManager(this);
        classifylinearLayoutManager.setOrientation(RecyclerView.VERTICAL);//设置纵向布局

        testpaperClassifyAdapterone = new TestpapaerClassifyOneAdapter(this);
        recyc_classifyone.setAdapter(testpaperClassifyAdapterone);
        recyc_classifyone.setLayoutManager(classifylinearLayoutManager);

        //------------popupwindow---------------这是第二个分类
        this.popUpWindowClassifyTwo = new PopUpWindowClassifyTwo(this, 4);
        recyc_classifytwo = this.popUpWindowClassifyTwo.getRecyc_classifyone();
        // Four columns, so the four status entries added below fit in one row.
        gridLayoutManagertwo = new GridLayoutManager(this, 4);
        gridLayoutManagertwo.setOrientation(RecyclerView.VERTICAL);//设置纵向布局

        testpaperClassifyAdaptertwo = new TestpaperClassifyTwoAdapter(this);
        recyc_classifytwo.setAdapter(testpaperClassifyAdaptertwo);
        recyc_classifytwo.setLayoutManager(gridLayoutManagertwo);


        ClassifyDetailBean classifyDetailBean = new ClassifyDetailBean();
        classifyDetailBean.setClassifyName("全部状态");
        // The all-status entry starts selected, matching the initial paperstate of -1.
        classifyDetailBean.setChoosen(true);
        ClassifyDetailBean classifyDetailBean2 = new ClassifyDetailBean();
        classifyDetailBean2.setClassifyName("草稿箱");
        ClassifyDetailBean classifyDetailBean3 = new ClassifyDetailBean();
        classifyDetailBean3.setClassifyName("已发布");

        ClassifyDetailBean classifyDetailBean4 = new ClassifyDetailBean();
        classifyDetailBean4.setClassifyName("已结束");
        classifydatatwo.add(classifyDetailBean);
        classifydatatwo.add(classifyDetailBean2);
        classifydatatwo.add(classifyDetailBean3);
        classifydatatwo.add(classifyDetailBean4);
        testpaperClassifyAdaptertwo.setDatas(classifydatatwo);

        // Whenever the popup is dismissed, the filter label colour and arrow are restored and the
        // dim mask set in onClick is removed from the list.
        this.popUpWindowClassifyOne.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Needs API 23 because View.setForeground only exists from that level.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDismiss() {
                tv_classify.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify.setImageResource(R.drawable.ic_menu_down_off);
                myspringview.setForeground(null);
            }
        });
        this.popUpWindowClassifyTwo.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDismiss() {
                tv_classify2.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify2.setImageResource(R.drawable.ic_menu_down_off);
                myspringview.setForeground(null);
            }
        });

        testpaperClassifyAdapterone.setMyonitemclicklistener(new TestpapaerClassifyOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                popUpWindowClassifyOne.getPopupWindow().dismiss();
                if (position == 0) {//全部分组
                    tv_classify.setText("全部分类");
                } else {
                    tv_classify.setText(testpaperClassifyAdapterone.getDatas().get(position).getClassifyName());
                }
                // Clears every selection flag before marking the tapped entry, so exactly one
                // entry shows as selected.
                for (int i = 0; i < classifydata.size(); i++) {
                    classifydata.get(i).setChoosen(false);
                }
                classifydata.get(position).setChoosen(true);
                testpaperClassifyAdapterone.setDatas(classifydata);
                // The chosen entry's id becomes the category filter, and papernum is reset so the
                // list restarts from page 1 under a new generation.
                getpapertypeid = testpaperClassifyAdapterone.getDatas().get(position).getHomeworkClassifyId();
                papernum = 1;
                getTestpaperList(getpapertypeid, paperstate);
            }
        });

        testpaperClassifyAdaptertwo.setMyonitemclicklistener(new TestpaperClassifyTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                popUpWindowClassifyTwo.getPopupWindow().dismiss();
                if (position == 0) {//全部分组
                    tv_classify2.setText("全部状态");
                } else {
                    tv_classify2.setText(testpaperClassifyAdaptertwo.getDatas().get(position).getClassifyName());
                }
                for (int i = 0; i < classifydatatwo.size(); i++) {
                    classifydatatwo.get(i).setChoosen(false);
                }
                classifydatatwo.get(position).setChoosen(true);
                testpaperClassifyAdaptertwo.setDatas(classifydatatwo);

                //接口要求：0草稿箱，1已发布，2已结束
                if (position == 0) {
                    paperstate = -1;
                } else if (position == 1) {
                    paperstate = 0;
                } else if (position == 2) {
                    paperstate = 1;
                } else if (position == 3) {
                    paperstate = 2;
                }
                papernum = 1;
                getTestpaperList(getpapertypeid, paperstate);
            }
        });


        testPaperListAdapter.setMyonitemclicklistener(new TestPaperListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, final int position) {
                //点击试卷 显示 预览，解析
                //草稿箱不要预览，点击拦截
                if (testPaperListAdapter.getDatas().get(position).getState().equals("0")) {
                    ToastMySystem.makeText(TestPaperActivity.this,
                            TestPaperActivity.this, "草稿箱暂不支持预览", Toast.LENGTH_SHORT).show();
                } else {
                    //0（草稿） 1（发布）  2（结束）
                    if (testPaperListAdapter.getDatas().size() > position) {
                        // One dialog is created on first use and reused; its submit listener is
                        // replaced on every tap so it captures the current position.
                        if (mExamPaperDialog == null) {
                            mExamPaperDialog = new ExamPaperDialog(TestPaperActivity.this);
                        }
                        mExamPaperDialog.setOnSubmitClickListener(new ExamPaperDialog.OnSubmitClickListener() {
                            @Override
                            public void OnClick(int type) {
                                // Type 1 opens the paper cover screen with the paper id and its
                                // detail count as extras; type 2 opens the analysis screen for the
                                // same paper id.
                                switch (type) {
                                    case 1:
                                        //进入试卷预览
                                        startActivity(new Intent(TestPaperActivity.this,
                                                TestpaperCoverActivity.class).putExtra("homeworkId",
                                                testPaperListAdapter.getDatas().get(position).getHomeworkId()).putExtra("allsubjectnum", testPaperListAdapter.getDatas().get(position).getDetailCount()));
                                        break;
                                    case 2:
                                        ExaminationPaperAnalysisActivity.start(TestPaperActivity.this, testPaperListAdapter.getDatas().get(position).getHomeworkId());
                                        break;
                                }
                            }
                        });
                        mExamPaperDialog.show();
                    } else {
                        ToastMySystem.makeText(TestPaperActivity.this, TestPaperActivity.this, "数据有误", Toast.LENGTH_SHORT).show();
                    }

                }


            }

            @Override
            public void itemFunctionClickListener(View v, int position) {

                // The row's function button asks for deletion: the id is stored first because the
                // confirm button wired in dialoginit reads it later.
                deletepaperid = testPaperListAdapter.getDatas().get(position).getHomeworkId();
                dialog_twobutton_notitle.show();
            }
        });
    }


    //----------------------dialog-------------------------------
    private void dialoginit() {
        // Built once and reused for every delete; only the title and the two buttons exposed by
        // the builder are configured here.
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();

        exit_dialog_title.setText("确定删除吗？");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确认");
        exit_btn_two.setTextColor(getResources().getColor(R.color.redpoint));

        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();
            }
        });

        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the paper held in deletepaperid, then closes the dialog at once without
                // waiting for the response.
                deletetestpaper();
                dialog_twobutton_notitle.dismiss();
            }
        });
    }

    /**
     * Fetches the paper categories once, from onCreate; failures are only logged, leaving the
     * first popup empty.
     */
    private void getHomeworkClassifyList() {
        EasyHttp.get("/api/homework/getHomeworkClassifyList")
                .execute(new ExSimpleCallBack<TestpaperClassifyEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestpaperClassifyEntity response) {
                        // With no categories, classifydata stays empty and getpapertypeid stays 0;
                        // otherwise a selected all-categories entry is put at position 0 ahead of
                        // the server entries, which is why the click handler treats position 0 as
                        // all categories.
                        if (response.getData() != null && response.getData().size() > 0) {//没数据默认显示全部
                            ClassifyDetailBean classifyDetailBean = new ClassifyDetailBean();
                            classifyDetailBean.setClassifyName("全部分类");
                            classifyDetailBean.setChoosen(true);
                            classifydata.add(classifyDetailBean);
                            classifydata.addAll(response.getData());
                            testpaperClassifyAdapterone.setDatas(classifydata);
                        }
                    }
                });
    }


    /**
     * Requests page papernum with the given category and status and applies the result to the list
     * adapter.
     */
    private void getTestpaperList(int TypeId, int state) {

        // Ends any running refresh or load-more animation as soon as a new request starts, not
        // when its response arrives, and only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            myspringview.onFinishFreshAndLoad();
        }

        // Example: page 3 of the old query is still pending when a filter change sends page 1; the
        // generation goes from 2 to 3, and the old page-3 response still carries 2, so onSuccess
        // ignores it.
        if (papernum == 1) {
            paperGeneration++;
        }
        // The page and generation are copied into finals so each callback judges its own request,
        // not whatever papernum holds when the response arrives.
        final int requestNum = papernum;
        final int requestGen = paperGeneration;
        GetRequest request = EasyHttp.get("/api/homework/homeworkListByCondition")
                .params("pageNum", papernum + "")
                .params("pageSize", "20");
        if (TypeId > 0) {
            request.params("homeworkClassifyId", TypeId + "");
        }
        if (state > -1) {
            request.params("state", state + "");
        }
        request.execute(new ExSimpleCallBack<TestPaperListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // Only a failed later page of the current query, with no newer page
                        // requested since, lowers papernum; for example load-more to page 3 fails,
                        // papernum goes back to 2, and the next load-more asks for page 3 again. A
                        // failed page 1 leaves papernum and the list unchanged.
                        if (requestGen == paperGeneration && requestNum > 1 && requestNum == papernum) {
                            papernum--;
                        }
                    }

                    @Override
                    public void onSuccess(TestPaperListEntity response) {
                        if (requestGen != paperGeneration) {
                            return;
                        }
                        // For page 1 the list is replaced, and a null or empty result clears it
                        // and shows the empty image; for later pages only a non-empty result is
                        // appended, and the empty image is left as it is.
                        if (requestNum == 1) {
                            if (null == response || response.getData() == null || response.getData().getList() == null || response.getData().getList().size() <= 0) {
                                iv_nopaper.setVisibility(View.VISIBLE);
                                testPaperListAdapter.setDatas(new ArrayList<>());
                            } else {
                                iv_nopaper.setVisibility(View.GONE);
                                testPaperListAdapter.setDatas(response.getData().getList());
                            }
                        } else {
                            if (null != response && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                testPaperListAdapter.addDatas(response.getData().getList());
                            }
                        }
                    }
                });
    }


    //删除试卷
    private void deletetestpaper() {
        // The paper id goes both into the path and into the homeworkId query parameter.
        EasyHttp.get("/api/homework/delete/" + deletepaperid)
                .params("homeworkId", deletepaperid + "")
                .execute(new ExSimpleCallBack<DeleteTestpaperEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DeleteTestpaperEntity response) {

                        // After a successful delete the list reloads from page 1, so the deleted
                        // row disappears and any later pages already loaded are dropped; an
                        // unsuccessful response leaves the list unchanged.
                        if (response.isSuccess()) {
                            papernum = 1;
                            getTestpaperList(getpapertypeid, paperstate);
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Unregisters from the application object, paired with addactivity in onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    /**
     * Needs API 23 for the setForeground calls that lay a dim mask over the list while a popup is
     * open.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.ll_classify://全部分类
                // Shows the category popup anchored on the filter bar and highlights its label and
                // arrow; the matching dismiss listener in popupinit undoes these three changes.
                popUpWindowClassifyOne.PopUpWindowClassifyOne(ll_type);
                myspringview.setForeground(getResources().getDrawable(R.color.menu_pop_foregruond));//蒙版
                tv_classify.setTextColor(getResources().getColor(R.color.mysystem_blue));
                iv_classify.setImageResource(R.drawable.ic_menu_up_on);
                break;
            case R.id.ll_classify2://全部状态
                popUpWindowClassifyTwo.PopUpWindowClassifyTwo(ll_type);
                myspringview.setForeground(getResources().getDrawable(R.color.menu_pop_foregruond));//蒙版
                tv_classify2.setTextColor(getResources().getColor(R.color.mysystem_blue));
                iv_classify2.setImageResource(R.drawable.ic_menu_up_on);
                break;
            case R.id.middletitle_search://搜索
                startActivity(new Intent(TestPaperActivity.this, TestPaperSearchActivity.class));
                break;
        }
    }

}
