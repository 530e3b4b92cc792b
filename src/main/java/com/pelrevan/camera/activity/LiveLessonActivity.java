/*
 * Shows a month-by-month schedule of courses for one course-ware type, pairing a collapsible
 * calendar with a pull-to-refresh list. The type arrives as an intent extra. onCreate loads the
 * course list and the calendar's class-day dots for the current month. After that, calendar
 * changes, pull gestures and the today button all lead back into getData and getCalendarData,
 * passing a Calendar whose year and month choose the range. mStartCalendar and mEndCalendar are
 * shared month cursors, and both network requests are kept as Disposables so cancel can drop them
 * when the screen closes.
 */
package com.pelrevan.camera.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.InnerPainter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.adapter.LiveLessonAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.databinding.ActivityLiveLessonBinding;
import com.pelrevan.camera.entity.CalendarDayEntity;
import com.pelrevan.camera.entity.CalendarListEntity;
import com.pelrevan.camera.entity.LiveCourseEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.LocalDate;

/**
 * 直播课程安排
 */
@SuppressLint("NonConstantResourceId")
public class LiveLessonActivity extends BaseEyeActivity implements View.OnClickListener {

    private ActivityLiveLessonBinding mBinding;
    LiveLessonAdapter mLessonAdapter;
    /**
     * Rebuilt inside each getData callback and handed to the adapter as that month's sections; it
     * is not kept across requests.
     */
    ArrayList<CalendarListEntity> mCalendarListEntities;

    /**
     * Points at the list created by the latest getCalendarData call, which stays empty until that
     * request succeeds.
     */
    ArrayList<String> pointList;

    /**
     * Scratch value overwritten by isSunday, isToday and the calendar listener; it carries no
     * state between calls.
     */
    Calendar mDefaultCalendar;
    /**
     * Month cursor for load-more: each load-more moves it forward one month and fetches that
     * month.
     */
    Calendar mEndCalendar;
    /**
     * Month cursor for pull-down refresh, also used for the first load: each refresh moves it back
     * one month.
     */
    Calendar mStartCalendar;

    private Disposable mDisposableCalendar;
    private Disposable mDisposableCourse;

    private SVProgressHUD mSVProgressHUD;
    /**
     * Sent with both requests; "0", "1" and "2" also choose the title, and null closes the screen.
     */
    private String mCourseWareType;

    private InnerPainter mCalendarPainter;

    /**
     * courseWareType must be non-null, otherwise onCreate finishes the activity right away.
     */
    public static void start(Context context, String courseWareType) {
        Intent intent = new Intent(context, LiveLessonActivity.class);
        intent.putExtra("courseWareType", courseWareType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_lesson);
        // A missing extra ends the screen before the adapter, calendar or any request is set up.
        mCourseWareType = getIntent().getStringExtra("courseWareType");
        if (mCourseWareType == null) {
            finish();
            return;
        }
        mLessonAdapter = new LiveLessonAdapter(this, mCourseWareType);
        mBinding.RvLiveLesson.setAdapter(mLessonAdapter);
        // Any other value leaves the title as the layout defines it.
        switch (mCourseWareType) {
            case "0":
                //点播课
                mBinding.TvTitle.setText("点播课");
                break;
            case "1":
                //直播课
                mBinding.TvTitle.setText("直播课");
                break;
            case "2":
                //小班课
                mBinding.TvTitle.setText("小班课");
                break;
        }


        // initCalendar must run before getData, because it creates mStartCalendar and
        // mEndCalendar, which the first requests and the refresh listener read.
        initCalendar();
        initView();

        // Cast so getCalendarData can pass class-day strings to setPointList; it is assigned
        // before the first calendar request is sent.
        mCalendarPainter = (InnerPainter) (mBinding.miui10Calendar.getCalendarPainter());
        showDialog();
        getData(mStartCalendar);
        getCalendarData(mStartCalendar);




        mBinding.miui10Calendar.setWeekHoldEnable(true);
    }

