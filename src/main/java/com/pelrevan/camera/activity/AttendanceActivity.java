/*
 * Lists the user's attended courseware in pages and lets the user narrow the list by a date range,
 * a course classification, a search keyword, or a class picked from a class tree. The list request
 * reads the shared filter fields (gmtStartTime, gmtEndTime, classId, condition, mainClassify,
 * currentPage) as they are when it is sent, so every handler sets those fields first and then
 * calls getListCourseWare. The second tab browses the class tree one level at a time and keeps a
 * breadcrumb list that two horizontal adapters display. A leaf class switches the view back to the
 * courseware list, filtered by that class. A popup with two calendars edits the date range and
 * holds it in the start_ and end_ fields until the confirm button applies it.
 */
package com.pelrevan.camera.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.TimeUtil;
import com.pelrevan.camera.activity.card.bean.OrganizationBean;
import com.pelrevan.camera.adapter.AccordingCoursewareAdapter;
import com.pelrevan.camera.adapter.SeclectNameAdapter;
import com.pelrevan.camera.adapter.SignInByClassAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.SpacesItemDecoration;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.dialog.MainClassifyDialog;
import com.pelrevan.camera.entity.AttendListEntity;
import com.pelrevan.camera.entity.ClassTypeNameBean;
import com.pelrevan.camera.entity.MainClassifyEntity;
import com.pelrevan.camera.entity.SignInByClass;
import com.pelrevan.camera.popupwindows.PopUpWindowAttendanceDate;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Needs the views bound by ButterKnife before any other setup runs, because initView and initpop
 * use them at once.
 */
public class AttendanceActivity extends BaseEyeActivity {


    @BindView(R.id.Img_back)
    ImageView mImgBack;
    @BindView(R.id.Img_search)
    ImageView mImgSearch;
    @BindView(R.id.Tab_attendance)
    XTabLayout mTabAttendance;
    @BindView(R.id.Tv_date)
    TextView mTvDate;
    @BindView(R.id.LL_date)
    LinearLayout mLLDate;
    @BindView(R.id.Tv_class)
    TextView mTvClass;
    @BindView(R.id.LL_class)
    LinearLayout mLLClass;
    @BindView(R.id.Rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.Img_nodata)
    ImageView mImgNodata;
    @BindView(R.id.Img_nodataClass)
    ImageView mImgNodataClass;
    @BindView(R.id.LL_content)
    LinearLayout mLLContent;
    @BindView(R.id.Tv_className)
    TextView mTvClassName;
    @BindView(R.id.Tv_selectClassName)
    TextView mTvSelectClassName;
    /**
     * Request code for the search screen, matched again in onActivityResult.
     */
    private int REQUEST_OK = 0x111;
    /**
     * One-based page number sent to the server, 20 items a page; a refresh resets it to 1 and a
     * load-more adds 1.
     */
    private int currentPage = 1;

    AccordingCoursewareAdapter mCoursewareAdapter;


    @BindView(R.id.LL_signByClass)
    LinearLayout mLLSignByClass;

    @BindView(R.id.Rv_signByClass)
    RecyclerView mRvSignByClass;
    SignInByClassAdapter mByClassAdapter;

    /**
     * Breadcrumb of the classes opened in the class tree, in order from the top level down; both
     * breadcrumb adapters are given this list.
     */
    List<ClassTypeNameBean> classtypenamelist = new ArrayList<>();//上方分类名称列表
    SeclectNameAdapter seclectNameAdapter;//课程名称重叠适配器
    LinearLayoutManager seclectlinearLayoutManager;//已选择的课程分类上方布局
    SeclectNameAdapter downseclectNameAdapter;//点开分类的上方适配器
    LinearLayoutManager downseclectlinearLayoutManager;//点开分类的上方布局

    @BindView(R.id.recyc_selectclassname)
    RecyclerView mrecycselectclassname;
    @BindView(R.id.recyc_classname)
    RecyclerView mrecycclassname;

    PopUpWindowAttendanceDate popUpWindowAttendanceDate;

    private LinearLayout ll_starttime;

    private LinearLayout ll_endtime;

    private MaterialCalendarView start_mycalendar;

    private MaterialCalendarView end_mycalendar;

