/*
 * Shows a monthly course calendar. Each displayed month, whether the initial one or one reached by
 * swiping or the arrow buttons, triggers a request for that month's schedule, and days with
 * classes are marked as before or after today. Tapping a marked day opens
 * ScheduleCalendarClassActivity with the date and a flag saying whether the day is past, today or
 * future. The arrow buttons stay disabled from a month change until the request finishes, whether
 * it succeeds or fails.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.ScheduleCalendarEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 排课课表
 */
public class ScheduleCalendarActivity extends AppCompatActivity {
    TitleBar tb_title_bar; //自定义头部
    TextView tv_monthtext; //月份
    ImageView iv_backmouth; //往前个月
    ImageView iv_forwordmouth; //往后一个月
    CalendarView calendarView; //日历
    /**
     * Year and 1-based month of the displayed month, used for the header text and the dateMonth
     * request parameter.
     */
    int getyear, getmonth; //日历年份、月份
    Calendar getcalendar;
    /**
     * Passed to the class list: 0 for a past day, 1 for a future day, 2 for today.
     */
    int showlist;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedulecalendar);
        /**
         * 设置沉浸式状态栏及状态栏颜色
         */
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#f6f6f6"));

        /**
         * 设置页面布局
         */
        initview();
        /**
         * 获取日历数据
         */
        getScheduleCalendar();
    }

    /**
     * 设置页面布局
     */
    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        tv_monthtext = findViewById(R.id.tv_monthtext);
        iv_backmouth = findViewById(R.id.iv_backmouth);
        iv_forwordmouth = findViewById(R.id.iv_forwordmouth);
        calendarView = findViewById(R.id.calendarView);
        getcalendar = Calendar.getInstance();
        getyear = getcalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get the month number used in the header
        // and the request.
        getmonth = getcalendar.get(Calendar.MONTH) +1;
        tv_monthtext.setText(getyear + "年" + getmonth + "月"); //月份初始化
        calendarView.setWeekStarWithMon();
        /**
         * 日历月份监听器
         */
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Disabled here as well as in the click handlers because swiping changes the month
                // without touching the buttons; getScheduleCalendar enables them again.
                iv_backmouth.setEnabled(false);
                iv_forwordmouth.setEnabled(false);
                getyear = year;
                getmonth = month;
                tv_monthtext.setText(getyear + "年" + getmonth + "月"); //更新月份
                getScheduleCalendar();
            }
        });

        /**
         * 日历点击事件监听器
         */
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only days marked by getScheduleCalendar, which are days with at least one class,
                // open the class list, and only when the user taps them.
                if (calendar.hasScheme() && isClick){
                    /**
                     * 判断是之前的班还是之后的班
                     */
                    long datelong = getStringToDate(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()); // 点击的日期转换成时间戳
                    // Both values are local midnight in milliseconds. A tapped day before today
                    // compares lower, while today compares equal and gets 1 until the isCurrentDay
                    // check turns it into 2.
                    long timestampbefore = getZeroClockTimestamp(); //今天零点的时间戳
                    if (datelong < timestampbefore){ //小于零点时间戳就是过去的时间
                        showlist = 0; //过去的时间
                    }else {
                        showlist = 1; //不小于零点时间戳就是未来的时间
                    }
                    /**
                     * 如果是当前时间，那么做特殊表示  showlist = 2
                     */
                    if (calendar.isCurrentDay()){
                        showlist = 2;
                    }
                    Log.i("Dev", "点击事件触发: " + isClick);
                    // The date is sent as year-month-day without zero padding, the same form
                    // getStringToDate parses.
                    startActivity(new Intent(ScheduleCalendarActivity.this,ScheduleCalendarClassActivity.class)
                            .putExtra("datestr",calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()) //当前点击的日期
                            .putExtra("showlist",showlist)); //当前是今天还是之后或者之前
                }
            }
        });

        /**
         * 头部监听事件
         */
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        /**
         * 点击切换上一个月
         */
        iv_backmouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_backmouth.setEnabled(false);
                iv_forwordmouth.setEnabled(false);
                // Scrolling changes the month, and onMonthChange then updates the header and loads
                // the new month.
                calendarView.scrollToPre();
            }
        });
        /**
         * 点击切换下一个月
         */
        iv_forwordmouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_backmouth.setEnabled(false);
                iv_forwordmouth.setEnabled(false);
                calendarView.scrollToNext();
            }
        });
    }

    /**
     * 网络访问获取课表数据
     */
    private void getScheduleCalendar(){
        // dateMonth is built as year-month without padding, so March becomes the year followed by
        // "-3"; type is always 1.
        EasyHttp.get("/api/course/tv/getCalendar?dateMonth="+getyear+"-"+getmonth+"&type=1").execute(new ExSimpleCallBack<ScheduleCalendarEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getCode());
                // Enabled again on failure too, otherwise the arrows would stay locked after a
                // failed load.
                iv_backmouth.setEnabled(true);
                iv_forwordmouth.setEnabled(true);
            }

            @Override
            public void onSuccess(ScheduleCalendarEntity response) {
                LLog.w("CourseByIdWaresEntity response: " + new Gson().toJson(response));
                iv_backmouth.setEnabled(true);
                iv_forwordmouth.setEnabled(true);
                // An empty or missing data list leaves the calendar marks unchanged.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++){
                        // Days without classes get no mark, so they cannot open the class list.
                        if (response.getData().get(i).getClassCount() > 0){
                            com.haibin.calendarview.Calendar calendar1 = new com.haibin.calendarview.Calendar();
                            calendar1.setYear(response.getData().get(i).getSYear());
                            calendar1.setMonth(response.getData().get(i).getSMonth());
                            calendar1.setDay(response.getData().get(i).getSDay());
                            Log.i("Dev", "response.getData().get(i).getDateTs(): "+response.getData().get(i).getDateTs());
                            Log.i("Dev", "getZeroClockTimestamp(): "+getZeroClockTimestamp());
                            Log.i("Dev", "前后: "+(response.getData().get(i).getDateTs() < getZeroClockTimestamp()));
                            // Entries whose timestamp is earlier than local midnight today are
                            // marked "before", and all others are marked "after".
                            if (response.getData().get(i).getDateTs() < getZeroClockTimestamp()){
                                calendar1.setScheme("before");
                            }else {
                                calendar1.setScheme("after");
                            }
                            // The class count itself is passed as the scheme color value.
                            calendar1.setSchemeColor(response.getData().get(i).getClassCount());
                            calendarView.addSchemeDate(calendar1);
                        }

                    }

                }
            }
        });
    }

    /**
     * 获取当天 00:00:00 的时间戳
     * @return 当天 00:00:00 的时间戳（毫秒）
     */
    public static long getZeroClockTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adding the raw offset shifts to local time, and the remainder modulo one day (86,400,000
        // ms) is the time since local midnight. For example, at 10:00 in UTC+8 the remainder is
        // 36,000,000, and subtracting it gives local midnight as an epoch value.
        long timestamp = currentTimeMillis - (currentTimeMillis + TimeZone.getDefault().getRawOffset()) % (1000 * 3600 * 24);
        return timestamp;
    }

    /**
     * string类型转成毫秒时间戳，解析失败时返回当前时间
     */
    public static long getStringToDate(String time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            // Parsing uses the default time zone, so a valid string gives that day's local
            // midnight. On ParseException, date keeps the current time it was given above.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}
