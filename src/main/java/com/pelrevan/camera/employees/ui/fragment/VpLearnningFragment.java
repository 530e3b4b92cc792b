/*
 * Drives the learning-center tab: it shows a banner, a daily sign-in control, a course-ware list
 * for a chosen day, purchased courses grouped by category, and red count badges on the task, exam,
 * questionnaire and news entries. onCreateView binds the views, restores badge counts from
 * SharePreUtil, registers with EventBus and wires the sign popup, while onResume reloads the day's
 * course list and the server badge counts on each visit. Push messages arrive as sticky EventBus
 * events and pass through a main-thread Handler that bumps a badge and writes jPushCount back to
 * preferences. Tapping an entry clears its badge in jPushCount before opening the target screen.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.BannerItem;
import com.pelrevan.camera.employees.entity.JPushCount;
import com.pelrevan.camera.employees.entity.JPushEntity;
import com.pelrevan.camera.employees.entity.MyClassifyListEntity;
import com.pelrevan.camera.employees.entity.MyCourseWaresEntity;
import com.pelrevan.camera.employees.entity.StudyPageStatisticEntity;
import com.pelrevan.camera.employees.entity.newCourseWareEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.activity.AnswerListActivity;
import com.pelrevan.camera.employees.ui.activity.HomeWorkListActivity;
import com.pelrevan.camera.employees.ui.activity.MainApplyActivity;
import com.pelrevan.camera.employees.ui.activity.MainInformationActivity;
import com.pelrevan.camera.employees.ui.activity.MainQuestionActivity;
import com.pelrevan.camera.employees.ui.activity.MainShopActivity;
import com.pelrevan.camera.employees.ui.activity.ScheduleCalendarActivity;
import com.pelrevan.camera.employees.ui.activity.SignMultiChooseActivity;
import com.pelrevan.camera.activity.StudyRankActivity;
import com.pelrevan.camera.employees.ui.activity.StudyRecordActivity;
import com.pelrevan.camera.employees.ui.activity.TimeTableActivity;
import com.pelrevan.camera.employees.ui.activity.ZuoYeListActivity;
import com.pelrevan.camera.employees.ui.adapter.ChooseTitleItem;
import com.pelrevan.camera.employees.ui.adapter.GridItem;
import com.pelrevan.camera.employees.ui.adapter.NewCourseWareAdapter;
import com.pelrevan.camera.employees.ui.adapter.RcvGridTitleAdapter;
import com.pelrevan.camera.employees.ui.adapter.RcvMyCoursesAdapter;
import com.pelrevan.camera.employees.ui.listener.LearnningCenterEvent;
import com.pelrevan.camera.employees.ui.listener.OnChooseEvent;
import com.pelrevan.camera.popupwindows.MainSignPopupWindow;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.DateTimeUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.widget.ScrollListView;
import com.pelrevan.camera.employees.widget.ScrollRecyclerView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network callbacks and click handlers all write to the same bound views. jPushCount, saved under
 * "SP_PUSH_COUNT" plus userName, is the one shared record of badge counts, and the badge click
 * handlers, the Handler and initData read and write it.
 */
public class VpLearnningFragment extends Fragment {

    /**
     * Pull-to-refresh container whose OnFreshListener reloads the list. The network callbacks end
     * its refresh animation and set it back to VISIBLE.
     */
    @BindView(R.id.sv_fresh_learnning)
    SpringView sv_fresh_learnning;
    @BindView(R.id.ll_learnning_course_selection)
    LinearLayout ll_learnning_course_selection;
    @BindView(R.id.ll_learnning_course_table)
    LinearLayout ll_learnning_course_table;
    @BindView(R.id.ll_learnning_questionnaire)
    LinearLayout ll_learnning_questionnaire;
    @BindView(R.id.ll_learnning_consulting_service)
    LinearLayout ll_learnning_consulting_service;
    @BindView(R.id.ll_learnning_favite_select)
    LinearLayout ll_learnning_favite_select;
    @BindView(R.id.tv_studyrecord)
    TextView tv_studyrecord;