    /**
     * Year, month and day of the range being edited in the popup; CalendarDay.from, the popup text
     * fields and the confirm button all read them.
     */
    int start_year = 1;
    int start_month = 1;
    int start_day = 1;
    int end_year = 1;
    int end_month = 1;
    /**
     * Month shown on the popup's backdrop label for each calendar; the end-day click treats -1 as
     * not set and then uses the month of mEndCurrenttime instead.
     */
    int show_start_month = 1;
    int show_end_month = -1;
    int end_day = 1;
    SimpleDateFormat simpleDateFormat1, simpleDateFormat2, simpleDateFormat3;
    /**
     * Range bounds in epoch milliseconds; openCalendar rebuilds the day fields from these when
     * they are not 0.
     */
    long mEndCurrenttime = 0, mStartCurrenttime = 0, mycurrenttime = 0;
    /**
     * yyyy-MM-dd strings sent as the date filter of the list request; they change only when
     * initpop runs or the confirm button accepts a range.
     */
    String gmtStartTime = "", gmtEndTime = "";
    /**
     * Filters sent with the list request as they stand; handlers clear them to empty strings to
     * drop a filter.
     */
    String classId = "", condition = "", mainClassify = "", className = "", selectClassName = "";

    /**
     * The highlight currently on each calendar, kept so it can be removed before a new one is
     * added and only one day stays marked.
     */
    private AttendancSelectDayDecorator start_selectDayDecorator;
    private AttendancSelectDayDecorator end_selectDayDecorator;
    private SimpleDateFormat todayFormat;

    private SimpleDateFormat mTimeFormat;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    /**
     * Starts this screen without extras, so it always opens with the default 30-day range.
     */
    public static void startToActivity(Context context) {
        Intent intent = new Intent(context, AttendanceActivity.class);
        context.startActivity(intent);
    }

