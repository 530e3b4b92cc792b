/*
 * Builds the teacher home screen: it inflates one layout, sends a grid of shortcut tiles to other
 * screens, and fills three areas from EasyHttp GET calls. The three areas are a sign-in record
 * strip for a chosen day, a paged list of live lessons for a chosen date, and a paged list of
 * course packages. onCreateView finds the views, registers with EventBus and calls init, which
 * sets up the sign popup and pull-to-refresh, builds both adapters and asks for the first
 * live-lesson page; the package list is first requested from onResume. The page counters livepage
 * and coursepage and the date string getselectdate are shared by the refresh handlers, the
 * calendar popup, the load-more text and the EventBus handler, which reset or advance them before
 * calling the fetch methods.
 */
package com.pelrevan.camera.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.DataUtils;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GsonUtil;
import com.pelrevan.camera.Util.MyClickUtil;
import com.pelrevan.camera.Util.NotificationsUtils;
import com.pelrevan.camera.Util.TimeUtil;
import com.pelrevan.camera.activity.AnswerListActivity;
import com.pelrevan.camera.activity.AttendanceActivity;
import com.pelrevan.camera.activity.ClassDetailActivity;
import com.pelrevan.camera.activity.CoursewareListActivity;
import com.pelrevan.camera.activity.H5BrowserCourseActivity;
import com.pelrevan.camera.activity.HomeWorkListActivity;
import com.pelrevan.camera.activity.LiveLessonActivity;
import com.pelrevan.camera.activity.MainCourseActivity;
import com.pelrevan.camera.activity.SignInActivity;
import com.pelrevan.camera.activity.TestPaperActivity;
import com.pelrevan.camera.activity.tool.GaoPaiYi2Activity;
import com.pelrevan.camera.adapter.CoursePackageOneAdapter;
import com.pelrevan.camera.adapter.MainLiveCourseListAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.customview.item.MainSignItemView;
import com.pelrevan.camera.entity.CourseListEntity;
import com.pelrevan.camera.entity.LiveCourseEntity;
import com.pelrevan.camera.entity.SignRecordEntity;
import com.pelrevan.camera.eventbus.MainActivityFlashEvent;
import com.pelrevan.camera.popupwindows.MainSignPopupWindow;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.ParseException;
import java.util.List;