    /**
     * Shows the course ware for getselectdate; refreshCourseWareListView gives it a new adapter
     * each time.
     */
    @BindView(R.id.lv_newcourse_list)
    ScrollListView lv_newcourse_list;
    /**
     * Container whose visibility refreshClassifyListView sets from both the classify data and
     * myCourseWaresLists.
     */
    @BindView(R.id.ll_my_course_container)
    LinearLayout ll_my_course_container;
    //我的课件列表view
    @BindView(R.id.lv_my_course_list)
    ScrollRecyclerView lv_my_course_list;
    /**
     * Two-column grid that refreshClassifyListView fills with category titles mixed with course
     * items.
     */
    @BindView(R.id.rv_classify_list)
    ScrollRecyclerView rv_classify_list;

    @BindView(R.id.iv_task)
    ImageView iv_task;
    @BindView(R.id.iv_timetable)
    ImageView iv_timetable;
    @BindView(R.id.iv_answering_question)
    ImageView iv_answering_question;
    @BindView(R.id.ll_task)
    LinearLayout ll_task;
    @BindView(R.id.ll_timetable)
    LinearLayout ll_timetable;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.ll_answering_question)
    LinearLayout ll_answering_question;
    /**
     * Loading overlay; the error callbacks and the classify-list success callback hide it and
     * reveal the refresh container.
     */
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    /**
     * Homework badge; its text must hold a plain integer while VISIBLE, because the Handler parses
     * it to add one.
     */
    @BindView(R.id.tv_homework_count)
    TextView tv_homework_count;
    /**
     * Exam badge, kept in jPushCount's exam count and bumped by message code 292.
     */
    @BindView(R.id.tv_zuoye_count)
    TextView tv_zuoye_count;
    /**
     * News badge, kept in jPushCount's information count and bumped by message code 294.
     */
    @BindView(R.id.tv_zixun_count)
    TextView tv_zixun_count;
    /**
     * Questionnaire badge, kept in jPushCount's question count and bumped by message code 293.
     */
    @BindView(R.id.tv_wenjuan_count)
    TextView tv_wenjuan_count;
    @BindView(R.id.ll_learnning_rank)
    LinearLayout ll_learnning_rank;
    /**
     * Reply badge; only getStudyPageStatistic sets it, so it holds no count that is saved locally.
     */
    @BindView(R.id.tv_answer_count)
    TextView tv_answer_count;
    @BindView(R.id.apply)
    TextView applyTv;
    /**
     * Banner whose autoplay runs only between onResume and onPause.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_zuoye)
    LinearLayout ll_zuoye;

    @BindView(R.id.more)
    TextView moreTv;
    @BindView(R.id.date)
    TextView dateTv;

    @BindView(R.id.scroll_backview)
    ScrollView scroll_backview;
    /**
     * Tapping this header opens signPopupWindow and dims the window.
     */
    @BindView(R.id.sign_title_layout)
    View signLayout;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    /**
     * Sign-in button; the popup callbacks and signIn switch it between clickable, signed and
     * not-signed looks.
     */
    @BindView(R.id.sign)
    TextView signTv;

    /**
     * Created in initData, so it is null until onCreateView has run.
     */
    private Gson gson;
    /**
     * Badge counts as strings, where null means no badge. initData loads or creates it, and both
     * the Handler and the click handlers save it after each change.
     */
    private JPushCount jPushCount;
    /**
     * Suffix of the preferences key, so each user keeps a separate set of badge counts.
     */
    private String userName;
    /**
     * Kept across view recreation so onCreateView inflates the layout only once.
     */
    private View rootView;
    private NewCourseWareAdapter courseWareAdapter;
    private RcvMyCoursesAdapter myCoursesAdapter;
    private MainSignPopupWindow signPopupWindow;

    /**
     * Host activity, set in onAttach; getNewCourseWare and the tab-switch paths return early while
     * it is null.
     */
    private Activity mCtx;
    /**
     * Last purchased course-ware data, read by refreshClassifyListView to decide whether the
     * course container may be shown.
     */
    private MyCourseWaresEntity.DataBean myCourseWaresLists;
    /**
     * Value passed in through newInstance and restored by init; nothing else shown in this class
     * reads it.
     */
    private String mValue;
    private List<GridItem> dataList;
    /**
     * Request code compared in onActivityResult; a match only produces a log line.
     */
    private static final int NOTIVE_RESULT_CODE = 1;

    /**
     * Banner entries; initData adds a local placeholder drawable when the list is empty.
     */
    private List<BannerItem> mData = new ArrayList<>();
    /**
     * Millis of the day last picked in the sign popup; it stays 0 until a pick, and
     * refreshCourseWareListView uses 0 to skip setChooseday.
     */
    private long secletlongtime;

    /**
     * Date text sent as the "date" parameter of the course-ware request; it starts as today in
     * FORMAT_SHORT and changes when a day is picked.
     */
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that builds the
     * fragment. Codes 291 to 294 match the four push message strings in excuteJPushMessage.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each branch applies the same rule to its own badge: a visible badge shows "3" and
            // becomes "4", while a hidden badge is set to "1" whatever stale text it held.
            if (msg.what == 291) {
                if (tv_homework_count.getVisibility() == View.VISIBLE) {
                    int num = Integer.parseInt(tv_homework_count.getText().toString());
                    num = num + 1;
                    tv_homework_count.setText(String.valueOf(num));
                } else {
                    tv_homework_count.setText("1");
                    tv_homework_count.setVisibility(View.VISIBLE);
                }
                // Copies the new badge text into jPushCount so initData can restore it after the
                // view is rebuilt.
                jPushCount.setPush_homework_count(tv_homework_count.getText().toString());
            } else if (msg.what == 292) {
                if (tv_zuoye_count.getVisibility() == View.VISIBLE) {
                    int num = Integer.parseInt(tv_zuoye_count.getText().toString());
                    num = num + 1;
                    tv_zuoye_count.setText(String.valueOf(num));
                } else {
                    tv_zuoye_count.setText("1");
                    tv_zuoye_count.setVisibility(View.VISIBLE);
                }
                jPushCount.setPush_exam_count(tv_zuoye_count.getText().toString());
            } else if (msg.what == 293) {
                if (tv_wenjuan_count.getVisibility() == View.VISIBLE) {
                    int num = Integer.parseInt(tv_wenjuan_count.getText().toString());
                    num = num + 1;
                    tv_wenjuan_count.setText(String.valueOf(num));
                } else {
                    tv_wenjuan_count.setText("1");
                    tv_wenjuan_count.setVisibility(View.VISIBLE);
                }
                jPushCount.setPush_question_count(tv_wenjuan_count.getText().toString());
            } else if (msg.what == 294) {
                if (tv_zixun_count.getVisibility() == View.VISIBLE) {
                    int num = Integer.parseInt(tv_zixun_count.getText().toString());
                    num = num + 1;
                    tv_zixun_count.setText(String.valueOf(num));
                } else {
                    tv_zixun_count.setText("1");
                    tv_zixun_count.setVisibility(View.VISIBLE);
                }
                jPushCount.setPush_information_count(tv_zixun_count.getText().toString());
            }
            // Saves the whole jPushCount as JSON after every message, including codes that match
            // no branch.
            SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, gson.toJson(jPushCount));
        }
    };

    /**
     * Stores param under "/bundle/key", the key init reads back from the arguments.
     */
    public static VpLearnningFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString("/bundle/key", param);
        VpLearnningFragment fragment = new VpLearnningFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Prefers the saved state and falls back to the creation arguments, so mValue survives
     * recreation as well as a first launch.
     */
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString("/bundle/key");
        }
    }

    /**
     * Writes mValue under the same key init reads, keeping it across process or configuration
     * recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("/bundle/key", mValue);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    /**
     * Order matters here. ButterKnife must bind before setOnClicks and initData touch views, and
     * initData must run before initBanner because it seeds mData. signPopupWindow is assigned
     * after setOnClicks, which is fine because the header listener reads it only when tapped.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once; later calls reuse the cached rootView along with its state.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_learnning, container, false);
        try {
            // A view can have only one parent, so the cached root is detached from its old
            // container before the framework adds it again; otherwise adding it would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
            setOnClicks();

            initData();

            // onCreateView can run again for the same instance, and EventBus throws if a
            // subscriber registers twice, so the check is needed.
            if (!EventBus.getDefault().isRegistered(this)) {//加上判断
                EventBus.getDefault().register(this);
            }

            initBanner();

            getOpenAnswer();//获取是否开启答疑

            // Shows today's week label before the user picks a day.
            initSignData(System.currentTimeMillis());
            signTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signIn();
                }
            });
            // Dismissing the popup resets window alpha to 1, undoing the 0.5 dim set by the header
            // click.
            signPopupWindow = new MainSignPopupWindow(getActivity());
            signPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.M)
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });

            signPopupWindow.setSelectDateListener(new MainSignPopupWindow.SelectDateListener() {
                @Override
                public void select(CalendarDay day, boolean signed, boolean canSign) {
                    // Builds the date text from the CalendarDay parts without zero padding and
                    // parses it with the yyyy-MM-dd pattern to get millis for the picked day.
                    String date = day.getYear() + "-" + day.getMonth() + "-" + day.getDay();
                    secletlongtime = DateTimeUtils.dateToLong(date, "yyyy-MM-dd");
                    // The picked day drives three things: the week label, the date sent to the
                    // server, and a reload of the course-ware list for that day.
                    initSignData(secletlongtime);
                    getselectdate = DateTimeUtils.getDateToString(secletlongtime, DateTimeUtils.FORMAT_SHORT);
                    getNewCourseWare(false);
                    // Three button states. Already signed shows a green, disabled label. Not
                    // signed but allowed shows the clickable bg_signed button. Not signed and not
                    // allowed shows a red, disabled label.
                    if (signed) {
                        signTv.setText("已签到");
                        signTv.setTextColor(Color.parseColor("#3ACD80"));
                        signTv.setBackground(null);
                        signTv.setEnabled(false);
                    } else {
                        if (canSign) {
                            signTv.setText("签到");
                            signTv.setTextColor(Color.parseColor("#ffffff"));
                            signTv.setBackgroundResource(R.drawable.bg_signed);
                            signTv.setEnabled(true);
                        } else {
                            signTv.setText("未签到");
                            signTv.setTextColor(Color.parseColor("#ff2b2b"));
                            signTv.setBackground(null);
                            signTv.setEnabled(false);
                        }
                    }

                }

                @Override
                public void todaySigned(boolean signed) {
                    if (signed) {
                        signTv.setText("已签到");
                        signTv.setTextColor(Color.parseColor("#3ACD80"));
                        signTv.setBackground(null);
                        signTv.setEnabled(false);
                    } else {
                        signTv.setText("签到");
                        signTv.setTextColor(Color.parseColor("#ffffff"));
                        signTv.setBackgroundResource(R.drawable.bg_signed);
                        signTv.setEnabled(true);
                    }
                }
            });


            applyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), MainApplyActivity.class));

                }
            });


            // The refresh listener and FOLLOW type are set only on API 21 and above, so on older
            // devices pulling triggers no reload. The header is set on every version, and any
            // exception here is logged only.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sv_fresh_learnning.setType(SpringView.Type.FOLLOW);
                    sv_fresh_learnning.setListener(new OnFreshListener());
                }
                sv_fresh_learnning.setHeader(new DefaultHeader(mCtx));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * dateTv shows the week text that DateTimeUtils.getWeek derives from the given millis.
     */
    private void initSignData(long longtime) {

        dateTv.setText(DateTimeUtils.getWeek(longtime));
    }

    /**
     * On success the button turns into the disabled signed label and the popup reloads its signed
     * dates. On error nothing happens, so the button stays clickable for another try.
     */
    private void signIn() {
        EasyHttp.get("/api/score/signIn")
                .params("projectid", "40")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        signTv.setText("已签到");
                        signTv.setTextColor(Color.parseColor("#3ACD80"));
                        signTv.setBackground(null);
                        signTv.setEnabled(false);
                        signPopupWindow.getSignDate();
                    }
                });
    }

    /**
     * Pull-to-refresh reloads the course-ware list and the open-answer flag; badge counts reload
     * only in onResume. Load-more does nothing.
     */
    private class OnFreshListener implements SpringView.OnFreshListener {


        @Override
        public void onRefresh() {
            getNewCourseWare(true);

            getOpenAnswer();//获取是否开启答疑

        }

        @Override
        public void onLoadmore() {

        }
    }

    /**
     * 获取答疑，试卷，通知，列表及数量
     */
    private void getStudyPageStatistic() {
        // For each count, zero hides the badge with INVISIBLE, which keeps its space, and any
        // other value shows it, so 5 shows "5". The server values replace the homework and exam
        // badges set from pushes but are not written to jPushCount, and the questionnaire and news
        // badges are left alone.
        EasyHttp.get("/api/common/getStudyPageStatistic")
                .execute(new SimpleCallBack<StudyPageStatisticEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(StudyPageStatisticEntity studyPageStatisticEntity) {
                        Log.d("--->", "获取答疑，试卷，通知");
                        if (null != studyPageStatisticEntity && null != studyPageStatisticEntity.getData()) {
                            if (studyPageStatisticEntity.getData().getNewReplyCount() == 0) {
                                tv_answer_count.setVisibility(View.INVISIBLE);
                            } else {
                                tv_answer_count.setText(studyPageStatisticEntity.getData().getNewReplyCount() + "");
                                tv_answer_count.setVisibility(View.VISIBLE);
                            }
                            if (studyPageStatisticEntity.getData().getNewHomeworkCount() == 0) {
                                tv_homework_count.setVisibility(View.INVISIBLE);
                            } else {
                                tv_homework_count.setText(studyPageStatisticEntity.getData().getNewHomeworkCount() + "");
                                tv_homework_count.setVisibility(View.VISIBLE);
                            }
                            if (studyPageStatisticEntity.getData().getNewExamCount() == 0) {
                                tv_zuoye_count.setVisibility(View.INVISIBLE);
                            } else {
                                tv_zuoye_count.setText(studyPageStatisticEntity.getData().getNewExamCount() + "");
                                tv_zuoye_count.setVisibility(View.VISIBLE);
                            }
                            LLog.e("getStudyPageStatistic:  " + studyPageStatisticEntity);

                        }
                    }
                });
    }

    private void getOpenAnswer() {

        // Sets the shared AppConstant.OpenAnswer flag by checking whether the raw response text
        // contains the character "1" anywhere, so a response holding "10" also yields true. On
        // error the previous flag value is kept.
        EasyHttp.get("/api/school/getOpenAnswer")
                .params("projectid", "37")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(String s) {
                        LLog.e("getOpenAnswer:  " + s);
                        if (s.contains("1")) {
                            AppConstant.OpenAnswer = true;
                        } else {
                            AppConstant.OpenAnswer = false;
                        }

                    }
                });
    }

    private void setOnClicks() {

        // Opens the sign popup centred on the header when attached, and on API 23 and above dims
        // the window to 0.5, which the popup's dismiss listener restores.
        signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    signPopupWindow.showCenter(signLayout, getActivity());
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setBackgroundAlpha(0.5f);
                }
            }
        });
        //在线答疑
        ll_answering_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppTools.startForwardActivity(mCtx, AnswerListActivity.class);
            }
        });

        // Badge-clearing pattern also used for exams, questionnaires and news: null the count in
        // jPushCount, save it, hide the badge, then open the screen. A null count makes initData
        // keep the badge hidden on the next load.
        ll_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jPushCount.setPush_homework_count(null);
                SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, gson.toJson(jPushCount));
                tv_homework_count.setVisibility(View.INVISIBLE);
                AppTools.startForwardActivity(mCtx, HomeWorkListActivity.class);
            }
        });
        ll_zuoye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jPushCount.setPush_exam_count(null);
                SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, gson.toJson(jPushCount));
                tv_zuoye_count.setVisibility(View.INVISIBLE);
                AppTools.startForwardActivity(mCtx, ZuoYeListActivity.class);
            }
        });
        //课程表
        ll_timetable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, TimeTableActivity.class);
            }
        });
        //考勤
        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, SignMultiChooseActivity.class);
            }
        });
        //学习排名
        ll_learnning_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, StudyRankActivity.class);

            }
        });
        //更多课程
        ll_learnning_course_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switching tabs needs the host to be MainActivity; a ClassCastException from any
                // other host is caught and logged.
                try {
                    if (mCtx == null) {
                        return;
                    }
                    ((MainActivity) mCtx).switchToElectiveTab();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ll_learnning_course_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, ScheduleCalendarActivity.class);

            }
        });
        //问卷调查
        ll_learnning_questionnaire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jPushCount.setPush_question_count(null);
                SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, gson.toJson(jPushCount));
                tv_wenjuan_count.setVisibility(View.INVISIBLE);
                AppTools.startForwardActivity(mCtx, MainQuestionActivity.class);

            }
        });

        tv_studyrecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, StudyRecordActivity.class);
            }
        });
        //资讯通讯
        ll_learnning_consulting_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jPushCount.setPush_information_count(null);
                SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, gson.toJson(jPushCount));
                tv_zixun_count.setVisibility(View.INVISIBLE);
                AppTools.startForwardActivity(mCtx, MainInformationActivity.class);

            }
        });
        //我的商城
        ll_learnning_favite_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, MainShopActivity.class);

            }
        });

        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, TimeTableActivity.class);
            }
        });
    }

    /**
     * Restores badge counts saved for the current user. An empty string from TextUtils.isEmpty
     * leaves a badge INVISIBLE. When nothing is saved, Gson returns null for null input, so a
     * fresh empty JPushCount is created and saved right away.
     */
    private void initData() {

        userName = SharePreUtil.getStringData(getActivity(), AppConstant.USERNAME);
        final String pushCount = SharePreUtil.getStringData(getActivity(), "SP_PUSH_COUNT" + userName);
        gson = new GsonBuilder().create();
        jPushCount = gson.fromJson(pushCount, JPushCount.class);
        if (jPushCount != null) {
            final String pushHomeworkCount = jPushCount.getPush_homework_count();//试卷
            final String pushExamCount = jPushCount.getPush_exam_count();//作业
            final String pushQuestionCount = jPushCount.getPush_question_count();//问卷
            final String pushInformationCount = jPushCount.getPush_information_count();//资讯
            if (!TextUtils.isEmpty(pushHomeworkCount)) {
                tv_homework_count.setText(pushHomeworkCount);
                tv_homework_count.setVisibility(View.VISIBLE);
            } else {
                tv_homework_count.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(pushExamCount)) {
                tv_zuoye_count.setText(pushExamCount);
                tv_zuoye_count.setVisibility(View.VISIBLE);
            } else {
                tv_zuoye_count.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(pushQuestionCount)) {
                tv_wenjuan_count.setText(pushQuestionCount);
                tv_wenjuan_count.setVisibility(View.VISIBLE);
            } else {
                tv_wenjuan_count.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(pushInformationCount)) {
                tv_zixun_count.setText(pushInformationCount);
                tv_zixun_count.setVisibility(View.VISIBLE);
            } else {
                tv_zixun_count.setVisibility(View.INVISIBLE);
            }
            Log.d("--->", "试卷:" + pushHomeworkCount);
            Log.d("--->", "作业:" + pushExamCount);
            Log.d("--->", "问卷:" + pushQuestionCount);
            Log.d("--->", "资讯:" + pushInformationCount);
        } else {
            jPushCount = new JPushCount();
            SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, gson.toJson(jPushCount));
        }
        //默认图
        if (mData.isEmpty()) {
            mData.add(new BannerItem(R.drawable.banner_0, ""));
        }
    }

    /**
     * Glide loads each entry's path into the page view the banner supplies. The click listener is
     * empty, and page changes are only logged.
     */
    private void initBanner() {

        banner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry banner, int position, View view) {
                Glide.with(context).load(banner.getBannerPath()).asBitmap().into((ImageView) view);
            }
        });

        //点击或者选中事件
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {

            }
        });

        banner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) { //position 为索引
                Log.d("tag777", "onPageSelected: ==>" + position);
            }
        });

        banner.loadImagePaths(mData);

    }

    /**
     * Priority 999 lets this subscriber run before lower-priority subscribers to the same event.
     * It reloads the list with the loading flag set and brings the host to the learning tab.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LearnningCenterEvent event) {


        LLog.w("------------getNewCourseWare-----------------");
        getNewCourseWare(true);
        try {
            if (mCtx == null) {
                return;
            }
            ((MainActivity) mCtx).switchToLearningTab();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        // The list and the badges' counts reload on every resume, which includes the first display.
        getNewCourseWare(true);
        getStudyPageStatistic();
        super.onResume();
        try {
            // Autoplay starts here and stops in onPause, so the banner does not cycle while the
            // fragment is hidden.
            if (banner != null) {
                banner.startAutoPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (banner != null) {
                banner.stopAutoPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until attached. It asks for page 1 with a page size of 999 for getselectdate,
     * cached under the endpoint path. Both outcomes end the refresh animation, and success
     * rebuilds the list adapter with any exception logged.
     */
    private void getNewCourseWare(final boolean needlodding) {
        if (mCtx == null) {
            return;
        }
        EasyHttp.get("/api/course/newCourseWare")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .params("projectid", "37")
                .params("date", getselectdate)
                .cacheKey("/api/course/newCourseWare")
                .execute(new ExSimpleCallBack<newCourseWareEntity>(mCtx) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.e("###############　ApiException message: " + e.getCode());
                        // On the error path the refresh container is made visible again and the
                        // loading overlay is hidden.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(newCourseWareEntity newCourseWareEntity) {
                        sv_fresh_learnning.onFinishFreshAndLoad();

                        LLog.e("###############　ApiException message: ");

                        try {
                            refreshCourseWareListView(newCourseWareEntity.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    /**
     * Only logs when NOTIVE_RESULT_CODE returns with RESULT_OK; no state changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LLog.w("vplearnning onActivityResult");
        if (requestCode == NOTIVE_RESULT_CODE) {
            if (Activity.RESULT_OK == resultCode) {
                LLog.w("vplearnning onActivityResult  RESULT_OK");
            }
        }

    }

    /**
     * 获取购买的课程
     */
    private void getMyCourseWare() {
        // Runs a chain of calls. Success saves the data in myCourseWaresLists before refreshing
        // the grid and only then requests the classify list, so refreshClassifyListView reads the
        // new total when it decides the container's visibility.
        EasyHttp.get("/api/course/getMyCourseWare")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .params("projectid", "37")
                .execute(new SimpleCallBack<MyCourseWaresEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(MyCourseWaresEntity myCourseWaresEntity) {
                        LLog.w("MyCourseWaresEntity:  " + myCourseWaresEntity);
                        sv_fresh_learnning.onFinishFreshAndLoad();
                        myCourseWaresLists = myCourseWaresEntity.getData();
                        refreshMyCourseView(myCourseWaresEntity.getData());
                        /*获取购买过的课程*/
                        getMyClassifyList();

                    }
                });
    }

    /**
     * A new adapter is built for each response. setChooseday is passed only after the user has
     * picked a day, since 0 means no pick.
     */
    public void refreshCourseWareListView(newCourseWareEntity.DataBean dataBean) {
        courseWareAdapter = new NewCourseWareAdapter(mCtx, dataBean);
        if (secletlongtime != 0) {
            courseWareAdapter.setChooseday(secletlongtime);
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                lv_newcourse_list.setNestedScrollingEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("Lin", "我的课件数量: " + courseWareAdapter.getCount());
        lv_newcourse_list.setAdapter(courseWareAdapter);
        lv_newcourse_list.setVerticalScrollBarEnabled(false);
        lv_newcourse_list.setFastScrollEnabled(false);
    }

    public void refreshMyCourseView(MyCourseWaresEntity.DataBean dataBean) {

        // Purchased course ware is shown in a two-column grid, with nested scrolling off on API 21
        // and above.
        myCoursesAdapter = new RcvMyCoursesAdapter(mCtx, dataBean);
        GridLayoutManager manager = new GridLayoutManager(mCtx, 2);
        lv_my_course_list.setLayoutManager(manager);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            lv_my_course_list.setNestedScrollingEnabled(false);
        }
        lv_my_course_list.setAdapter(myCoursesAdapter);
    }

    /**
     * 获取归档的课程列表
     */
    private void getMyClassifyList() {
        // Success hides the loading overlay, shows the content and ends the refresh animation
        // before the grid is rebuilt.
        EasyHttp.get("/api/course/getMyClassifyList")
                .params("projectid", "37")
                .execute(new SimpleCallBack<MyClassifyListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(MyClassifyListEntity myClassifyListEntity) {
                        LLog.w("response:  MyClassifyListEntity " + myClassifyListEntity);
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }
                        refreshClassifyListView(myClassifyListEntity.getData());
                    }
                });
    }

    /**
     * Flattens the categories into one adapter: addTitle receives the flat position of each title,
     * and courses go into dataList. With two categories holding 2 and 3 courses, titles land at 0
     * and 3, courses fill 1 to 2 and 4 to 6, count ends at 7, and dataList holds 5 items.
     */
    private void refreshClassifyListView(List<MyClassifyListEntity.DataBean> data) {
        Log.d("--->", "购买的课程response.size:" + data.size());
        GridLayoutManager manager = new GridLayoutManager(mCtx, 2);
        rv_classify_list.setLayoutManager(manager);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rv_classify_list.setNestedScrollingEnabled(false);
        }

        dataList = new ArrayList<>();
        RcvGridTitleAdapter mAdapter = new RcvGridTitleAdapter(mCtx, dataList);

        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            List<MyClassifyListEntity.DataBean.CourseSubListBean> stringList = data.get(i).getCourseSubList();
            ChooseTitleItem titleItem = new ChooseTitleItem(data.get(i).getClassifyName(), data.get(i).getCourseClassifyId());
            mAdapter.addTitle(count, titleItem);
            count++;
            for (int j = 0; j < stringList.size(); j++) {
                count++;
                GridItem gridItem = new GridItem();
                gridItem.setCourseName(stringList.get(j).getCourseName());
                gridItem.setIntroduce(stringList.get(j).getIntroduce());
                // The server sends the cover as a path, so the base URL from AppConstant is added
                // in front of it.
                gridItem.setCover(AppConstant.getBaseUrl(mCtx) + stringList.get(j).getCover());
                gridItem.setCourseWareCount(stringList.get(j).getCourseWareCount());
                gridItem.setCourseId(stringList.get(j).getCourseId());
                gridItem.setCourseClassifyId(data.get(i).getCourseClassifyId());
                gridItem.setTeacherList(stringList.get(j).getTeacherList());
                dataList.add(gridItem);
            }

        }
        rv_classify_list.setAdapter(mAdapter);
        // A tap first posts OnChooseEvent with the position and course id, then switches the host
        // to the elective tab.
        mAdapter.setChooseClickListener(new RcvGridTitleAdapter.OnChooseClickListener() {
            @Override
            public void onClick(int position, String courseId) {
                try {
                    EventBus.getDefault().post(new OnChooseEvent(position, courseId));

                    try {
                        if (mCtx == null) {
                            return;
                        }
                        ((MainActivity) mCtx).switchToElectiveTab();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Log.d("--->", "购买的课程size:" + dataList.size());
        // With no courses, both the grid and its container are hidden. With courses, the grid
        // shows, but the container is made visible only when the saved course ware has a positive
        // total; otherwise it keeps its earlier visibility.
        if (dataList == null || dataList.size() == 0) {
            rv_classify_list.setVisibility(View.GONE);
            ll_my_course_container.setVisibility(View.GONE);
        } else {
            rv_classify_list.setVisibility(View.VISIBLE);
            if (myCourseWaresLists != null && myCourseWaresLists.getTotal() > 0) {
                ll_my_course_container.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void onDestroy() {
        // Mirrors the guarded register in onCreateView, so the instance stops receiving events
        // once destroyed.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
    }

    /**
     * Sticky events are delivered on registration too. Removing the event first means each push
     * bumps a badge only once and is not replayed the next time an instance registers.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(JPushEntity jPushEntity) {
        EventBus.getDefault().removeStickyEvent(jPushEntity);
        String message = jPushEntity.getMessage();
        Log.i("Lin", "JPushEntity,message:" + message);
        excuteJPushMessage(message);
    }

    /**
     * 执行JPush的message
     *
     * @param message
     */
    private void excuteJPushMessage(String message) {
        // Only these four message strings queue a badge update; any other message changes nothing
        // but is still saved. The save below runs before the queued Handler message, and the
        // Handler saves again after it increments.
        if ("push_homework_count".equals(message)) {
            Log.d("--->", "试卷+1");
            handler.sendEmptyMessage(291);
        } else if ("push_exam_count".equals(message)) {
            Log.i("Lin", "作业+1");
            handler.sendEmptyMessage(292);
        } else if ("push_question_count".equals(message)) {
            Log.d("--->", "问卷+1");
            handler.sendEmptyMessage(293);
        } else if ("push_information_count".equals(message)) {
            Log.d("--->", "资讯+1");
            handler.sendEmptyMessage(294);
        }

        SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, gson.toJson(jPushCount));


    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Does nothing when detached. Otherwise it sets the alpha of the whole activity window,
        // where 0.5 dims and 1 restores.
        if (getActivity() == null) {
            return;
        }
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to portrait reloads the course-ware list, without the loading flag;
        // landscape only logs.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i("Lin", "我的横屏: ");
        } else {
            Log.i("Lin", "我的竖屏: ");
            getNewCourseWare(false);
        }

    }
}