    /**
     * initView must run before initpop, because the class-tree click handler built in initpop
     * writes to the breadcrumb adapters created in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        initView();
        initpop();
        dialoginit();

    }

    /**
     * Wires the date popup and the tab switch, sets the default range to the last 30 days, and
     * sends the first list request.
     */
    private void initpop() {
        // The popup owns both calendars and their labels; this activity only takes references to
        // them and attaches listeners.
        popUpWindowAttendanceDate = new PopUpWindowAttendanceDate(AttendanceActivity.this, 4);
        ll_starttime = popUpWindowAttendanceDate.getLl_starttime();
        tv_starttime = popUpWindowAttendanceDate.getTv_starttime();
        ll_endtime = popUpWindowAttendanceDate.getLl_endtime();
        tv_endtime = popUpWindowAttendanceDate.getTv_endtime();
        tv_bg_month = popUpWindowAttendanceDate.getTv_bg_month();
        start_mycalendar = popUpWindowAttendanceDate.getStart_mycalendar();
        end_mycalendar = popUpWindowAttendanceDate.getEnd_mycalendar();
        tv_ensure_date = popUpWindowAttendanceDate.getTv_ensure_date();
        // Year, month and day formats turn a millisecond time into the numbers that
        // CalendarDay.from and the backdrop label use.
        simpleDateFormat1 = new SimpleDateFormat("yyyy");
        simpleDateFormat2 = new SimpleDateFormat("MM");
        simpleDateFormat3 = new SimpleDateFormat("dd");
        todayFormat = new SimpleDateFormat("MM-dd");
        mycurrenttime = mEndCurrenttime = System.currentTimeMillis();
        // Thirty days back from now: 30*24*60*60 = 2,592,000 fits in an int, and multiplying by
        // 1000L moves the product to long, giving 2,592,000,000 ms.
        mStartCurrenttime = mEndCurrenttime - 30 * 24 * 60 * 60 * 1000L;
        String endTime = todayFormat.format(new Date(mEndCurrenttime));
        String startTime = todayFormat.format(new Date(mStartCurrenttime));
        end_mycalendar.setVisibility(View.GONE);
        // Both backdrop months start as the current month taken from the MM format, so a month the
        // user has not paged to still shows a value.
        show_start_month = Integer.parseInt(simpleDateFormat2.format(new Date(mycurrenttime)));
        show_end_month = Integer.parseInt(simpleDateFormat2.format(new Date(mycurrenttime)));
        start_year = new Date(mStartCurrenttime).getYear();
        start_month = new Date(mStartCurrenttime).getMonth();
        start_day = new Date(mStartCurrenttime).getDay();
        end_year = new Date(mEndCurrenttime).getYear();
        end_month = new Date(mEndCurrenttime).getMonth();
        end_day = new Date(mEndCurrenttime).getDay();
        // The header shows the range as MM-dd/MM-dd; the year appears only in the popup and in the
        // request strings.
        mTvDate.setText(String.format("%s/%s", startTime, endTime));
        start_mycalendar.setTopbarVisible(false);
        start_mycalendar.setSelectionColor(1);
        end_mycalendar.setTopbarVisible(false);
        end_mycalendar.setSelectionColor(1);
        tv_bg_month.setText(start_month + "");
        mTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Initial request filter, in the same yyyy-MM-dd pattern that the confirm button uses
        // later.
        gmtStartTime = mTimeFormat.format(new Date(mStartCurrenttime));
        gmtEndTime = mTimeFormat.format(new Date(mEndCurrenttime));

        start_mycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date
                    , boolean selected) {
                // Removes the old highlight first, so that picking a new start day does not leave
                // two days marked.
                if (start_selectDayDecorator != null) {
                    start_mycalendar.removeDecorator(start_selectDayDecorator);
                }
                start_selectDayDecorator = new AttendancSelectDayDecorator(date);
                start_mycalendar.addDecorator(start_selectDayDecorator);
                // mStartCurrenttime follows the picked day at once, but the request filter changes
                // only when the confirm button is pressed.
                mStartCurrenttime = TimeUtil.dateToLong(date.getYear()
                        + "-" + date.getMonth() + "-" + date.getDay(), "yyyy-MM-dd");
                start_year = date.getYear();
                start_month = date.getMonth();
                start_day = date.getDay();
                tv_starttime.setText(date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
            }
        });
        start_mycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Keeps the backdrop label and show_start_month in step with the month the user
                // pages to, so reopening the start view shows the same month.
                tv_bg_month.setText(date.getMonth() + "");
                show_start_month = date.getMonth();
            }
        });
        end_mycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date,
                                       boolean selected) {

                // Same as the start calendar: only one end day stays highlighted, and
                // mEndCurrenttime and the text follow the pick.
                if (end_selectDayDecorator != null) {
                    end_mycalendar.removeDecorator(end_selectDayDecorator);
                }
                end_selectDayDecorator = new AttendancSelectDayDecorator(date);
                end_mycalendar.addDecorator(end_selectDayDecorator);
                mEndCurrenttime = TimeUtil.dateToLong(date.getYear()
                        + "-" + date.getMonth() + "-" + date.getDay(), "yyyy-MM-dd");
                end_year = date.getYear();
                end_month = date.getMonth();
                end_day = date.getDay();
                tv_endtime.setText(date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
            }
        });
        end_mycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                tv_bg_month.setText(date.getMonth() + "");
                show_end_month = date.getMonth();
            }
        });
        // Switches the popup to the start calendar, jumps it to the stored start day, and moves
        // the highlight background to the start field.
        ll_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarDay dd = CalendarDay.from(start_year, start_month, start_day);
                start_mycalendar.setCurrentDate(dd);
                ll_starttime.setBackgroundResource(R.color.color_datechoose_on);
                ll_endtime.setBackgroundResource(0);
                tv_bg_month.setText(show_start_month + "");
                start_mycalendar.setVisibility(View.VISIBLE);
                end_mycalendar.setVisibility(View.GONE);
            }
        });
        // Switches to the end calendar and shows the month last paged to there, or the month of
        // mEndCurrenttime while show_end_month is still -1.
        ll_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarDay dd = CalendarDay.from(end_year, end_month, end_day);
                end_mycalendar.setCurrentDate(dd);
                ll_starttime.setBackgroundResource(0);
                ll_endtime.setBackgroundResource(R.color.color_datechoose_on);
                if (show_end_month == -1) {
                    tv_bg_month.setText(Integer.parseInt(simpleDateFormat2.format(mEndCurrenttime)) + "");
                } else {
                    tv_bg_month.setText(show_end_month + "");
                }
                start_mycalendar.setVisibility(View.GONE);
                end_mycalendar.setVisibility(View.VISIBLE);
            }
        });
        // Applies the edited range: rebuilds both bounds from the day fields, checks their order,
        // then resets to page 1 and reloads.
        tv_ensure_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getTime returns epoch seconds as text, so multiplying by 1000 gives milliseconds
                // at the start of that day, for example 1,700,000,000 s becomes 1,700,000,000,000
                // ms.
                long fillStartTime = Long.parseLong(getTime(start_year + "-" + start_month + "-" + start_day)) * 1000;
                long fillEndTime = Long.parseLong(getTime(end_year + "-" + end_month + "-" + end_day)) * 1000;
                // The end must be strictly later than the start, so picking the same day for both
                // is rejected with a toast and the popup stays open.
                if (fillEndTime > fillStartTime) {
                    Log.i("张", "JS方法onReceiveValue: " + fillStartTime + " end " + fillEndTime);
                    String endDate = todayFormat.format(new Date(fillEndTime));
                    String startDate = todayFormat.format(new Date(fillStartTime));
                    end_mycalendar.setVisibility(View.GONE);
                    mTvDate.setText(String.format("%s/%s", startDate, endDate));
                    gmtStartTime = mTimeFormat.format(new Date(fillStartTime));
                    gmtEndTime = mTimeFormat.format(new Date(fillEndTime));
                    // A new range always starts again from the first page, so pages of the old
                    // range are not appended.
                    currentPage = 1;
                    getListCourseWare();
                    popUpWindowAttendanceDate.getPopupWindow().dismiss();
                } else {
                    Toast.makeText(AttendanceActivity.this, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Position 1 is the class-tree view and position 0 is the courseware list; switching
        // either way clears the breadcrumb and the filters that belong to the other view.
        mTabAttendance.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                classtypenamelist.clear();
                if (tab.getPosition() == 1) {
                    // Loads the top level of the class tree with no keyword and resets the name
                    // path, so the next drill-down starts a new breadcrumb.
                    openClass("");
                    className = "";
                    condition = "";
                    mainClassify = "";
                    mTvClass.setText("选择课程分类");
                    mrecycclassname.setVisibility(View.GONE);
                    mLLContent.setVisibility(View.GONE);
                    mLLSignByClass.setVisibility(View.VISIBLE);
                } else {
                    mLLContent.setVisibility(View.VISIBLE);
                    mLLSignByClass.setVisibility(View.GONE);
                    selectClassName = "";
                    mainClassify = "";
                    mTvClass.setText("选择课程分类");
                    mTvSelectClassName.setText(selectClassName);
                    mrecycselectclassname.setVisibility(View.GONE);
                    // Going back to the list drops the class, keyword and classification filters
                    // and reloads page 1 with only the date range.
                    classId = "";
                    condition = "";
                    currentPage = 1;
                    getListCourseWare();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // First list request, sent with the default 30-day range and empty filters.
        getListCourseWare();

        // Class-tree adapter: a class with children opens its next level, and a class without
        // children selects it as the list filter.
        mByClassAdapter = new SignInByClassAdapter(this);
        mByClassAdapter.setOnItemClickListener(new SignInByClassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, OrganizationBean organizationBean) {
                // Drilling down adds the class to className with ">" between levels, for example
                // "A" then "B" gives "A>B".
                if (organizationBean.isHasChildren()) {
                    mrecycclassname.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(className)) {
                        className = organizationBean.getClassName();
                    } else {
                        className = className + ">" + organizationBean.getClassName();
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(className);
                    // Colors only the last segment: for "A>B" and the clicked name "B" the span
                    // runs from 3 - 1 = 2 to 3.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mystyle_blue)), className.length() - organizationBean.getClassName().length(), className.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvClassName.setText(spannableStringBuilder);
                    ClassTypeNameBean classTypeNameBean = new ClassTypeNameBean();
                    classTypeNameBean.setClassname(organizationBean.getClassName());
                    classTypeNameBean.setClassId(organizationBean.getClassId());
                    classtypenamelist.add(classTypeNameBean);
                    seclectNameAdapter.setDatas(classtypenamelist);
                    downseclectNameAdapter.setDatas(classtypenamelist);
                    // Asks for the children of the clicked class; the reply replaces the adapter's
                    // list, so the tree shows one level at a time.
                    openChildrenClass(String.valueOf(organizationBean.getClassId()));
                } else {
                    // A leaf gives the full path, or just its own name at the top level, which is
                    // shown as the selected class.
                    selectClassName = TextUtils.isEmpty(className) ? organizationBean.getClassName() : className + ">" + organizationBean.getClassName();
                    mTvSelectClassName.setTextColor(getResources().getColor(R.color.textColor_999));
                    if (selectClassName.contains(">")) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(selectClassName);
                        Log.d("SpannableStringBuilder", "OnItemClick: " + selectClassName.lastIndexOf(">") + " " + selectClassName.length());
                        // The blue span starts at the last place the leaf's name occurs in the
                        // path and runs to the end, so only the leaf is highlighted.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mystyle_blue)), selectClassName.lastIndexOf(organizationBean.getClassName()), selectClassName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTvSelectClassName.setText(spannableStringBuilder);
                    } else {
                        mTvSelectClassName.setTextColor(getResources().getColor(R.color.mystyle_blue));
                        mTvSelectClassName.setText(selectClassName);
                    }
                    ClassTypeNameBean classTypeNameBean = new ClassTypeNameBean();
                    classTypeNameBean.setClassname(organizationBean.getClassName());
                    classTypeNameBean.setClassId(organizationBean.getClassId());
                    classtypenamelist.add(classTypeNameBean);
                    seclectNameAdapter.setDatas(classtypenamelist);
                    downseclectNameAdapter.setDatas(classtypenamelist);
                    mrecycselectclassname.setVisibility(View.VISIBLE);
                    mLLContent.setVisibility(View.VISIBLE);
                    mLLSignByClass.setVisibility(View.GONE);
                    currentPage = 1;
                    // The leaf's id becomes the list filter, and the view switches back to the
                    // courseware list on page 1.
                    classId = String.valueOf(organizationBean.getClassId());
                    getListCourseWare();
                }
            }
        });
        mRvSignByClass.setAdapter(mByClassAdapter);
    }

    /**
     * The waiting dialog cannot be dismissed by a touch outside; openChildrenClass dismisses it
     * when its request fails.
     */
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);

    }

    private TextView tv_starttime;
    private TextView tv_endtime;
    private TextView tv_bg_month;
    private TextView tv_ensure_date;

    /**
     * Parses a yyyy-MM-dd text and returns the first ten digits of its epoch milliseconds; for a
     * 13-digit value those are the whole seconds, for example 1700000000000 gives "1700000000". On
     * a ParseException it returns null.
     */
    public static String getTime(String user_time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String d = null;

        try {
            Date date = sdf.parse(user_time);
            d = String.valueOf(date.getTime()).substring(0, 10); // 取前10位，即秒级时间戳
        } catch (ParseException e) {
        }

        return d;
    }

    //选中日期的高亮装饰
    public class AttendancSelectDayDecorator implements DayViewDecorator {
        /**
         * Marks exactly one day: shouldDecorate matches only a day equal to this date, and a null
         * date marks none.
         */
        private CalendarDay date;

        public AttendancSelectDayDecorator(CalendarDay date) {
            this.date = date;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            if (date != null && day.equals(date)) {
                return true;
            }
            return false;
        }

        @Override
        public void decorate(DayViewFacade view) {
            // The selected day gets white text on the selection drawable.
            view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)));
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_attendance_select));
        }
    }

    /**
     * Sets up the courseware list with paging and the two breadcrumb rows, whose clicks jump back
     * to an earlier level of the class path.
     */
    private void initView() {
        mCoursewareAdapter = new AccordingCoursewareAdapter(this);
        mCoursewareAdapter.setOnItemClickListener(new AccordingCoursewareAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, AttendListEntity.DataBean.ListBean bean) {
                //点击事件，跳转到H5界面
                H5Attend2Activity.startToActivity(AttendanceActivity.this, String.valueOf(bean.getCourseWareId()), String.valueOf(bean.getCourseId()));
            }
        });
        mRvContent.addItemDecoration(new SpacesItemDecoration(20));
        mRvContent.setAdapter(mCoursewareAdapter);

        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if the request fails, onError takes the page
                // number back.
                currentPage++;
                getListCourseWare();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getListCourseWare();
            }
        });


        //已选择分类的上方布局
        seclectNameAdapter = new SeclectNameAdapter(this);
        // Breadcrumb row shown above the courseware list after a leaf class is chosen.
        seclectlinearLayoutManager = new LinearLayoutManager(this);
        seclectlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrecycselectclassname.setLayoutManager(seclectlinearLayoutManager);
        mrecycselectclassname.setAdapter(seclectNameAdapter);
        //点开分类的上方布局
        downseclectNameAdapter = new SeclectNameAdapter(this);
        // Breadcrumb row shown above the class tree while it is being browsed.
        downseclectlinearLayoutManager = new LinearLayoutManager(this);
        downseclectlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrecycclassname.setLayoutManager(downseclectlinearLayoutManager);
        mrecycclassname.setAdapter(downseclectNameAdapter);

        //实现已选择分类的上方布局点击事件
        seclectNameAdapter.setMyonitemclicklistener(new SeclectNameAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int adapterPosition) {
                mLLContent.setVisibility(View.VISIBLE);
                mLLSignByClass.setVisibility(View.GONE);
                currentPage = 1;
                classId = String.valueOf(seclectNameAdapter.getDatas().get(adapterPosition).getClassId());
                getListCourseWare();

                List<ClassTypeNameBean> classTypeNameBeanList = new ArrayList<>();
                for (int i = 0; adapterPosition + 1 > i; i++) {
                    ClassTypeNameBean classTypeNameBean = new ClassTypeNameBean();
                    classTypeNameBean.setClassname(seclectNameAdapter.getDatas().get(i).getClassname());
                    classTypeNameBean.setClassId(seclectNameAdapter.getDatas().get(i).getClassId());
                    classTypeNameBeanList.add(classTypeNameBean);
                }
                // classtypenamelist is replaced by the shorter copy, and both adapters get it, so
                // the later drill-downs add to the cut path.
                classtypenamelist = classTypeNameBeanList;
                seclectNameAdapter.setDatas(classtypenamelist);
                downseclectNameAdapter.setDatas(classtypenamelist);

            }
        });
        //实现点开分类的上方布局点击事件
        downseclectNameAdapter.setMyonitemclicklistener(new SeclectNameAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int adapterPosition) {

                mLLContent.setVisibility(View.VISIBLE);
                mLLSignByClass.setVisibility(View.GONE);
                currentPage = 1;
                // Reads the entries through seclectNameAdapter, which every path here fills with
                // the same list as downseclectNameAdapter, so both rows give the same class for a
                // given position.
                classId = String.valueOf(seclectNameAdapter.getDatas().get(adapterPosition).getClassId());
                getListCourseWare();
                List<ClassTypeNameBean> classTypeNameBeanList = new ArrayList<>();
                for (int i = 0; adapterPosition + 1 > i; i++) {
                    ClassTypeNameBean classTypeNameBean = new ClassTypeNameBean();
                    classTypeNameBean.setClassname(seclectNameAdapter.getDatas().get(i).getClassname());
                    classTypeNameBean.setClassId(seclectNameAdapter.getDatas().get(i).getClassId());
                    classTypeNameBeanList.add(classTypeNameBean);
                }
                classtypenamelist = classTypeNameBeanList;
                seclectNameAdapter.setDatas(classtypenamelist);
                downseclectNameAdapter.setDatas(classtypenamelist);
            }
        });
    }

    /**
     * Message 0x123 from openCalendar fills the popup with the current range, puts both highlights
     * back, and shows the popup over the window's decor view.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0x123) {
                // The text fields use the plain numbers, with no zero padding, for example
                // 2024-3-5 style rather than 2024-03-05.
                tv_starttime.setText(start_year + "-" + start_month + "-" + start_day);
                tv_endtime.setText(end_year + "-" + end_month + "-" + end_day);
                if (start_mycalendar.getVisibility() == View.VISIBLE) {

                    tv_bg_month.setText(show_start_month + "");
                    CalendarDay dd = CalendarDay.from(start_year, start_month, start_day);
                    start_mycalendar.setCurrentDate(dd);
                } else {
                    tv_bg_month.setText(show_end_month + "");
                    end_mycalendar.setVisibility(View.VISIBLE);
                    CalendarDay dd = CalendarDay.from(end_year, end_month, end_day);
                    end_mycalendar.setCurrentDate(dd);
                }
                // openCalendar removed both old highlights before sending this message, so adding
                // new ones here leaves exactly one per calendar.
                CalendarDay dd = CalendarDay.from(start_year, start_month, start_day);
                start_selectDayDecorator = new AttendancSelectDayDecorator(dd);
                start_mycalendar.addDecorator(start_selectDayDecorator);
                CalendarDay dd2 = CalendarDay.from(end_year, end_month, end_day);
                end_selectDayDecorator = new AttendancSelectDayDecorator(dd2);
                end_mycalendar.addDecorator(end_selectDayDecorator);
                popUpWindowAttendanceDate.PopUpWindowAttendanceDate(getWindow().getDecorView());
            }
        }
    };

    /**
     * 获取课件列表接口
     */
    private void getListCourseWare() {
        // All filters are sent on every call, empty ones too, with a fixed page size of 20.
        EasyHttp.get("/api/course/listCourseWare")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "20")
                .params("gmtStartTime", gmtStartTime)
                .params("gmtEndTime", gmtEndTime)
                .params("classId", classId)
                .params("condition", condition)
                .params("mainClassify", mainClassify)
                .execute(new ExSimpleCallBack<AttendListEntity>(AttendanceActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the refresh indicators stop and the empty-state image is
                        // shown, but the list already loaded stays in the adapter.
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // A failed load-more gives its page back so the next attempt asks for it
                        // again.
                        if (mSrf.getState().isFooter) {
                            currentPage--;
                        }
                        mSrf.finishLoadMore();
                        mSrf.finishRefresh();
                        mImgNodata.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onSuccess(AttendListEntity response) {
                        LLog.w("listCourseWare  response: " + response);
                        // A total of 0 clears the adapter and hides the list, even on a load-more,
                        // and returns before the page checks below.
                        if (response.getData().getTotal() == 0) {
                            mImgNodata.setVisibility(View.VISIBLE);
                            mRvContent.setVisibility(View.GONE);
                            mSrf.finishLoadMore();
                            mSrf.finishRefresh();
                            mCoursewareAdapter.setList(new ArrayList<>());
                            return;
                        }
                        // A null or empty page changes nothing in the adapter; the indicators
                        // still stop below.
                        if (response.getData().getList() != null) {
                            if (response.getData().getList().size() > 0) {
                                mImgNodata.setVisibility(View.GONE);
                                mRvContent.setVisibility(View.VISIBLE);
                                // Whether the layout is in its footer (load-more) state decides
                                // between appending the page and replacing the whole list.
                                if (mSrf.getState().isFooter) {
                                    mCoursewareAdapter.addList(response.getData().getList());
                                } else {
                                    mCoursewareAdapter.setList(response.getData().getList());
                                }
                            }
                        }

                        mSrf.finishLoadMore();
                        mSrf.finishRefresh();
                    }
                });
    }

    /**
     * Loads the child classes of pId under the signClass module and replaces the tree adapter's
     * list with them.
     */
    public void openChildrenClass(String pId) {
        EasyHttp.get("/api/user/getSubClassList")
                .params("moduleCode", "signClass")
                .params("superiorId", pId)
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("openChildrenClass", "onError: " + e.getMessage());
                        dialog_waiting.dismiss();
                    }

                    @Override
                    public void onSuccess(SignInByClass sibc) {
                        // The list changes only when the code is "200" and isSuccess is true; any
                        // other reply leaves the current level shown.
                        if ("200".equals(sibc.getCode())) {
                            if (sibc.isSuccess()) {
                                mByClassAdapter.setList(sibc.getData());
                            }
                        }
                    }


                });

    }

    /**
     * Loads the top level of the class tree, filtered by keyword, which is empty from the tab
     * switch and the search text from onActivityResult.
     */
    public void openClass(String keyword) {
        EasyHttp.get("/api/user/getSignInByClass")
                .params("keyword", keyword)
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request empties the tree and shows the class empty-state image.
                        mImgNodataClass.setVisibility(View.VISIBLE);
                        mByClassAdapter.setList(new ArrayList<>());
                        Log.d("openClass", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(SignInByClass sibc) {
                        // Null data or an empty list shows the class empty-state image; a reply
                        // whose code is not "200" or that is not a success hides it without
                        // changing the list.
                        if (sibc.getData() == null) {
                            mImgNodataClass.setVisibility(View.VISIBLE);
                        } else {
                            mImgNodataClass.setVisibility(View.GONE);
                            if ("200".equals(sibc.getCode())) {
                                if (sibc.isSuccess()) {
                                    if (sibc.getData().size() == 0) {
                                        mImgNodataClass.setVisibility(View.VISIBLE);
                                        mByClassAdapter.setList(new ArrayList<>());
                                    } else {
                                        mImgNodataClass.setVisibility(View.GONE);
                                        mByClassAdapter.setList(sibc.getData());
                                    }
                                }
                            }
                        }
                    }


                });

    }


    /**
     * Date opens the range popup, class opens the classification dialog, back closes the screen,
     * and search opens the search screen with a hint chosen by the current tab.
     */
    @OnClick({R.id.LL_date, R.id.LL_class, R.id.Img_back, R.id.Img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_date:
                openCalendar();
                break;
            case R.id.LL_class:
                // The classification dialog is built once and reused, so its done listener is
                // attached only one time.
                if (mClassifyDialog == null) {
                    mClassifyDialog = new MainClassifyDialog(this);
                    mClassifyDialog.setOnDoneListener(new MainClassifyDialog.OnDoneListener() {
                        @Override
                        public void onDone(MainClassifyEntity.DataBean bean) {
                            // A chosen classification replaces mainClassify and reloads from page
                            // 1; it keeps the date range, class and keyword filters.
                            currentPage = 1;
                            mTvClass.setText(bean.getClassifyName());
                            mainClassify = String.valueOf(bean.getCourseClassifyId());
                            getListCourseWare();
                        }
                    });
                }
                mClassifyDialog.show();
                break;
            case R.id.Img_back:
                finish();
                break;
            case R.id.Img_search:
                Intent intent = new Intent(this, SearchAttendanceActivity.class);
                if (mTabAttendance.getSelectedTabPosition() == 0) {
                    intent.putExtra("hintText", "搜索课件");
                } else {
                    intent.putExtra("hintText", "搜索班级");
                }
                // The search text comes back through onActivityResult under the REQUEST_OK code.
                startActivityForResult(intent, REQUEST_OK);
                break;
        }
    }


    /**
     * Created on the first tap of the class filter and kept for the life of the screen.
     */
    MainClassifyDialog mClassifyDialog;

    /**
     * Rebuilds the day fields from the millisecond bounds with the yyyy, MM and dd formats,
     * removes both highlights, then sends message 0x123 so the handler shows the popup.
     */
    public void openCalendar() {
        if (mStartCurrenttime != 0) {
            start_year = Integer.parseInt(simpleDateFormat1.format(mStartCurrenttime));
            start_month = Integer.parseInt(simpleDateFormat2.format(mStartCurrenttime));
            start_day = Integer.parseInt(simpleDateFormat3.format(mStartCurrenttime));
        }
        if (mEndCurrenttime != 0) {
            end_year = Integer.parseInt(simpleDateFormat1.format(mEndCurrenttime));
            end_month = Integer.parseInt(simpleDateFormat2.format(mEndCurrenttime));
            end_day = Integer.parseInt(simpleDateFormat3.format(mEndCurrenttime));
        }

        if (start_selectDayDecorator != null) {
            start_mycalendar.removeDecorator(start_selectDayDecorator);
        }
        if (end_selectDayDecorator != null) {
            end_mycalendar.removeDecorator(end_selectDayDecorator);
        }


        // The handler draws the new highlights and shows the popup; removing the old ones first
        // keeps a single highlight per calendar.
        handler.sendEmptyMessage(0x123);
    }

    /**
     * Only a RESULT_OK reply to the search request with data is used; a cancelled search leaves
     * every filter as it was.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_OK == requestCode) {
                if (data == null) {
                    return;
                }
                // The keyword is stored in condition in both tabs; on the list tab it filters the
                // reload, on the class tab it is sent to openClass as the keyword.
                condition = data.getStringExtra("search_key");
                if (mTabAttendance.getSelectedTabPosition() == 0) {
                    currentPage = 1;
                    getListCourseWare();
                } else {
                    openClass(condition);
                }

            }
        }
    }
}