public class Main_TeachFragment extends Fragment implements View.OnClickListener {
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager courselinearLayoutManager;
    CoursePackageOneAdapter coursePackageOneAdapter;
    MainLiveCourseListAdapter liveCourseListAdapter;
    RelativeLayout rl_class;
    RelativeLayout rl_sign;
    RelativeLayout rl_storage;
    RelativeLayout rl_answer;
    RelativeLayout rl_homework;
    RelativeLayout rl_notice;
    TextView point_sign;
    TextView point_answer;
    TextView point_homework;
    View rl_task;
    TextView point_task;
    RecyclerView recyc_liveteach;
    RecyclerView list_classbackage;
    TextView tv_loadmore;
    ImageView iv_nodata;
    private int livepage = 1;//直播列表的加载页码
    /**
     * 1-based page of the course package list. It is reset to 1 on refresh, resume and flash
     * events, advanced by the pull-up footer, and stepped back by one when a later page fails.
     */
    private int coursepage = 1;
    /**
     * Sent as the live list's date parameter. It starts as today in DateTimeUtils.FORMAT_SHORT and
     * is replaced when a day is picked in the calendar popup or a flash event arrives.
     */
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
    MainSignPopupWindow mainSignPopupWindow;
    TextView dateTv;
    LinearLayout signLayout;
    private boolean isJudgeNoData = false;
    View sing_title_layout;
    private RelativeLayout mRlBrowser;
    private RelativeLayout mRlGaopaiyi;
    private RelativeLayout mLiveLesson;
    private RelativeLayout mRlXiaoBan;
    private RelativeLayout mRlOndemand;
    SpringView myspringview;
    /**
     * Attaches an empty argument Bundle; the screen needs no arguments to build itself.
     */
    public static Main_TeachFragment newInstance() {
        Bundle args = new Bundle();
        Main_TeachFragment fragment = new Main_TeachFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without the container as parent, so the root view's layout_ attributes from the
        // XML are not turned into layout params here.
        View view = inflater.inflate(R.layout.fragment_main_teach, null);
        myspringview = view.findViewById(R.id.myspringview);

        rl_sign = view.findViewById(R.id.rl_sign);
        rl_storage = view.findViewById(R.id.RL_storage);
        point_sign = view.findViewById(R.id.point_sign);

        rl_class = view.findViewById(R.id.rl_class);
        mRlBrowser = view.findViewById(R.id.RL_browser);
        mRlGaopaiyi = view.findViewById(R.id.RL_gaopaiyi);
        mLiveLesson = view.findViewById(R.id.RL_liveLesson);
        mRlXiaoBan = view.findViewById(R.id.RL_xiaoban);
        mRlOndemand = view.findViewById(R.id.RL_ondemand);

        rl_answer = view.findViewById(R.id.rl_answer);
        point_answer = view.findViewById(R.id.point_answer);

        rl_homework = view.findViewById(R.id.rl_homework);
        point_homework = view.findViewById(R.id.point_homework);

        iv_nodata = view.findViewById(R.id.iv_nodata);

        rl_notice = view.findViewById(R.id.rl_notice);

        recyc_liveteach = view.findViewById(R.id.recyc_liveteach);
        list_classbackage = view.findViewById(R.id.list_classbackage);
        tv_loadmore = view.findViewById(R.id.tv_bottom_loadmore);

        rl_task = view.findViewById(R.id.rl_task);
        point_task = view.findViewById(R.id.point_task);
        dateTv = view.findViewById(R.id.date);
        signLayout = view.findViewById(R.id.sing_layout);
        sing_title_layout = view.findViewById(R.id.sing_title_layout);


        // The four red-dot badges on the task, homework, answer and sign tiles start hidden.
        point_sign.setVisibility(View.GONE);
        point_answer.setVisibility(View.GONE);
        point_homework.setVisibility(View.GONE);
        point_task.setVisibility(View.GONE);


        // Guarded because onCreateView can run again on the same fragment instance while
        // unregistering only happens in onDestroy, and EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            //注册eventbus
            EventBus.getDefault().register(this);

        // All tiles share this fragment's onClick, which dispatches on the clicked view's id.
        rl_sign.setOnClickListener(this);
        rl_storage.setOnClickListener(this);

        rl_class.setOnClickListener(this);
        rl_answer.setOnClickListener(this);
        rl_homework.setOnClickListener(this);
        rl_notice.setOnClickListener(this);
        tv_loadmore.setOnClickListener(this);
        sing_title_layout.setOnClickListener(this);
        rl_task.setOnClickListener(this);
        mRlBrowser.setOnClickListener(this);
        mRlGaopaiyi.setOnClickListener(this);
        mLiveLesson.setOnClickListener(this);
        mRlXiaoBan.setOnClickListener(this);
        mRlOndemand.setOnClickListener(this);
        // init has to run after every findViewById above, because it attaches listeners and
        // adapters to these views and starts a request whose callback writes to them.
        init();

        return view;
    }

