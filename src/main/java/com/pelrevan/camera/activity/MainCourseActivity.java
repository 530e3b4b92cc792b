/*
 * Shows a course screen with a list of live lessons and a paged list of course packages, and
 * filters the packages through a two-level classification drawer. onCreate builds the views,
 * registers with EventBus, then requests the live list and the first package page. The
 * pull-to-refresh container, the drawer's two lists, the load-more text and an EventBus event each
 * reset or advance the page counters and call the same two request methods. The fields livepage,
 * coursepage, mainClassify and childClassify hold the query state that each request reads while it
 * is built, so they must be set before the call. A non-empty "title" extra turns on an extended
 * mode: the live list is hidden, isExtend=1 is sent, and taps on a package course open a web page
 * instead of a courseware list.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.CourseClassifyAdapter;
import com.pelrevan.camera.adapter.CoursePackageOneAdapter;
import com.pelrevan.camera.adapter.MainLiveCourseListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.CourseChildClassifyBean;
import com.pelrevan.camera.entity.CourseClassifyEntity;
import com.pelrevan.camera.entity.CourseListEntity;
import com.pelrevan.camera.entity.LiveCourseEntity;
import com.pelrevan.camera.eventbus.MainActivityFlashEvent;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

/**
 * Handles taps routed to it by view id; in initview only tv_loadmore is given this activity as its
 * click listener.
 */
public class MainCourseActivity extends BaseEyeActivity implements View.OnClickListener {

    ImageView ImgFilter, ImgSearch, ImgShare;
    
    BaseTitle_Layout mLLTitle;
    TextView tv_loadmore;
    private String mTitle;
    ImageView iv_nodata;
    SpringView myspringview;
    RecyclerView recyc_liveteach;
    EmptyRecyclerView list_classbackage, mRvClass1, mRvClass2;
    /**
     * Both page numbers start at 1. A request for page 1 replaces the adapter's data, and any
     * higher page appends to it.
     */
    int livepage = 1;
    int coursepage = 1;
    CoursePackageOneAdapter coursePackageOneAdapter;
    MainLiveCourseListAdapter liveCourseListAdapter;
    LinearLayoutManager liveLayoutManager;
    
    /**
     * Today's date, formatted once when the activity is constructed. Every live request sends it
     * as "date", and nothing here updates it afterwards.
     */
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
    DrawerLayout mDrawerLayout;
    NestedScrollView mLLRight;
    CourseClassifyAdapter mClassifyAdapter1;
    CourseClassifyAdapter mClassifyAdapter2;
    /**
     * The request omits a classify id that is "0", empty or null. childClassify is set to null
     * whenever the top-level selection changes, which drops the second-level filter.
     */
    String mainClassify = "0";    //大类Id
    String childClassify = "0";   //子类Id
    
    /**
     * A non-empty title passed here puts the screen into the extended mode chosen in initview.
     */
    public static void start(Context context, String title) {
        Intent it = new Intent(context, MainCourseActivity.class);
        it.putExtra("title", title);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_main);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();

