/*
 * A sign-in screen that pairs a month calendar with a list of sign records for one day. On create
 * it builds date formats, calendar decorators and listeners, loads today's records, and then
 * fetches per-day sign status. Days with status 1 are coloured with one background and other days
 * with another, and a selection decorator marks the chosen day on top of both. Choosing a day
 * moves that highlight, changes the list's bottom margin and reloads the records for that day.
 * Each load stores the response in signRecordEntity and decides whether the sign-in panel is shown
 * and whether its button is enabled. Pressing the button picks the ids of the record in progress,
 * calls the sign-all endpoint, and reloads today's records.
 */
package com.pelrevan.camera.activity;

import android.os.Bundle;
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

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DataUtils;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.SignInAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.SignEntity;
import com.pelrevan.camera.entity.SignRecordEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

public class SignInActivity extends BaseEyeActivity implements View.OnClickListener {
    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView middletitle_search;
    MaterialCalendarView mycalendar;
    TextView tv_current_time;
    TextView tv_bg_month;
    ImageView iv_nosignin;
    RecyclerView recyc_signin;
    private LinearLayoutManager linearLayoutManager;
    private SignInAdapter signInAdapter;
    /**
     * One decorator for the chosen day and one for each of the two sign states; the two state
     * decorators are replaced on each successful GetSignDate.
     */
    SelectDayDecorator selectDayDecorator;
    OneDayDecorator oneDayDecorator;
    TwoDayDecorator twoDayDecorator;
    /**
     * Holds the latest successful record response, including an empty one, and is read by the
     * button handler.
     */
    SignRecordEntity signRecordEntity;
    LinearLayout.LayoutParams recycparams;
    LinearLayout ll_sign;
    TextView btn_signin;
    /**
     * The three formatters split a Date or a millisecond value into year, month and day strings in
     * the device's default time zone.
     */
    SimpleDateFormat simpleDateFormat1;
    SimpleDateFormat simpleDateFormat2;
    SimpleDateFormat simpleDateFormat3;
    /**
     * Both ids are overwritten by the button handler and start at 0.
     */
    int getsignDateId=0;
    int getsignTimeId=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,0x00000000);
        initview();
        GetSignDate();

    }

    private void initview(){
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        middletitle_search = findViewById(R.id.middletitle_search);
        mycalendar = findViewById(R.id.mycalendar);
        tv_current_time = findViewById(R.id.tv_current_time);
        tv_bg_month = findViewById(R.id.tv_bg_month);
        iv_nosignin = findViewById(R.id.iv_nosignin);
        recyc_signin = findViewById(R.id.recyc_signin);
        ll_sign = findViewById(R.id.ll_sign);
        btn_signin = findViewById(R.id.btn_signin);
        lefttitle_title.setText("签到");
        middletitle_search.setVisibility(View.GONE);
        recycparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        simpleDateFormat1 = new SimpleDateFormat("yyyy");  //获取当前系统的年份
        //获取当前系统的月份
        simpleDateFormat2 = new SimpleDateFormat("MM");
        //获取当前系统的天
        simpleDateFormat3 = new SimpleDateFormat("dd");
        Date date = new Date(System.currentTimeMillis());
        // parseInt drops the leading zero of the two-digit month, so "03" is shown as 3.
        tv_bg_month.setText(""+Integer.parseInt(simpleDateFormat2.format(date)));
        tv_current_time.setText("今日 "+ Integer.parseInt(simpleDateFormat2.format(date))+"月"+Integer.parseInt(simpleDateFormat3.format(date))+"日");
        mycalendar.setSelectionColor(1);
        mycalendar.setTileHeight(PUtil.px2dip(this,300));
        mycalendar.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                return ""+day.getYear()+"年"+day.getMonth()+"月";
            }
        });
        // Today's CalendarDay is highlighted before the user picks anything.
        CalendarDay calendarDay = CalendarDay.from(Integer.parseInt(simpleDateFormat1.format(date)),
                Integer.parseInt(simpleDateFormat2.format(date)),
                Integer.parseInt(simpleDateFormat3.format(date)));
        selectDayDecorator = new SelectDayDecorator(calendarDay);
        mycalendar.addDecorator(selectDayDecorator);

        mycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                Log.i("Alex", "日历选择: ");
                // The old decorator is removed before the new one is added, so only one day
                // carries the selection background.
                mycalendar.removeDecorator(selectDayDecorator);
                selectDayDecorator = new SelectDayDecorator(date);
                mycalendar.addDecorator(selectDayDecorator);
                try {
                    String month="";
                    String day="";
                    // Pads month and day to two digits, so month 5 becomes "05", giving IsToday a
                    // year-MM-dd string.
                    if ((""+date.getMonth()).length()==1){
                        month = "0"+date.getMonth();
                    }else{
                        month=""+date.getMonth();
                    }
                    if ((""+date.getDay()).length()==1){
                        day = "0"+date.getDay();
                    }else{
                        day=""+date.getDay();
                    }
                    boolean istoday = DataUtils.IsToday(date.getYear() + "-" + month + "-" + day);
                    if (istoday){
                        Log.i("Alex", "onDateSelected: 是否是今天");
                        // The bottom margin is 60dp when today is chosen and 10dp otherwise; the
                        // top margin is 10dp in both cases.
                        recycparams.setMargins(0,PUtil.dip2px(SignInActivity.this,10),0,PUtil.dip2px(SignInActivity.this,60));
                        recyc_signin.setLayoutParams(recycparams);

                    }else{
                        recycparams.setMargins(0,PUtil.dip2px(SignInActivity.this,10),0,PUtil.dip2px(SignInActivity.this,10));
                        recyc_signin.setLayoutParams(recycparams);

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The request date is built without padding, so month 5 is sent as "5". This
                // matches the form used for the initial load and for the reload after signing.
                GetSignRecordList(date.getYear()+"-"+date.getMonth()+"-"+date.getDay());

            }
        });

        mycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, @NonNull CalendarDay date) {
                // Only the big month label follows paging; the selection and the record list stay
                // unchanged.
                tv_bg_month.setText(""+date.getMonth());
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        signInAdapter = new SignInAdapter(this);
        recyc_signin.setLayoutManager(linearLayoutManager);
        recyc_signin.setAdapter(signInAdapter);

        lefttitle_back.setOnClickListener(this);
        btn_signin.setOnClickListener(this);


        // Loads today's records straight away, so the list is filled before any date is tapped.
        GetSignRecordList(Integer.parseInt(simpleDateFormat1.format(date))+"-"+
                Integer.parseInt(simpleDateFormat2.format(date))+"-"+
                Integer.parseInt(simpleDateFormat3.format(date)));
    }

    /***
     * 获取签到日期
     */
    private void GetSignDate() {
        // Fetches per-day sign status to colour the calendar; on error it only logs.
        EasyHttp.get("/api/common/teacherSignDate").execute(new ExSimpleCallBack<SignEntity>(this) {
            @Override
            public void onError(ApiException e) {
                Log.i("Alex", "onSuccess:获取签到日期error "+e.getMessage().toString());
            }

            @Override
            public void onSuccess(SignEntity signEntity) {
                // Null or empty data leaves the calendar with only the selection decorator.
                if (signEntity.getData()!=null && signEntity.getData().size()>0){
                    //回显签到日期
                    HashSet<CalendarDay> oneones = new HashSet<>();
                    HashSet<CalendarDay> twotwos = new HashSet<>();
                    for (int i = 0; i < signEntity.getData().size(); i++) {
                        // The value is a millisecond timestamp; SimpleDateFormat.format accepts
                        // the boxed Long as a time in milliseconds.
                        long data = signEntity.getData().get(i).getDate();
                        // A sign value of 1 goes to the first set, and every other value goes to
                        // the second set.
                        if (signEntity.getData().get(i).getSign()==1){
                            //日历1  完成签到
                            CalendarDay calendarone = CalendarDay.from(Integer.parseInt(simpleDateFormat1.format(data)),
                                    Integer.parseInt(simpleDateFormat2.format(data)),
                                    Integer.parseInt(simpleDateFormat3.format(data)));
                            oneones.add(calendarone);
                        }else{
                            //日历2  未完成签到
                            CalendarDay calendartwo = CalendarDay.from(Integer.parseInt(simpleDateFormat1.format(data)),
                                    Integer.parseInt(simpleDateFormat2.format(data)),
                                    Integer.parseInt(simpleDateFormat3.format(data)));
                            twotwos.add(calendartwo);
                        }
                    }
                    oneDayDecorator = new OneDayDecorator(oneones);
                    twoDayDecorator = new TwoDayDecorator(twotwos);
                    // A decorator is added only when its set holds at least one day.
                    if (oneDayDecorator !=null && oneDayDecorator.dates!=null && oneDayDecorator.dates.isEmpty()==false){
                        mycalendar.addDecorator(oneDayDecorator);
                    }
                    if (twoDayDecorator !=null && twoDayDecorator.dates!=null && twoDayDecorator.dates.isEmpty()==false){
                        mycalendar.addDecorator(twoDayDecorator);
                    }
                    // Removing and re-adding the selection decorator makes it the most recently
                    // added one, so its look is applied after the state decorators on the chosen
                    // day.
                    mycalendar.removeDecorator(selectDayDecorator);
                    mycalendar.addDecorator(selectDayDecorator);


                }

            }
        });
    }

    /**
     * 获取签到课程
     * */
    private void GetSignRecordList(String getsignDate){
        Log.i("Alex", "onSuccess:获取签到记录列表日期 "+getsignDate);
        EasyHttp.get("/api/common/signRecordByDate")
                .params("signDate",getsignDate)
                .execute(new ExSimpleCallBack<SignRecordEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.i("Alex", "onSuccess:获取签到记录列表error "+e.getMessage().toString());
                    }
                    @Override
                    public void onSuccess(SignRecordEntity signRecordEntity) {
                        // Stored before the empty check, so the button handler always reads the
                        // records for the date shown.
                        SignInActivity.this.signRecordEntity = signRecordEntity;
                        if (signRecordEntity.getData()!=null && signRecordEntity.getData().size()>0){
                            iv_nosignin.setVisibility(View.GONE);
                            try {
                                // Receives the unpadded date string built by the caller.
                                boolean istoday = DataUtils.IsToday(getsignDate);
                                if (istoday){//是否是今天，是就有签到,不是就隐藏签到按钮
                                    boolean HaveSign = false;//true还有未签到课程 false全部签到
                                    // A record counts as in progress when now is after signDate +
                                    // timeStart + offset and before signDate + timeEnd + offset,
                                    // where the offset is 28,800,000 ms. For example, timeStart
                                    // 32,400,000 and timeEnd 36,000,000 give a window from
                                    // signDate + 61,200,000 to signDate + 64,800,000. HaveSign
                                    // becomes true if any record in its window has isSign 0.
                                    for (int i = 0; i < signRecordEntity.getData().size(); i++) {
                                        // 8*3600*1000：东八区时差
                                        if (System.currentTimeMillis() < signRecordEntity.getData().get(i).getTimeEnd() + signRecordEntity.getData().get(i).getSignDate()+ 8*3600*1000){

                                            if (System.currentTimeMillis() > signRecordEntity.getData().get(i).getTimeStart() + signRecordEntity.getData().get(i).getSignDate()+ 8*3600*1000){
                                                //已经上课
                                                if (signRecordEntity.getData().get(i).getIsSign()==0){
                                                    //未签到
                                                    HaveSign =true;
                                                }
                                            }
                                        }
                                    }
                                    // Enabled with the "on" background only while an unsigned
                                    // record is in progress; otherwise it is disabled with the
                                    // "off" background.
                                    if (HaveSign){
                                        //有未签到的
                                        btn_signin.setText("一 键 签 到");
                                        btn_signin.setBackgroundResource(R.drawable.bg_signin_on);
                                        btn_signin.setEnabled(true);
                                    }else{
                                        //没有需要签到的课程
                                        btn_signin.setText("无 需 签 到");
                                        btn_signin.setBackgroundResource(R.drawable.bg_sign_off);
                                        btn_signin.setEnabled(false);
                                    }
                                    // The sign panel is visible only when the chosen day is today
                                    // and has records.
                                    ll_sign.setVisibility(View.VISIBLE);
                                }else{
                                    ll_sign.setVisibility(View.GONE);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }else{
                            //没有内容 需要显示无课程日
                            iv_nosignin.setVisibility(View.VISIBLE);
                            // With no records, the empty image is shown, the button is disabled
                            // and the panel is hidden, whatever the date.
                            btn_signin.setText("无 需 签 到");
                            btn_signin.setBackgroundResource(R.drawable.bg_sign_off);
                            btn_signin.setEnabled(false);

                            ll_sign.setVisibility(View.GONE);
                        }
                        // The adapter gets the date before the list, on every successful load,
                        // including an empty one.
                        signInAdapter.setchoosedate(getsignDate);
                        signInAdapter.setDatas(signRecordEntity.getData());

                    }
                });
    }

    /**
     * 签到
     * */
    public void SignCourse(){
        // A GET with no parameters; on success it shows a toast and reloads today's records, so
        // the button state is checked again.
        EasyHttp.get("/api/common/userAllSign")
                .execute(new ExSimpleCallBack<Object>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                    @Override
                    public void onSuccess(Object signEntity) {
                        ToastMySystem.makeText(SignInActivity.this,SignInActivity.this,"签到成功",Toast.LENGTH_SHORT).show();
                        Date date = new Date(System.currentTimeMillis());
                        // Rebuilds today's date in the same unpadded form as the initial load.
                        GetSignRecordList(Integer.parseInt(simpleDateFormat1.format(date))+"-"+
                                Integer.parseInt(simpleDateFormat2.format(date))+"-"+
                                Integer.parseInt(simpleDateFormat3.format(date)));
                    }
                });
    }

    /**
     * 选中日期装饰器
     */
    public class SelectDayDecorator implements DayViewDecorator {
        /**
         * Highlights a single day; a new instance is made for each selection instead of changing
         * this field.
         */
        private CalendarDay date;

        public SelectDayDecorator(CalendarDay date) {
            this.date = date;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // A null date never matches, so nothing is highlighted.
            return date != null && day.equals(date);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Uses the selection background with white text.
            view.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.ic_signin_select));
            view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)));
        }
    }

    /**
     * 签到过的日期装饰器
     */
    public class OneDayDecorator implements DayViewDecorator {
        private HashSet<CalendarDay> dates;

        public OneDayDecorator(Collection<CalendarDay> dates) {
            // Copies the given collection, so later changes to the caller's set do not affect the
            // decorator.
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Matching relies on CalendarDay equality, so a day matches when its year, month and
            // day are equal.
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_signin_allsign));
            view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)));
        }
    }

    /**
     * 未签到的日期装饰器
     */
    public class TwoDayDecorator implements DayViewDecorator {
        private HashSet<CalendarDay> dates;

        public TwoDayDecorator(Collection<CalendarDay> dates) {
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Unlike the other two decorators, no text-colour span is added, so these days keep
            // the default text colour.
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_signin_noallsign));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.btn_signin:
                //将需要的签到时间筛选出来
                for (int i = 0; i < signRecordEntity.getData().size(); i++) {
                    // Uses the same time window as the check in GetSignRecordList. If several
                    // records are in progress the last one wins, and if none is, the ids keep
                    // their earlier values.
                    if (System.currentTimeMillis() < signRecordEntity.getData().get(i).getTimeEnd() + signRecordEntity.getData().get(i).getSignDate()+ 8*3600*1000){

                        if (System.currentTimeMillis() > signRecordEntity.getData().get(i).getTimeStart() + signRecordEntity.getData().get(i).getSignDate()+ 8*3600*1000){
                            getsignDateId = signRecordEntity.getData().get(i).getSignDateId();
                            getsignTimeId = signRecordEntity.getData().get(i).getSignTimeId();
                        }
                    }
                }
                // Called after the loop whether or not any record matched.
                SignCourse();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the application before the superclass tears the activity down.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
