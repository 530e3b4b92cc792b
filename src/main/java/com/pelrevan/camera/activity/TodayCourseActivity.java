/*
 * Timetable screen: a month calendar with one highlighted day above a list of the courses for that
 * day, fetched from the server. initview binds the views, shows today's month and date, stores
 * today as the selected yyyy-MM-dd string in getselectdate and highlights today. onCreate then
 * calls liveCourse to fetch that day. Picking a day moves the highlight, rebuilds getselectdate
 * with zero padding and fetches again, while changing the visible month only updates the month
 * label. getselectdate is the state shared by the calendar listener and the request, and tapping a
 * row opens ClassDetailActivity for that course.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.LiveCourseListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.LiveCourseEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：今日课程的页面
 */
public class TodayCourseActivity extends BaseEyeActivity implements View.OnClickListener {
  ImageView lefttitle_back, middletitle_search, iv_nosignin;
  TextView lefttitle_title, tv_current_time, tv_bg_month;
  MaterialCalendarView mycalendar;
  RecyclerView recyc_signin;
  LinearLayoutManager linearLayoutManager;
  LiveCourseListAdapter liveCourseListAdapter;
  /**
   * Holds the selected day as yyyy-MM-dd and is sent as the date parameter by liveCourse.
   */
  String getselectdate;