    /**
     * Creates the HUD on demand and shows it only when hidden, so overlapping requests share one
     * loading indicator.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Creates the HUD if needed so the isShowing check never meets null; a newly created HUD is
     * not showing, so nothing is dismissed.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }


    private void initView() {

        // Replaces any earlier HUD; onCreate calls showDialog only after this point, so the first
        // loading indicator uses this instance.
        mSVProgressHUD = new SVProgressHUD(this);

        mBinding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //结束的时间向上偏移一个月
                mEndCalendar.add(Calendar.MONTH, +1);
                mBinding.miui10Calendar.jumpMonth(mEndCalendar.get(Calendar.YEAR), mEndCalendar.get(Calendar.MONTH) + 1);

                getData(mEndCalendar);
                showDialog();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                //开始时间向下偏移一个月
                mStartCalendar.add(Calendar.MONTH, -1);
                Log.d("开始的时间", (mStartCalendar.get(Calendar.YEAR)) + " " + (mStartCalendar.get(Calendar.MONTH) + 1) + " " + (mStartCalendar.get(Calendar.DAY_OF_MONTH)));

                getData(mStartCalendar);
                showDialog();

                mBinding.miui10Calendar.jumpMonth(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH) + 1);

                if (mBinding.miui10Calendar.getCalendarState() == CalendarState.WEEK) {
                    // mStartCalendar's 0-based month matches what isSunday passes to Calendar.set.
                    // In week view, the pager moves forward one page when the month's first day is
                    // not a Sunday.
                    if (!isSunday(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH))) {
                        mBinding.miui10Calendar.toNextPager();
                    }
                }
            }
        });

        mBinding.RvLiveLesson.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("滚动监听", "onScrolled: ");
                // Assumes the list uses a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // findFirstVisibleItemPosition returns -1 when nothing is visible, so the header
                // changes only for a position inside the adapter's data. It then shows the year
                // and month of that section's startTimeStamp.
                if (mLessonAdapter.getDatas().size() > layoutManager.findFirstVisibleItemPosition() && layoutManager.findFirstVisibleItemPosition() > -1) {
                    long startTimeStamp = mLessonAdapter.getDatas().get(layoutManager.findFirstVisibleItemPosition()).getStartTimeStamp();

                    mBinding.TvTime.setText(DateTimeUtils.getYearMonth(startTimeStamp));
                }


            }
        });

    }

    /**
     * month is 0-based, as in Calendar.set. Hour and minute keep the current time, which does not
     * affect DAY_OF_WEEK.
     */
    public boolean isSunday(int year, int month) {
        mDefaultCalendar = Calendar.getInstance();
        mDefaultCalendar.set(year, month, 1);
        return mDefaultCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    /**
     * Loads the days that have classes for the Calendar's month. dateMonth is not zero-padded, so
     * month index 2 becomes "<year>-3". Earlier requests are not cancelled, so each successful
     * reply replaces the painter's points with its own list. On error the painter keeps whatever
     * points it had.
     */
    public void getCalendarData(final Calendar calendar) {
        final ArrayList<String> points = new ArrayList<>();
        pointList = points;
        mDisposableCalendar = EasyHttp.get("/api/course/getTeacherCalendar")
                .params("courseWareType", mCourseWareType)
                .params("dateMonth", String.format("%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1))
                .params("type", "1")
                .execute(new SimpleCallBack<CalendarDayEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("getCalendarData", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CalendarDayEntity response) {
                        Log.d("getCalendarData", calendar.get(Calendar.YEAR) + " " + calendar.get(Calendar.MONTH));
                        if (response != null) {
                            for (CalendarDayEntity.DataBean dataBean : response.getData()) {
                                // Only entries flagged 1 become dots, formatted as
                                // "year-month-day" from the server's own fields.
                                if (dataBean.getIsClass() == 1) {
                                    points.add(String.format("%s-%s-%s", dataBean.getSYear(), dataBean.getSMonth(), dataBean.getSDay()));
                                }
                            }
                            mCalendarPainter.setPointList(points);
                        }
                    }
                });
    }

    /**
     * Cancels any pending course request so that a slower earlier reply cannot overwrite the newer
     * one. It then asks for the first page of up to 30 courses from day 1 to the last day of the
     * Calendar's month. getActualMaximum follows month length: month index 1 in a non-leap year
     * gives an endDate ending in "-2-28".
     */
    public void getData(final Calendar calendar) {
        if (mDisposableCourse != null) {
            mDisposableCourse.dispose();
        }
        mDisposableCourse = EasyHttp.get("/api/course/teacherNewCourse")
                .params("app", "1")
                .params("backView", "false")
                .params("currentPage", "1")
                .params("dataType", "1")
                .params("courseWareType", mCourseWareType)
                .params("beginDate", String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.getActualMinimum(Calendar.DAY_OF_MONTH)))
                .params("endDate", String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                .params("pageSize", "30")
                .execute(new ExSimpleCallBack<LiveCourseEntity>(this) {

                    // A failure still adds one empty section stamped with the requested Calendar's
                    // time, so the month keeps its place in the list.
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        HttpLog.e("###############　ApiException message: " + ex.getMessage());
                        dismissDialog();
                        mCalendarListEntities = new ArrayList<>();
                        CalendarListEntity calendarListEntity = new CalendarListEntity();
                        if (mCalendarListEntities.size() == 0) {
                            calendarListEntity.setStartTimeStamp(calendar.getTimeInMillis());
                            mCalendarListEntities.add(calendarListEntity);
                        }

                        // Placement depends on which gesture is in progress: Refreshing adds to
                        // the top and scrolls up, Loading appends, and anything else (the first
                        // load or picking a date) replaces all data.
                        if (mBinding.Srf.getState() == RefreshState.Refreshing) {
                            mLessonAdapter.addTopDatas(mCalendarListEntities);
                            mBinding.RvLiveLesson.smoothScrollToPosition(0);
                        } else if (mBinding.Srf.getState() == RefreshState.Loading) {
                            mLessonAdapter.addBoottomDatas(mCalendarListEntities);
                        } else {
                            mLessonAdapter.setDatas(mCalendarListEntities);
                        }

                        // Both finish calls are made so whichever gesture started the request
                        // stops its spinner.
                        mBinding.Srf.finishRefresh();
                        mBinding.Srf.finishLoadMore();
                    }


                    @Override
                    public void onSuccess(LiveCourseEntity response) {
                        dismissDialog();
                        mCalendarListEntities = new ArrayList<>();
                        Log.i("Alex", "onSuccess:直播课程安排 " + new Gson().toJson(response));
                        CalendarListEntity calendarListEntity = new CalendarListEntity();

                        if (response.getData() != null) {
                            if (response.getData().getList().size() > 0) {
                                calendarListEntity.setStartTimeStamp(response.getData().getList().get(0).getStartTimeStamp());
                                calendarListEntity.setList(response.getData().getList());
                                mCalendarListEntities.add(calendarListEntity);
                            }
                        }
                        // If the data is null or the list is empty, a placeholder section is made
                        // with the requested Calendar's time instead.
                        if (mCalendarListEntities.size() == 0) {
                            calendarListEntity.setStartTimeStamp(calendar.getTimeInMillis());
                            mCalendarListEntities.add(calendarListEntity);
                        }

                        if (mBinding.Srf.getState() == RefreshState.Refreshing) {
                            mLessonAdapter.addTopDatas(mCalendarListEntities);
                            mBinding.RvLiveLesson.smoothScrollToPosition(0);
                        } else if (mBinding.Srf.getState() == RefreshState.Loading) {
                            mLessonAdapter.addBoottomDatas(mCalendarListEntities);
                        } else {
                            mLessonAdapter.setDatas(mCalendarListEntities);
                        }

                        mBinding.Srf.finishRefresh();
                        mBinding.Srf.finishLoadMore();
                    }
                });
    }

    /**
     * Compares the year, 1-based month and day with the current date; it overwrites
     * mDefaultCalendar as a side effect.
     */
    public boolean isToday(LocalDate date) {
        mDefaultCalendar = Calendar.getInstance();
        if (mDefaultCalendar.get(Calendar.YEAR) != date.getYear()) {
            return false;
        }
        if (mDefaultCalendar.get(Calendar.MONTH) + 1 != date.getMonthOfYear()) {
            return false;
        }
        if (mDefaultCalendar.get(Calendar.DAY_OF_MONTH) != date.getDayOfMonth()) {
            return false;
        }
        return true;
    }

    /**
     * 日历初始化
     */
    private void initCalendar() {
        //设置选择模式
        mBinding.miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);

        mBinding.middletitleBack.setOnClickListener(this);
        mBinding.ImgToday.setOnClickListener(this);

        // Both cursors start at the current time, and the header shows the full date until the
        // list scrolls or a date is picked.
        mStartCalendar = Calendar.getInstance();
        mBinding.TvTime.setText(String.format("%d年%d月%d日", mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH) + 1, mStartCalendar.get(Calendar.DAY_OF_MONTH)));
        mEndCalendar = Calendar.getInstance();