        // greenrobot EventBus throws if an already registered subscriber registers again, so
        // registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first package request carries no classify parameters, because both ids still hold
        // "0".
        liveCourse();
        getCourseList();
    }

    private void initview() {
        ImgSearch = findViewById(R.id.Img_search);
        ImgFilter = findViewById(R.id.Img_filter);
        ImgShare = findViewById(R.id.Img_share);
        mLLTitle = findViewById(R.id.LL_title);
        
        iv_nodata = findViewById(R.id.iv_nodata);
        myspringview = findViewById(R.id.myspringview);
        recyc_liveteach = findViewById(R.id.recyc_liveteach);
        list_classbackage = findViewById(R.id.list_classbackage);
        tv_loadmore = findViewById(R.id.tv_bottom_loadmore);
        mDrawerLayout = findViewById(R.id.drawer);
        mLLRight = findViewById(R.id.LL_right);
        tv_loadmore.setOnClickListener(this);

        // Every later branch that checks mTitle with TextUtils.isEmpty picks between the plain and
        // the extended mode.
        mTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(mTitle)) {
            mLLTitle.setTitle("课程");
            recyc_liveteach.setVisibility(View.VISIBLE);
        } else {
            mLLTitle.setTitle(mTitle);
            recyc_liveteach.setVisibility(View.GONE);
        }
        
        ImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a title, search opens plainly; with one, it opens through
                // CourseSearchActivity.start with true.
                if (TextUtils.isEmpty(mTitle)) {
                    startActivity(new Intent(MainCourseActivity.this, CourseSearchActivity.class));
                } else {
                    CourseSearchActivity.start(MainCourseActivity.this, true);
                }
            }
        });
        
        ImgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(mLLRight);
            }
        });
        
        ImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared link is the HTTP base URL followed by the fixed elective page path.
                new XPopup.Builder(MainCourseActivity.this)
                        .asCustom(new PopupWindowShareOnlyLink(MainCourseActivity.this, "课程", String.format("%s%s", EasyHttp.getBaseUrl(), "/pages/elective.html")))
                        .show();
            }
        });
        
        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        // Pull-down reloads both lists from page 1. Pull-up advances only the package page,
        // because the live list pages through tv_loadmore instead.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                coursepage = 1;
                livepage = 1;
                liveCourse();
                getCourseList();
            }

            @Override
            public void onLoadmore() {
                coursepage++;
                getCourseList();
            }
        });

        //视频直播 直播adapter
        liveLayoutManager = new LinearLayoutManager(this);
        liveLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        liveCourseListAdapter = new MainLiveCourseListAdapter(this);
        recyc_liveteach.setLayoutManager(liveLayoutManager);
        recyc_liveteach.setAdapter(liveCourseListAdapter);

        //课程包adapter
        coursePackageOneAdapter = new CoursePackageOneAdapter(MainCourseActivity.this);
        list_classbackage.setAdapter(coursePackageOneAdapter);
        list_classbackage.setEmptyView(iv_nodata);

        //直播监听
        liveCourseListAdapter.setMyonitemclicklistener(new MainLiveCourseListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                Log.i("林", "liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher(): " + liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher());
                // Passes the tapped live item's courseware id and assistant-teacher flag to the
                // detail screen.
                startActivity(new Intent(MainCourseActivity.this, ClassDetailActivity.class).putExtra("coursewareId", liveCourseListAdapter.getDatas().get(position).getCourseWareId()).putExtra("isassisteacher", liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher()));
            }
        });
        //课程包监听   课程包子类监听
        coursePackageOneAdapter.setMyonitemclicklistener(new CoursePackageOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position, int childposition) {
                // position selects the package and childposition selects the course inside it.
                CourseListEntity.DataBean.ListBean.CourseListBean courseListBean =
                        coursePackageOneAdapter.getDatas().get(position).getCourseList().get(childposition);
                if (TextUtils.isEmpty(mTitle)) {
                    startActivity(new Intent(MainCourseActivity.this, CoursewareListActivity
                            .class).putExtra("classname", courseListBean.getCourseName())
                            .putExtra("courseId", courseListBean.getCourseId()));
                } else {    //跳转商品详情
                    // The cover is stored in the static AppConstant.goodsImg before the page
                    // opens. For example, courseId 42 gives the base URL plus
                    // "/pages/wap/info.html?cid=42".
                    AppConstant.goodsImg = courseListBean.getCover();
                    MyWebViewActivity.startToActivity(MainCourseActivity.this, String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(courseListBean.getCourseId())));
                }
            }
        });

        initAdapter();
    }
    
    private void initAdapter() {
        mRvClass1 = findViewById(R.id.Rv_classify1);
        mRvClass2 = findViewById(R.id.Rv_classify2);
        // This listener fires once: it removes itself first, then pads the list's top by
        // ScreenUtils.getBarHeight. That keeps the first classify entry below the transparent,
        // immersive status bar set in onCreate.
        mRvClass1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRvClass1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mRvClass1.getLayoutParams());
                mRvClass1.setPadding(0, ScreenUtils.getBarHeight(MainCourseActivity.this), 0, 0);
            }
        });
        mClassifyAdapter1 = new CourseClassifyAdapter(this);
        mRvClass1.setAdapter(mClassifyAdapter1);
        mClassifyAdapter2 = new CourseClassifyAdapter(this);
        mRvClass2.setAdapter(mClassifyAdapter2);
        mClassifyAdapter1.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean childClassifyBean, boolean isSelect) {
                // Any top-level tap hides the second list, and it is shown again only when the
                // tapped entry becomes selected.
                mRvClass2.setVisibility(View.GONE);
                if (isSelect) {
                    List<CourseChildClassifyBean> children = childClassifyBean.getChildren();
                    // The children list is changed in place, with a "全部" entry carrying the
                    // parent's id added at its front. For example, parent 5 with children [12, 13]
                    // becomes [5 全部, 12, 13]. On a second tap the first id already equals 5, so no
                    // duplicate is added.
                    if (children.size() > 0 && children.get(0).getCourseClassifyId() != childClassifyBean.getCourseClassifyId()) {
                        CourseChildClassifyBean bean0 = new CourseChildClassifyBean();
                        bean0.setClassifyName("全部");
                        bean0.setCourseClassifyId(childClassifyBean.getCourseClassifyId());
                        children.add(0, bean0);
                    }
                    mClassifyAdapter2.setLists(children);
                    mRvClass2.setVisibility(View.VISIBLE);
                }
                // The top-level id is applied whether or not the entry ended selected. Paging then
                // restarts from 1 with only the top-level filter.
                mainClassify = String.valueOf(childClassifyBean.getCourseClassifyId());
                childClassify = null;
                coursepage = 1;
                getCourseList();
            }
        });
        mClassifyAdapter2.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean childClassifyBean, boolean isSelect) {
                // Choosing the "全部" child sends the parent's id as childClassify, because that
                // entry copies the parent id.
                childClassify = String.valueOf(childClassifyBean.getCourseClassifyId());
                coursepage = 1;
                getCourseList();
            }
        });
        getClassify();
    }
    
    /**
     * On success with a non-empty list, a "全部" entry with no id set is put before the server's
     * top-level classifications.
     */
    private void getClassify() {
        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare", "1")
                .execute(new SimpleCallBack<CourseClassifyEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("initView", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseClassifyEntity homeDataEntity) {
                        // Both the "200" code and the success flag must hold before the list is
                        // shown; any other response only reaches the log.
                        if ("200".equals(homeDataEntity.getCode()) && homeDataEntity.isSuccess()) {
                            if (!homeDataEntity.getData().isEmpty()) {
                                CourseChildClassifyBean bean0 = new CourseChildClassifyBean();
                                bean0.setClassifyName("全部");
                                homeDataEntity.getData().add(0, bean0);
                            }
                            mClassifyAdapter1.setLists(homeDataEntity.getData());
                        }
                        Log.d("initView", "onSuccess: " + homeDataEntity.toString());
                    }
                });
    }

    //课程包
    private void getCourseList() {
        // The query is built from the shared fields at call time. For example, coursepage 2,
        // mainClassify "5", childClassify null and no title give currentPage=2, mainClassify=5 and
        // pageSize=50.
        GetRequest request = EasyHttp.get("/api/course/getTeacherSelectionCourseList")
                .params("currentPage", coursepage + "");
        if (!TextUtils.isEmpty(mainClassify) && !("0".equals(mainClassify)))
            request.params("mainClassify", mainClassify);
        if (!TextUtils.isEmpty(childClassify) && !("0".equals(childClassify)))
            request.params("childClassify", childClassify);
        if (!TextUtils.isEmpty(mTitle))
            request.params("isExtend", "1");
        request.params("pageSize", "50")
                .execute(new SimpleCallBack<CourseListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Error and success both end the spring header and footer animation, so a
                        // failed request does not leave the indicator spinning.
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        Log.i("林", "onSuccess:课程实体类错误 " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseListEntity courseListEntity) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // With null data the list and the empty image are left untouched.
                        if (courseListEntity.getData() != null) {
                            // On page 1 the no-data image follows whether the list has items, and
                            // the adapter is replaced even with a null or empty list. Later pages
                            // append non-empty results or show a "没有更多了" toast.
                            if (coursepage == 1) {
                                if (courseListEntity.getData().getList() != null && courseListEntity.getData().getList().size() > 0) {
                                    iv_nodata.setVisibility(View.GONE);
                                } else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                                coursePackageOneAdapter.setDatas(courseListEntity.getData().getList());
                            } else {
                                if (courseListEntity.getData() != null && courseListEntity.getData().getList() != null && courseListEntity.getData().getList().size() > 0) {
                                    coursePackageOneAdapter.addDatas(courseListEntity.getData().getList());
                                } else {
                                    ToastMySystem.makeText(MainCourseActivity.this, MainCourseActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * An event posted elsewhere makes both lists reload from their first page.
     */
    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent event) {
        //课程包
        coursepage = 1;
        getCourseList();
        //视频直播
        livepage = 1;
        liveCourse();
    }

    @Override
    public void onDestroy() {
        // The subscriber is unregistered before super.onDestroy so that no event reaches a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.tv_bottom_loadmore:
                // Advances only the live list page; the package page is not affected.
                livepage++;
                liveCourse();
                break;
        }
    }

    //直播列表
    private void liveCourse() {
        // Live lessons come in pages of 20 for the date held in getselectdate. The 20 here is also
        // the threshold used in onSuccess.
        EasyHttp.get("/api/course/teacherNewCourse")
                .params("app", "1")
                .params("backView", "true")
                .params("currentPage", livepage + "")
                .params("date", getselectdate)
                .params("pageSize", "20")
                .execute(new ExSimpleCallBack<LiveCourseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // The error first goes through ExSimpleCallBack's own onError, then is
                        // logged, then the spring animation is ended.
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onSuccess(LiveCourseEntity liveCourseEntity) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // A page of fewer than 20 items hides tv_loadmore, because no further page
                        // is expected; a full page shows it. For example, 20 items show the text
                        // and 7 hide it. An empty or missing page-1 list also hides it.
                        if (livepage == 1) {
                            if (liveCourseEntity.getData() != null && liveCourseEntity.getData().getList() != null && liveCourseEntity.getData().getList().size() > 0) {
                                if (liveCourseEntity.getData().getList().size() < 20) {
                                    tv_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tv_loadmore.setVisibility(View.GONE);
                            }
                            if (liveCourseEntity.getData() != null) {
                                liveCourseListAdapter.setDatas(liveCourseEntity.getData().getList());
                            }
                        } else {
                            // On later pages, an empty or missing list leaves tv_loadmore as it
                            // was. addDatas is still called whenever data is non-null.
                            if (liveCourseEntity.getData() != null) {
                                if (liveCourseEntity.getData().getList() != null && liveCourseEntity.getData().getList().size() > 0) {
                                    if (liveCourseEntity.getData().getList().size() < 20) {
                                        tv_loadmore.setVisibility(View.GONE);
                                    } else {
                                        tv_loadmore.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            if (liveCourseEntity.getData() != null) {
                                liveCourseListAdapter.addDatas(liveCourseEntity.getData().getList());
                            }
                        }
                    }
                });
    }
}