    /**
     * Builds a new sign popup on each call (init and onMessageEvent both call it), hooks the
     * calendar pick to reload the sign strip and the live list for that day, sets up
     * pull-to-refresh, and loads today's sign records.
     */
    public void initSignPopupWindow() {
        mainSignPopupWindow = new MainSignPopupWindow(getActivity());
        mainSignPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDismiss() {
                // Removes the dim overlay that onClick puts on the SpringView when the popup
                // opens.
                myspringview.setForeground(null);
            }
        });
        mainSignPopupWindow.setSelectDateListener(new MainSignPopupWindow.SelectDateListener() {
            @Override
            public void select(CalendarDay date) {
                long longMonthDay = 0;
                // Year, month and day are joined without zero padding and parsed with the
                // yyyy-MM-dd pattern; this one timestamp drives both the sign strip and the live
                // list date.
                longMonthDay = DateTimeUtils.dateToLong(date.getYear() + "-" + date.getMonth() + "-" + date.getDay(), "yyyy-MM-dd");
                initSignData(longMonthDay);
                // getselectdate has to be updated before liveCourse runs, because liveCourse sends
                // it as the "date" parameter. The live list starts again at page 1 for the new date.
                getselectdate = DateTimeUtils.getDateToString(longMonthDay, DateTimeUtils.FORMAT_SHORT);
                livepage = 1;
                liveCourse();
            }
        });
        // Pull-down reloads both lists from page 1. Pull-up advances only the package list; the
        // live list pages forward through the load-more text instead.
        myspringview.setHeader(new DefaultHeader(getActivity()));
        myspringview.setFooter(new DefaultFooter(getActivity()));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                livepage = 1;
                coursepage = 1;
                liveCourse();
                getCourseList();
            }

            @Override
            public void onLoadmore() {
                coursepage++;
                getCourseList();
            }
        });
        // Today's sign records are requested as soon as the popup and refresh listeners exist.
        initSignData(System.currentTimeMillis());
    }

    /**
     * The order matters: liveCourse's success callback calls setDatas on liveCourseListAdapter,
     * which listinit creates, so the list setup must come before the first fetch.
     */
    private void init() {

        //初始化
        initSignPopupWindow();
        //直播列表初始化
        listinit();
        liveCourse();
    }

    /**
     * Each RecyclerView gets its own vertical LinearLayoutManager because a layout manager can be
     * attached to only one RecyclerView.
     */
    private void listinit() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        courselinearLayoutManager = new LinearLayoutManager(getActivity());
        courselinearLayoutManager.setOrientation(courselinearLayoutManager.VERTICAL);
        liveCourseListAdapter = new MainLiveCourseListAdapter(getActivity());
        coursePackageOneAdapter = new CoursePackageOneAdapter(getActivity());
        recyc_liveteach.setLayoutManager(linearLayoutManager);
        recyc_liveteach.setAdapter(liveCourseListAdapter);
        list_classbackage.setLayoutManager(courselinearLayoutManager);
        list_classbackage.setAdapter(coursePackageOneAdapter);
        liveCourseListAdapter.setMyonitemclicklistener(new MainLiveCourseListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position indexes straight into the adapter's current data list. The item's
                // course ware id and assistant-teacher flag are passed to the detail screen as
                // extras.
                Log.i("Kai", "liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher(): " + liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher());
                startActivity(new Intent(getActivity(), ClassDetailActivity.class).putExtra("coursewareId", liveCourseListAdapter.getDatas().get(position).getCourseWareId())
                        .putExtra("isassisteacher", liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher()));
            }
        });

        coursePackageOneAdapter.setMyonitemclicklistener(new CoursePackageOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position, int childPosition) {
                // This uses the same lastClickTime as the tiles in onClick, so a package tap
                // within 1500 ms of any other accepted tap is dropped.
                if (isFastClick()){
                    return;
                }
                // position picks the package and childPosition picks the course inside it; the
                // course's name and id travel as the "classname" and "courseId" extras.
                startActivity(new Intent(getActivity(), CoursewareListActivity.class)
                        .putExtra("classname", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(childPosition).getCourseName())
                        .putExtra("courseId", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(childPosition).getCourseId()));
            }
        });
    }

    /**
     * Shows the weekday label for the given millis and requests that day's records as a string
     * formatted with TimeUtil.DEFAULT_DAY_FORMAT, while the live list uses
     * DateTimeUtils.FORMAT_SHORT.
     */
    private void initSignData(long longDataOrWeek) {
        dateTv.setText(DateTimeUtils.getWeek(longDataOrWeek));
        String getCurrentDateOrWeek = DateTimeUtils.getDateToString(longDataOrWeek, TimeUtil.DEFAULT_DAY_FORMAT);
        getSignRecordList(getCurrentDateOrWeek);
    }

    private void getSignRecordList(String date) {
        // The strip is cleared before the request rather than in onSuccess, so it stays empty when
        // the call fails or returns no records.
        signLayout.removeAllViews();
        EasyHttp.get("/api/common/signRecordByDate")
                .params("signDate", date)
                .execute(new ExSimpleCallBack<SignRecordEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(SignRecordEntity signRecordEntity) {
                        Log.i("Kai", "onSuccess:获取签到记录列表 " + GsonUtil.toString(signRecordEntity));
                        // Null or empty data leaves the strip empty.
                        if (null != signRecordEntity.getData() && signRecordEntity.getData().size() > 0) {
                            try {
                                List<SignRecordEntity.DataBean> dataBean = signRecordEntity.getData();
                                // DataUtils.IsToday can throw ParseException. It is called before
                                // the loop, so a throw there adds no rows and only prints the
                                // stack trace.
                                boolean IsToday = DataUtils.IsToday(date);
                                for (int i = 0; i < dataBean.size(); i++) {
                                    SignRecordEntity.DataBean dataBean1 = dataBean.get(i);
                                    boolean isFirst = false;
                                    boolean islast = false;
                                    // The first and last flags tell each row where it sits in the
                                    // strip; a single record gets both, because for size 1 the
                                    // index 0 equals size - 1.
                                    if (i == 0) {
                                        isFirst = true;
                                    }
                                    if (i == dataBean.size() - 1) {
                                        islast = true;
                                    }
                                    MainSignItemView mainSignItemView = new MainSignItemView(getActivity());
                                    // Each row's sign button runs the same signCourse call,
                                    // whichever record the row shows.
                                    mainSignItemView.setSignClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            signCourse();
                                        }
                                    });
                                    mainSignItemView.setDataBean(dataBean.get(i), isFirst, islast, IsToday);
                                    signLayout.addView(mainSignItemView);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Calls the sign endpoint with no parameters. On success it shows a toast and reloads today's
     * records in DEFAULT_DAY_FORMAT, even if the popup had another day selected; the weekday label
     * in dateTv is left as it was.
     */
    public void signCourse(){
        EasyHttp.get("/api/common/userAllSign")
                .execute(new ExSimpleCallBack<Object>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        ToastMySystem.makeText(getActivity(),getActivity(),"签到成功",Toast.LENGTH_SHORT).show();
                        String  getCurrentDateOrWeek  = DateTimeUtils.getDateToString(System.currentTimeMillis(), TimeUtil.DEFAULT_DAY_FORMAT);
                        getSignRecordList(getCurrentDateOrWeek);
                    }
                });
    }
    /**
     * Requests page livepage of 20 lessons for getselectdate, so callers set both before calling.
     * Page 1 replaces the adapter data and later pages append. A page with exactly 20 items shows
     * the load-more text because more may follow, while for example 13 items hides it.
     */
    private void liveCourse() {
        EasyHttp.get("/api/course/teacherNewCourse")
                .params("app", "1")
                .params("backView", "true")
                .params("currentPage", livepage + "")
                .params("date", getselectdate)
                .params("pageSize", "20")
                .execute(new ExSimpleCallBack<LiveCourseEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        // Undoes the increment from the load-more text so a retry asks for the
                        // same page again. Page 1 is never stepped below 1.
                        if (livepage > 1) livepage--;
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // The refresh and load indicators are finished only on Lollipop and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onSuccess(LiveCourseEntity liveCourseEntity) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        if (livepage == 1) {
                            // On page 1, null data, a null list or an empty list shows the no-data
                            // image and hides load-more.
                            if (liveCourseEntity.getData() == null || null == liveCourseEntity.getData().getList() || liveCourseEntity.getData().getList().size() <= 0) {
                                tv_loadmore.setVisibility(View.GONE);
                                iv_nodata.setVisibility(View.VISIBLE);
                            } else {
                                if(liveCourseEntity.getData().getList().size()<20){
                                tv_loadmore.setVisibility(View.GONE);
                            }else {
                                    tv_loadmore.setVisibility(View.VISIBLE);
                            }
                                iv_nodata.setVisibility(View.GONE);
                            }
                            // When data is non-null its list replaces the adapter items, dropping
                            // the previous date's lessons. When data is null the old items stay.
                            if (liveCourseEntity.getData() != null) {
                                liveCourseListAdapter.setDatas(liveCourseEntity.getData().getList());
                            }

                        } else {
                            // Later pages use the same 20-item rule for the load-more text and
                            // append the page's list to the adapter.
                            if (liveCourseEntity.getData() != null) {
                                if (null != liveCourseEntity.getData().getList() && liveCourseEntity.getData().getList().size() > 0) {
                                    if(liveCourseEntity.getData().getList().size()<20){
                                        tv_loadmore.setVisibility(View.GONE);
                                    }else {
                                        tv_loadmore.setVisibility(View.VISIBLE);
                                    }
                                }
                                liveCourseListAdapter.addDatas(liveCourseEntity.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * Requests page coursepage with 50 packages per page. Page 1 replaces the list and later pages
     * append only when non-empty. There is no load-more text or no-data image here; paging comes
     * from the pull-up footer alone.
     */
    private void getCourseList() {
        EasyHttp.get("/api/course/getTeacherSelectionCourseList")
                .params("currentPage", coursepage + "")
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<CourseListEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        // Undoes the footer's coursepage++ so the next pull-up asks for the same
                        // page.
                        if (coursepage > 1) coursepage--;
                        super.onError(e);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onSuccess(CourseListEntity courseListEntity) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // Null data leaves the package list unchanged on every page.
                        if (null != courseListEntity.getData()) {
                            if (coursepage == 1) {
                                coursePackageOneAdapter.setDatas(courseListEntity.getData().getList());

                            } else {
                                if (courseListEntity.getData() != null) {
                                    if (null != courseListEntity.getData().getList() && courseListEntity.getData().getList().size() > 0) {
                                        coursePackageOneAdapter.addDatas(courseListEntity.getData().getList());
                                    }
                                }
                            }
                        }
                    }
                });

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the package list from page 1. This is also the list's first load,
        // since init only fetches live lessons.
        coursepage = 1;
        getCourseList();
    }

    /**
     * 是否是快速点击
     *
     * @return true 是
     */
    private long lastClickTime;

    /**
     * Returns true when called less than 1500 ms after the last call that returned false, and only
     * a false result moves lastClickTime. For taps at t, t+1000 and t+1600 ms, the first passes
     * and stores t, the second is dropped because 1000 < 1500, and the third passes because 1600
     * >= 1500.
     */
    public synchronized boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < 1500) {
            return flag;
        }
        flag = false;
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Every tile must first pass this class's 1500 ms guard. Several cases also require
     * MyClickUtil.isFastClick() to return true before acting, and that check keeps its own state
     * apart from lastClickTime.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A blocked tap does nothing, and that includes load-more.
        if (isFastClick()) {
        } else {
            switch (id) {
                case R.id.rl_sign://签到
                    startActivity(new Intent(getActivity(), SignInActivity.class));
                    break;
                case R.id.RL_storage:
                    ToastMySystem.makeText(getActivity(), "功能逐步开放中，敬请期待", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.rl_class:
                    startActivity(new Intent(getActivity(), MainCourseActivity.class));
                    break;
                case R.id.rl_answer://答疑
                    if (null != getActivity()) {
                        AppTools.startForwardActivity(getActivity(), AnswerListActivity.class);
                    }
                    break;
                case R.id.rl_homework://作业
                    startActivity(new Intent(getActivity(), TestPaperActivity.class));
                    break;
                case R.id.RL_browser://浏览器
                    if (MyClickUtil.isFastClick()) {
                        if (null == getActivity()) {
                            return;
                        }
                        // getLaunchIntentForPackage returns null when no launchable app has that
                        // package, so startActivity throws inside the try and the catch opens the
                        // in-app H5BrowserCourseActivity instead.
                        try {
                            // 获取浏览器应用的启动Intent
                            Intent intent = getActivity().getPackageManager().
                                    getLaunchIntentForPackage("cn.xx.browser");
                            // 啟動
                            startActivity(intent);
                        } catch (Exception e) {
                            AppTools.startForwardActivity(getActivity(), H5BrowserCourseActivity.class, false);
                            e.printStackTrace();
                        }


                    }
                    break;
                case R.id.RL_gaopaiyi://高拍仪
                    if (null == getActivity()) {
                        return;
                    }
                    if (MyClickUtil.isFastClick()) {
                        AppTools.startForwardActivity(getActivity(), GaoPaiYi2Activity.class);
                    }
                    break;
                // The three lesson tiles open the same LiveLessonActivity and differ only in the
                // string passed to start: "1" here, "0" for on-demand and "2" for the next tile.
                case R.id.RL_liveLesson:
                    if (null == getActivity()) {
                        return;
                    }
                    if (MyClickUtil.isFastClick()) {
                        LiveLessonActivity.start(getActivity(), "1");
                    }
                    break;
                case R.id.RL_ondemand:
                    if (null == getActivity()) {
                        return;
                    }
                    if (MyClickUtil.isFastClick()) {
                        LiveLessonActivity.start(getActivity(), "0");
                    }
                    break;
                case R.id.RL_xiaoban:
                    if (null == getActivity()) {
                        return;
                    }
                    if (MyClickUtil.isFastClick()) {
                        LiveLessonActivity.start(getActivity(), "2");
                    }
                    break;
                case R.id.rl_notice:
                    if (null != getActivity()) {
                        AttendanceActivity.startToActivity(getActivity());
                    }
                    break;
                // Advances the live page and fetches it. If that page fails, liveCourse's onError
                // steps livepage back.
                case R.id.tv_bottom_loadmore://加载更多
                    livepage++;
                    liveCourse();
                    break;
                // Opens the calendar popup and dims the list area by setting a colour drawable as
                // the SpringView foreground; the popup's dismiss listener clears it.
                // View.setForeground needs API 23, hence the RequiresApi on this method and on
                // onDismiss.
                case R.id.sing_title_layout:
                    mainSignPopupWindow.showCenter(sing_title_layout, getActivity());
                    myspringview.setForeground(getActivity().getResources().getDrawable(R.color.menu_pop_foregruond));
                    break;
                case R.id.rl_task:
                    HomeWorkListActivity.startToActivity(getContext());
                    break;
            }
        }
    }

    /**
     * Shows a toast when notifications are enabled. Otherwise it opens this app's details page in
     * system settings: through the details-settings action on API 9 and later, and through the
     * settings component with a package-name extra on API 8 and earlier.
     */
    private void testnoti() {
        if (NotificationsUtils.isNotificationEnabled(getActivity())) {
            Toast.makeText(getActivity(), "您已开启了通知权限", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "检测到您没有打开通知权限，是否去打开", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
            }
            startActivity(intent);
        }
    }

    /**
     * A MainActivityFlashEvent resets the screen to today. Both pages go back to 1 and the date
     * string returns to today. A new popup is built, which also reloads today's sign records and
     * sets the refresh listener again, and then both lists are fetched.
     */
    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent event) {
        livepage = 1;
        coursepage = 1;
        getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
        initSignPopupWindow();
        liveCourse();
        getCourseList();
    }
    @Override
    public void onDestroy() {
        // The subscription lasts until onDestroy, matching the guarded register in onCreateView.
        if (EventBus.getDefault().isRegistered(this))
            //解注册eventbus
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Page holder for an MZBanner. createView inflates one image item per page and keeps its
     * ImageView, and onBind sets that view's image from the Integer, used as a drawable resource
     * id.
     */
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.mainbanner_item, null);
            mImageView = view.findViewById(R.id.banner_im);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定
            mImageView.setImageResource(data);
        }
    }

}
