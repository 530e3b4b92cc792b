/*
 * Shows a month calendar that can move from its starting page to one page after it, with a large
 * month number beside it, and below it three course sections filled by three requests run one
 * after another. getNewCourseWare fills the new courseware list and, only on success, calls
 * getMyCourseWare. That call stores its data in myCourseWaresLists and then calls
 * getMyClassifyList, so a failure at any step ends the chain there. Pull-to-refresh and a change
 * to a non-landscape orientation restart the chain from the first request. Tapping "more" or a
 * classify title posts sticky EventBus events and closes the screen.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.MonthView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.MyClassifyListEntity;
import com.pelrevan.camera.employees.entity.MyCourseWaresEntity;
import com.pelrevan.camera.employees.entity.newCourseWareEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.ChooseTitleItem;
import com.pelrevan.camera.employees.ui.adapter.GridItem;
import com.pelrevan.camera.employees.ui.adapter.NewCourseWareAdapter;
import com.pelrevan.camera.employees.ui.adapter.RcvGridTitleAdapter;
import com.pelrevan.camera.employees.ui.adapter.RcvMyCoursesAdapter;
import com.pelrevan.camera.employees.ui.listener.OnChooseEvent;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.widget.ScrollListView;
import com.pelrevan.camera.employees.widget.ScrollRecyclerView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TimeTableActivity extends BaseEyeActivity {

    /**
     * Looked up only after the calendar block in onCreate. It is written with the initial
     * "year年month月" text and then again by the page-change listener each time the calendar turns a
     * page.
     */
    private TextView title;
    private Activity mActivity;
    private CalendarView calendarView;
    @BindView(R.id.lv_newcourse_list)
    ScrollListView lv_newcourse_list;
    private NewCourseWareAdapter courseWareAdapter;

    private RcvMyCoursesAdapter myCoursesAdapter;
    private List<GridItem> dataList;
    private List<Long> signTimes = new ArrayList<>();
    /**
     * Read once when the activity is created. Index 0 is used as the year, 1 as the month and 2 as
     * the day when building the selected date and in the log lines.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    /**
     * Month number from 1 to 12 shown in tv_bg_month. lastMonth and nextMonth step it in line with
     * the calendar page and wrap it at the year boundary.
     */
    private int currentMonth;
    /**
     * Set only by getMyCourseWare's success callback, before getMyClassifyList is called.
     * refreshClassifyListView can therefore read it to decide whether the my-course container is
     * shown.
     */
    private MyCourseWaresEntity.DataBean myCourseWaresLists;

    @BindView(R.id.tv_bg_month)
    TextView tv_bg_month;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.sv_fresh_learnning)
    SpringView sv_fresh_learnning;
    @BindView(R.id.ll_my_course_container)
    LinearLayout ll_my_course_container;
    @BindView(R.id.lv_my_course_list)
    ScrollRecyclerView lv_my_course_list;
    @BindView(R.id.rv_classify_list)
    ScrollRecyclerView rv_classify_list;
    @BindView(R.id.more)
    TextView moreTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mActivity = this;

        try {
            // A static field, so the value applies to every MonthView in the process. It is set
            // before init builds the month pages.
            MonthView.CALENDAR_TYP = 1;
            calendarView = findViewById(R.id.calendar);
            // The month is not zero-padded, so month 3 gives a string ending in ".3", the same
            // "year.month" form passed to setStartEndDate.
            String initDate = CalendarUtil.getCurrentDate()[0]+"."+CalendarUtil.getCurrentDate()[1];
            // The calendar opens on the current month with today as the single selected date. The
            // initial page's position is what lastMonth and nextMonth later compare against.
            calendarView.setStartEndDate("2001.1", "2099.1")
                    .setDisableStartEndDate("2001.1.1", "2099.1.1")
                    .setInitDate(initDate)
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    title.setText(date[0] + "年" + date[1] + "月");
                }
            });
            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {

                    String M = date.getSolar()[1] >= 10 ? date.getSolar()[1] + "" : "0" + date.getSolar()[1];
                    String D = date.getSolar()[2] >= 10 ? date.getSolar()[2] + "" : "0" + date.getSolar()[2];
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        title = findViewById(R.id.title);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        title.setText(CalendarUtil.getCurrentDate()[0] + "年" + CalendarUtil.getCurrentDate()[1] + "月");


        // Seeds the displayed month from today so that it matches the calendar's initial page.
        currentMonth = CalendarUtil.getCurrentDate()[1];
        tv_bg_month.setText("" + currentMonth);

        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                   //全部
                   MainActivity.isJump1 = true;
                   // Classify id -1 is sent with the label 全部 ("all"). Sticky posting keeps the
                   // event so that a subscriber that registers after this screen closes still
                   // receives it.
                   EventBus.getDefault().postSticky(new OnChooseEvent(-1, "全部"));
                   try {
                       // The sticky Integer 1 is posted before finish(), so both events are
                       // already stored by the time this screen is gone.
                       EventBus.getDefault().postSticky(1);
                       TimeTableActivity.this.finish();
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
            }
        });



        // Sets up the refresh header and listener before the first request, because every callback
        // in the chain calls onFinishFreshAndLoad on the same view.
        initRfreshLayout();
        String M = CalendarUtil.getCurrentDate()[1] >= 10 ? CalendarUtil.getCurrentDate()[1] + "" : "0" + CalendarUtil.getCurrentDate()[1];
        String D = CalendarUtil.getCurrentDate()[2] >= 10 ? CalendarUtil.getCurrentDate()[2] + "" : "0" + CalendarUtil.getCurrentDate()[2];
        // Starts the request chain. The later requests run only from the earlier ones' success
        // callbacks.
        getNewCourseWare();

    }


    /**
     * 初始化下拉刷新布局
     */
    private void initRfreshLayout() {
        try {
            // On API levels below 21 no refresh listener is attached, so pulling shows the header
            // but never reloads. The header itself is set on every level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                sv_fresh_learnning.setType(SpringView.Type.FOLLOW);
                sv_fresh_learnning.setListener(new OnFreshListener());

            }
            sv_fresh_learnning.setHeader(new DefaultHeader(mActivity));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getNewCourseWare() {
        // Asks for page 1 with a page size of 999, so one page carries the whole list. The cache
        // key is the request path itself.
        EasyHttp.get("/api/course/newCourseWare")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .params("projectid", "37")
                .cacheKey("/api/course/newCourseWare")
                .execute(new ExSimpleCallBack<newCourseWareEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the refresh ends, the no-content image replaces the list, and
                        // the chain stops here. The my-course and classify sections keep whatever
                        // an earlier load put in them.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }
                        LLog.e("###############　ApiException message: " + e.getCode());
                        iv_no_content.setVisibility(View.VISIBLE);
                        lv_newcourse_list.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(newCourseWareEntity entity) {
                        LLog.e("###############　ApiException message: ");
                        //页面请求成功，这里更新UI或者其它操作即可
                        if (entity.getData().getList() == null || entity.getData().getList().size() == 0) {
                            iv_no_content.setVisibility(View.VISIBLE);
                            lv_newcourse_list.setVisibility(View.GONE);
                        } else {
                            iv_no_content.setVisibility(View.GONE);
                            lv_newcourse_list.setVisibility(View.VISIBLE);
                            refreshCourseWareListView(entity.getData());
                        }
                        // Runs on every success, whether or not the list was empty, so the next
                        // sections still load.
                        getMyCourseWare();

                    }


                });
    }

    private void getMyCourseWare() {

        EasyHttp.get("/api/course/getMyCourseWare")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .params("projectid", "37")
        .execute(new SimpleCallBack<MyCourseWaresEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failure here stops the chain before getMyClassifyList, but the refresh is
                // still ended and the refresh view is made visible.
                LLog.e("###############　ApiException message: " + e.getCode());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sv_fresh_learnning.onFinishFreshAndLoad();

                }
                sv_fresh_learnning.setVisibility(View.VISIBLE);

            }

            @Override
            public void onSuccess(MyCourseWaresEntity myCourseWaresEntity) {
                //页面请求成功，这里更新UI或者其它操作即可
                LLog.w("MyCourseWaresEntity:  " + myCourseWaresEntity);
                // Must be stored before getMyClassifyList runs, because refreshClassifyListView
                // reads it to decide whether the my-course container is shown.
                myCourseWaresLists = myCourseWaresEntity.getData();
                refreshMyCourseView(myCourseWaresEntity.getData());

                getMyClassifyList();
            }
        });
    }

    /**
     * 我的课程 我的课程列view
     */
    public void refreshMyCourseView(MyCourseWaresEntity.DataBean coursesBean) {
        // A new adapter and layout manager are made on every load, replacing the previous ones
        // rather than updating them.
        myCoursesAdapter = new RcvMyCoursesAdapter(mActivity, coursesBean);
        final GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        lv_my_course_list.setLayoutManager(manager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Nested scrolling is turned off so the two-column grid scrolls with its enclosing
            // container instead of on its own.
            lv_my_course_list.setNestedScrollingEnabled(false);
        }
        lv_my_course_list.setAdapter(myCoursesAdapter);
    }

    private void getMyClassifyList() {
        // The last request in the chain. Both of its callbacks end the refresh and make the
        // refresh view visible.
        EasyHttp.get("/api/course/getMyClassifyList")
                .params("projectid", "37")
                .execute(new SimpleCallBack<MyClassifyListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();

                        }
                        sv_fresh_learnning.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(MyClassifyListEntity response) {
                        //页面请求成功，这里更新UI或者其它操作即可
                        //更新页面数据
                        LLog.w("response:  MyClassifyListEntity " + response);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }

                        refreshClassifyListView(response.getData());
                    }
                });
    }

    private void refreshClassifyListView(List<MyClassifyListEntity.DataBean> data) {
        final GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        rv_classify_list.setLayoutManager(manager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rv_classify_list.setNestedScrollingEnabled(false);
        }
        dataList = new ArrayList<>();
        RcvGridTitleAdapter mAdapter = new RcvGridTitleAdapter(mActivity, dataList);
        // Counts both titles and course items, so each title is added at its position in the
        // combined list. Two classifies with 2 and 1 courses place the first title at 0 and the
        // second at 3, because the index goes 0, 1, then 2 and 3 for the courses, then the second
        // title.
        int titleIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            List<MyClassifyListEntity.DataBean.CourseSubListBean> courseSubList = data.get(i).getCourseSubList();
            mAdapter.addTitle(titleIndex, new ChooseTitleItem(data.get(i).getClassifyName(), data.get(i).getCourseClassifyId()));
            titleIndex++;
            for (int j = 0; j < courseSubList.size(); j++) {
                titleIndex++;
                GridItem gridItem = new GridItem();
                gridItem.setCourseName(courseSubList.get(j).getCourseName());
                gridItem.setIntroduce(courseSubList.get(j).getIntroduce());
                // The cover from the response is joined to the base URL returned by
                // AppConstant.getBaseUrl.
                gridItem.setCover(AppConstant.getBaseUrl(mActivity) + courseSubList.get(j).getCover());
                gridItem.setCourseWareCount(courseSubList.get(j).getCourseWareCount());
                gridItem.setCourseId(courseSubList.get(j).getCourseId());
                gridItem.setCourseClassifyId(data.get(i).getCourseClassifyId());
                gridItem.setTeacherList(courseSubList.get(j).getTeacherList());
                dataList.add(gridItem);
            }
        }
        rv_classify_list.setAdapter(mAdapter);

        mAdapter.setChooseClickListener(new RcvGridTitleAdapter.OnChooseClickListener() {
            @Override
            public void onClick(int classifyId, String classifyName) {
                try {
                    //选中某个分类
                    EventBus.getDefault().postSticky(new OnChooseEvent(classifyId, classifyName));
                    try {
                        EventBus.getDefault().postSticky(1);
                        TimeTableActivity.this.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Emptiness is judged on courses, not classifies, so classifies with no courses count as
        // empty. The new-course list and the no-content image keep what getNewCourseWare set.
        if (dataList == null || dataList.size() == 0) {
            rv_classify_list.setVisibility(View.GONE);
            ll_my_course_container.setVisibility(View.GONE);
        } else {
            rv_classify_list.setVisibility(View.VISIBLE);
            // The my-course container is shown only when classify items exist and the stored
            // my-course total is above zero. With a total of zero, this branch leaves the
            // container's visibility as it was.
            if (myCourseWaresLists != null && myCourseWaresLists.getTotal() > 0) {
                ll_my_course_container.setVisibility(View.VISIBLE);
            }
        }
    }

    public void refreshCourseWareListView(newCourseWareEntity.DataBean classifyBean) {

        // Called only for a non-empty list. A new adapter replaces the previous one on every
        // refresh.
        courseWareAdapter = new NewCourseWareAdapter(this, classifyBean);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                lv_newcourse_list.setNestedScrollingEnabled(false);//禁止嵌套滑动
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        lv_newcourse_list.setAdapter(courseWareAdapter);
        lv_newcourse_list.setVerticalScrollBarEnabled(false);
        lv_newcourse_list.setFastScrollEnabled(false);


    }

    public void lastMonth(View view) {
        if (calendarView != null) {
            LLog.w("calendarView.getCurrentData1(): " + calendarView.getCurrentData1());
            LLog.w("(cDate[1]): " + cDate[1]);
            // Stops when one step back would pass the initial page, so the calendar cannot go
            // before the month it opened on.
            if (calendarView.currentPosition - 1 < calendarView.initPosition) {
                return;
            }
            calendarView.lastMonth();
            currentMonth--;
            // Going back from 1 yields 0, which becomes 12. The modulo that follows maps 12 to 0,
            // and that is turned back into 12, so the value always stays within 1 to 12.
            if (currentMonth == 0) {
                currentMonth = 12;
            }
            currentMonth = currentMonth % 12;
            if (currentMonth == 0) {
                currentMonth = 12;
            }
            tv_bg_month.setText("" + currentMonth);
        }
        LLog.w("~~~~~~~ lastMonth:");
    }

    public void nextMonth(View view) {
        if (calendarView != null) {
            LLog.w("calendarView.getCurrentData1(): " + calendarView.getCurrentData1());
            LLog.w("(cDate[1] + 1): " + (cDate[1] + 1));
            LLog.w("currentPosition:  " + calendarView.currentPosition);
            LLog.w("initPosition:  " + calendarView.initPosition);

            // The test is the same as currentPosition > initPosition, so only one step past the
            // initial page is allowed. From the initial page it moves once; a second tap returns.
            if (calendarView.currentPosition + 1 > calendarView.initPosition + 1) {
                return;
            }
            calendarView.nextMonth();
            currentMonth++;
            // Going forward from 12 gives 13, which becomes 1. From 11 it gives 12, which the
            // modulo maps to 0 and the next check turns back into 12.
            if (currentMonth == 13) {
                currentMonth = 1;
            }
            currentMonth = currentMonth % 12;
            if (currentMonth == 0) {
                currentMonth = 12;
            }
            tv_bg_month.setText("" + currentMonth);
        }
    }

    private class OnFreshListener implements com.liaoinstan.springview.widget.SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // Pull-to-refresh reruns the whole three-request chain from its first step.
            getNewCourseWare();
        }

        @Override
        public void onLoadmore() {
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including portrait, reloads the chain from its
        // first request.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            getNewCourseWare();
        }
    }


    //标题栏点击监听
    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // The left title-bar button closes the screen. Taps on the title and the right button
            // are ignored.
            TimeTableActivity.this.finish();
        }

        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
        }
    }


}