  //自定义日历（不只单纯根据日历控件默认的颜色状态来，自定义要更换的样式）
  //功能：单选
  SelectDayDecorator selectDayDecorator;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_todaycourse);

    MyApplication.getInstance().addactivity(this);
    //修改状态栏
    StatusBarUtil.setImmersiveStatusBar(this, true);
    StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

    // initview must run first because it sets getselectdate; the first request would otherwise
    // send a null date.
    initview();
    liveCourse();
  }

  private void initview() {
    //绑定控件
    lefttitle_back = findViewById(R.id.lefttitle_back);
    lefttitle_title = findViewById(R.id.lefttitle_title);
    middletitle_search = findViewById(R.id.middletitle_search);
    mycalendar = findViewById(R.id.mycalendar);
    tv_current_time = findViewById(R.id.tv_current_time);
    tv_bg_month = findViewById(R.id.tv_bg_month);
    iv_nosignin = findViewById(R.id.iv_nosignin);
    recyc_signin = findViewById(R.id.recyc_signin);
    linearLayoutManager = new LinearLayoutManager(this);
    liveCourseListAdapter = new LiveCourseListAdapter(this);
    recyc_signin.setLayoutManager(linearLayoutManager);
    recyc_signin.setAdapter(liveCourseListAdapter);

    //设置标题
    lefttitle_title.setText("课表");
    middletitle_search.setVisibility(View.GONE);

    //格式化当前时间
    SimpleDateFormat year = new SimpleDateFormat("yyyy");
    SimpleDateFormat month = new SimpleDateFormat("MM");
    SimpleDateFormat day = new SimpleDateFormat("dd");
    SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
    // One Date instance feeds every formatter, so year, month, day and the date string all
    // describe the same instant.
    Date d = new Date(System.currentTimeMillis());
    // parseInt drops the leading zero, so "03" is shown as 3.
    tv_bg_month.setText((Integer.parseInt(month.format(d))) + "");
    // For month "03" and day "05", the label reads "今日 3月5日".
    tv_current_time.setText("今日 " + Integer.parseInt(month.format(d)) + "月" + Integer.parseInt(day.format(d)) + "日");

    //日历控件设置 + 日历监听
    mycalendar.setTileHeight(PUtil.px2dip(this, 300));
    mycalendar.setTitleFormatter(new TitleFormatter() {
      @Override
      public CharSequence format(CalendarDay day) {
        return day.getYear() + "年" + day.getMonth() + "月";
      }
    });
    mycalendar.setSelectionColor(0X01);
    //获取选择日期
    getselectdate = date.format(d);
    //设置选择日期
    CalendarDay calendarDay = CalendarDay.from(Integer.parseInt(year.format(d)), Integer.parseInt(month.format(d)), Integer.parseInt(day.format(d)));
    // Today's decorator is built from the same parsed year, month and day values.
    selectDayDecorator=new SelectDayDecorator(calendarDay);
    mycalendar.addDecorators(selectDayDecorator);
    //日历监听
    mycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
      @Override
      public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        //设置新的选择日期
        mycalendar.removeDecorator(selectDayDecorator);
        selectDayDecorator=new SelectDayDecorator(date);
        mycalendar.addDecorator(selectDayDecorator);
        // Month and day are zero-padded to two digits, so month 3 and day 9 become "03" and "09"
        // and the string keeps the yyyy-MM-dd shape used at start-up.
        String Month = (date.getMonth()) + "";
        if (Month.length()==1){
          Month = "0" + Month;
        }
        String Day = (date.getDay()) + "";
        if (Day.length()==1){
          Day="0"+Day;
        }
        getselectdate = (date.getYear()) + "-" + Month + "-" + Day;
        //刷新网络请求
        liveCourse();
      }
    });
    //监听月份变化
    mycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
      @Override
      public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // Only the big month label changes; the course list is not fetched again for the new
        // month.
        tv_bg_month.setText((date.getMonth()) + "");
      }
    });

    //各个控件的监听
    lefttitle_back.setOnClickListener(this);
    //recyclerView适配器的条目监听
    liveCourseListAdapter.setMyonitemclicklistener(new LiveCourseListAdapter.myOnItemClickListener() {
      @Override
      public void itemClickListener(View view, int position) {
        // position indexes the adapter's current data list, so the row tapped must match the list
        // last passed to setDatas.
        startActivity(new Intent(TodayCourseActivity.this, ClassDetailActivity.class)
            .putExtra("coursewareId", liveCourseListAdapter.getDatas().get(position).getCourseWareId())
            .putExtra("isassisteacher", liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher()));
      }
    });
  }

  //监听
  @Override
  public void onClick(View v) {
    // Only the back arrow is handled; clicks from any other view fall through.
    switch (v.getId()) {
      case R.id.lefttitle_back:   //返回
        finish();
        break;
    }
  }

  /**
   * 网络：获取所选日期的课程
   */
  private void liveCourse() {
    Log.i("DevTag", "getselectdate: " + getselectdate);
    // Asks for the first page with pageSize 99 of the courses on getselectdate.
    EasyHttp.get("/api/course/teacherNewCourse")
        .params("app", "1")
        .params("backView", "true")
        .params("currentPage", "1")
        .params("date", getselectdate)
        .params("pageSize", "99")
        .execute(new ExSimpleCallBack<LiveCourseEntity>(this) {
          @Override
          public void onError(ApiException e) {
            super.onError(e);
            // On error, the list and the empty-state image keep whatever they showed before.
            Log.i("DevTag", "onSuccess:直播课程安排 " + e.getMessage());
          }

          @Override
          public void onSuccess(LiveCourseEntity liveCourseEntity) {
            // The empty-state image shows when the data, its list or the list contents are absent.
            // For example, an empty list of size 0 makes it visible.
            if (liveCourseEntity.getData() != null &&liveCourseEntity.getData().getList()!= null && liveCourseEntity.getData().getList().size() > 0) {
              iv_nosignin.setVisibility(View.GONE);
            } else {
              iv_nosignin.setVisibility(View.VISIBLE);
            }

            // A null list is passed to the adapter when the response has no data.
            liveCourseListAdapter.setDatas(liveCourseEntity.getData() != null ? liveCourseEntity.getData().getList() : null);
          }
        });
  }

  @Override
  protected void onDestroy() {
    //关闭自己
    MyApplication.getInstance().closeactivity(this);
    // The activity is removed from the application's tracking before base teardown.
    super.onDestroy();
  }

  /**
   * 描述：选中日期的装饰
   */
  public class SelectDayDecorator implements DayViewDecorator {
    /**
     * The day this decorator highlights; a null date means no day matches.
     */
    private CalendarDay date;

    //从外面传值
    public SelectDayDecorator(CalendarDay date) {
      this.date = date;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
      // Returns true only for the one CalendarDay equal to the stored date.
      return date != null&&day.equals(date);//表示选中
    }

    @Override
    public void decorate(DayViewFacade view) {
      // Gives the selected day the ic_signin_select background and white text.
      view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_signin_select));
      view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)));
    }
  }
}