        mBinding.miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int localDate, LocalDate date, DateChangeBehavior dateChangeBehavior) {
                Log.d("onCalendarChange", "onCalendarChange: " + year + " " + localDate + " " + date + " " + dateChangeBehavior);
                // Every change, page swipes included, reloads the dots for the shown month using
                // its first day.
                mDefaultCalendar = Calendar.getInstance();
                mDefaultCalendar.set(year, localDate - 1, 1);
                getCalendarData(mDefaultCalendar);
                if (date != null) {
                    // Selecting a date resets both cursors to that day, so later refresh and
                    // load-more steps start from the selected month.
                    mStartCalendar.set(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
                    if (mEndCalendar == null) {
                        mEndCalendar = Calendar.getInstance();
                    }
                    mEndCalendar.set(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());

                    // Page changes stop here: the cursors move, but the list, header and today
                    // button stay as they are.
                    if (dateChangeBehavior == DateChangeBehavior.PAGE) {
                        return;
                    }

                    // The today button is shown only when the selected date is not the current
                    // day.
                    if (!isToday(date)) {
                        mBinding.ImgToday.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ImgToday.setVisibility(View.GONE);
                    }


                    // Picking a date replaces the list with that date's month, because no pull
                    // gesture is active.
                    mBinding.TvTime.setText(String.format("%d年%d月%d日", year, localDate, date.getDayOfMonth()));
                    getData(mStartCalendar);
                    showDialog();


                }
            }
        });

        mBinding.miui10Calendar.setOnCalendarScrollingListener(new OnCalendarScrollingListener() {
            @Override
            public void onCalendarScrolling(float scrollDistance) {
            }
        });

        // Turns the toggle arrow to match the calendar's folded or expanded state.
        mBinding.miui10Calendar.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
            @Override
            public void onCalendarStateChange(CalendarState calendarState) {
                if (calendarState == CalendarState.MONTH) {
                    mBinding.ImgDown.setRotation(180);
                } else {
                    mBinding.ImgDown.setRotation(0);
                }
            }
        });

        // Switches between month and week views; the state listener above then turns the arrow.
        mBinding.FlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.miui10Calendar.getCalendarState() == CalendarState.MONTH) {
                    mBinding.miui10Calendar.toWeek();
                } else {
                    mBinding.miui10Calendar.toMonth();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles the two views registered in initCalendar; toToday goes back through the calendar
        // change listener.
        switch (view.getId()) {
            case R.id.Img_today:
                if (mBinding.miui10Calendar != null) {
                    mBinding.miui10Calendar.toToday();
                }
                break;
            case R.id.middletitle_back:
                finish();
                break;
        }
    }



    @Override
    public void onBackPressed() {
        // cancel may run again in finish; the null checks there make the second call do nothing.
        cancel();
        super.onBackPressed();
    }

    /**
     * Disposes both requests and clears the fields, so no callback touches the views after the
     * screen closes.
     */
    public void cancel() {
        if (mDisposableCalendar != null) {
            mDisposableCalendar.dispose();
            mDisposableCalendar = null;
        }

        if (mDisposableCourse != null) {
            mDisposableCourse.dispose();
            mDisposableCourse = null;
        }
    }

    @Override
    public void finish() {
        // Runs for the back button in the title bar as well as for the early exit in onCreate.
        cancel();
        super.finish();
    }
}
