/*
 * Shows a picture-and-text course from a CourseWareInfoEntity passed in the intent, limited to the
 * course's start and end times, and lets the user add the course to or remove it from their
 * collected items. onCreate either shows a blocking notice or splits the course remark HTML into
 * paragraphs for a list adapter. The collected state lives in bool_CollectCourse, which only
 * getCollectCourseWareList sets from the server's list. The collect button reads it to choose
 * between the collect and cancel requests, and both of those fetch the list again on success so
 * the flag and icon follow the server.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.statusbarutil.StatusBarUtil;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.CollectCourseWareListEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.ui.adapter.GrapTextAdapter;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.Arrays;

public class GrapTextCourseActivity extends BaseEyeActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.web_modular_webview)
    ListView web_modular_webview;

    @BindView(R.id.iv_course_share)
    ImageView iv_course_share;
    @BindView(R.id.iv_course_collect)
    ImageView iv_course_collect;
    private CourseWareInfoEntity mCourseDetailEntity;
    /**
     * cwid is the course-ware id matched against the collected list and sent with the collect and
     * cancel requests; it stays 0 if no entity arrived.
     */
    private int cwid;
    /**
     * True when the last fetched collected list contained cwid; it is false until the first fetch
     * succeeds.
     */
    public boolean bool_CollectCourse;
    private GrapTextAdapter adapter;

    @BindView(R.id.rl_doc_not_allow_look)
    RelativeLayout rl_doc_not_allow_look;
    @BindView(R.id.tv_retry)
    TextView tv_retry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grap_text_course);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // Without an entity the method returns before any request or time check, which leaves the
        // notice and the list as the layout defines them and adapter null.
        if (mCourseDetailEntity == null)
            return;
        //定义变量
        cwid = mCourseDetailEntity.getData().getCourseWareId();

        LLog.w("GrapTextCourseActivity");

        getCollectCourseWareList();

        // Each bound prefers its TimeStamp field and falls back to the plain field when that is 0;
        // the current time prefers the entity's timestamp over the device clock, so the check uses
        // the time the entity carries when it has one.
        long startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        if (startTimeStamp == 0) {
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStart();
        }
        long currentTime = mCourseDetailEntity.getData().getTimeStamp();
        if (currentTime == 0)
            currentTime = System.currentTimeMillis();
        long endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        if (endTimeStamp == 0) {
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEnd();
        }
        LLog.w("timeStamp:  " + currentTime);
        LLog.w("endTimeStamp:  " + endTimeStamp);
        LLog.w("getAllowBackView:  " + mCourseDetailEntity.getData().getAllowBackView());
        //验证时间
        if (currentTime < startTimeStamp) {
            // Before the start time the notice shows the start; for example a current time of 1000
            // with a start of 5000 ends up here. A start of 0 does not block when the current time
            // is non-negative.
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            LLog.w("----------------------" + "2");
            String startTime = StringUtils.formateTime(startTimeStamp);
            tv_retry.setText("本课程于" + startTime + "开始");
            LLog.w("----------------------" + "1");

        } else if (currentTime >= endTimeStamp && (endTimeStamp) != 0) {
            // Reached at or after a non-zero end; an end of 0 means no end limit, so the course
            // stays open.
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            LLog.w("----------------------" + "2");
            String endTime = StringUtils.formateTime(endTimeStamp);
            tv_retry.setText("本课程已于" + endTime + "结束");
        } else {

            // The remark is normalised so that div blocks become p blocks, then split on closing p
            // tags; for example "<div>a</div><p>b</p>" becomes "<p>a</p><p>b</p>" and splits into
            // "<p>a" and "<p>b", because split drops trailing empty strings. Each piece becomes
            // one list row.
            String remark = mCourseDetailEntity.getData().getRemark().replaceAll("</div>", "</p>");
            remark = remark.replaceAll("<div>", "<p>");
            String[] arrRemark = remark.split("</p>");
            ArrayList<String> mRemarkList = new ArrayList<>(Arrays.asList(arrRemark));
            // The list is made visible only on this path, so this method never shows the notice
            // and the content together.
            web_modular_webview.setVisibility(View.VISIBLE);
            adapter = new GrapTextAdapter(this,
                    mRemarkList, mCourseDetailEntity);
            web_modular_webview.setAdapter(adapter);

            LLog.w("----------------------" + "1");

        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // adapter is null when the entity was missing or the time check blocked the content, hence
        // the check.
        if (adapter != null) {
            adapter.onDestroy();
        }
        super.onDestroy();
    }


    @OnClick({R.id.iv_back, R.id.iv_course_collect, R.id.iv_course_share})
    @CheckNet
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_course_collect:
                // The flag reflects the last successful list fetch, so a tap chooses cancel when
                // the course was in that list and collect otherwise.
                if (bool_CollectCourse) {
                    cancelCollectCourseWare();
                } else {
                    collectCourseWare();
                }
                break;
            case R.id.iv_course_share:
                break;
        }
    }

    // 获取收藏的课件列表
    private void getCollectCourseWareList() {
        EasyHttp.get("/api/course/getCollectCourseWareList").
                execute(new SimpleCallBack<CollectCourseWareListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error the flag and the icon keep their previous values.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(CollectCourseWareListEntity response) {
                        LLog.w("response: " + response);
                        // The flag is reset first so that a course no longer in the list turns it
                        // off; the loop stops at the first id equal to cwid, and an empty or null
                        // data list leaves the flag false.
                        bool_CollectCourse = false;
                        if (response.getData() != null && response.getData().size() > 0)
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (response.getData().get(i).getCourseWareId() == cwid) {
                                    LLog.w("收藏了");
                                    bool_CollectCourse = true;
                                    break;
                                }
                            }
                        // The icon is updated from the flag on every successful fetch, including
                        // those started after a collect or cancel.
                        if (bool_CollectCourse) {
                            iv_course_collect.setImageResource(R.drawable.ic_doc_collec_press);
                        } else {
                            iv_course_collect.setImageResource(R.drawable.ic_doc_collet);
                        }
                    }
                });
    }

    // 取消收藏该课件
    private void cancelCollectCourseWare() {
        // Sends cwid as a string parameter; success starts a fresh list fetch instead of flipping
        // the flag locally, so the icon follows the server's state.
        EasyHttp.get("/api/course/cancelCollectCourseWare")
                .params("courseWareId", "" + cwid)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        getCollectCourseWareList();
                    }
                });
    }

    //收藏该课件
    private void collectCourseWare() {
        // Same as the cancel request but with the collect endpoint; the response body is only
        // logged.
        EasyHttp.get("/api/course/collectCourseWare")
                .params("courseWareId", "" + cwid)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        getCollectCourseWareList();
                    }
                });
    }
}
