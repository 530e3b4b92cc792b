/*
 * Shows the courseware of one course, whose id and title arrive in the launching intent, as an
 * expandable list grouped by section, filled from a single server request. onCreate must read the
 * intent extras before building views and sending requests, and must build the popups before the
 * teacher-rights request, whose callback shows or hides a popup button. Tapping a courseware
 * checks its type, a time window and the user's role before opening ClassDetailActivity. A
 * top-right popup offers a plain-text share through the system chooser and a publish action. An
 * EventBus refresh event reloads the list.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.ClassOneAdapter;
import com.pelrevan.camera.adapter.ExListViewAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.ClassListEntity;
import com.pelrevan.camera.entity.CourseBooleanTeacherEntity;
import com.pelrevan.camera.eventbus.CoursewareListReflashEvent;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopUpWindowShare;
import com.pelrevan.camera.popupwindows.PopUpWindowTopFunction;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * Keeps one course's list state in fields shared by the view setup, the two network callbacks and
 * the click listeners.
 */
public class CoursewareListActivity extends BaseEyeActivity{
    /**
     * Stays null until a fetch returns a non-empty list, and the child-click listener checks for
     * that null.
     */
    private ExListViewAdapter mExListViewAdapter;
    /**
     * Filled from the response's result object when one is present.
     */
    private String mCourseName = "";
    @BindView(R.id.Ex_listView)
     ExpandableListView mExListView;
    /**
     * Course title from the intent, shown in the header and used in the share text.
     */
    String classname;
    /**
     * Course id from the intent; it defaults to 0 when the extra is absent, and sharing refuses
     * that value.
     */
    int getcourseId;
    TextView lefttitle_title;
    ImageView lefttitle_back;
    ImageView lefttitle_function;
    PopUpWindowTopFunction popUpWindowTopFunction;
    PopUpWindowShare popUpWindowShare;
    private TextView btn_one;
    private TextView btn_two;
    private TextView btn_three;
    private TextView btn_cancel;
    private LinearLayout btn_share_wechat;
    private LinearLayout btn_share_friendcircle;
    private LinearLayout btn_share_qq;
    private LinearLayout btn_share_qqzone;
    private LinearLayout btn_share_xinlang;
    private TextView btn_share_cancel;
    RecyclerView list_class;
    ClassOneAdapter classOneAdapter;
    ImageView iv_nodata;

    /**
     * Latest response from getWaresByCourseId; the section-title toggle changes its list items in
     * place.
     */
    ClassListEntity classListEntity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coursewarelist);
        ButterKnife.bind(this);
        MyApplication.getInstance().addactivity(this);
        // The check stops a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Must run first: initview puts classname in the header, and both requests send
        // getcourseId.
        getintentdata();
        // Must come before getbooleanteacher, whose callback changes the visibility of btn_two,
        // which is assigned here.
        initpop();
        initview();
        // The two requests run independently, so either callback may arrive first.
        getWaresByCourseId();
        getbooleanteacher();
    }

    private void initview() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        iv_nodata = findViewById(R.id.iv_nodata);
        list_class = findViewById(R.id.list_class);
        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // classname may be null if the launching intent left it out.
        lefttitle_title.setText(classname);
        mExListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                // Returning false leaves the normal expand and collapse on group taps.
                return false;
            }
        });
        mExListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Taps before the first successful fetch do nothing.
                if (null == mExListViewAdapter) {
                    return false;
                }

                Log.i("Dev","回看: "+ mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getAllowBackView());

                String replace = mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getAllowBackView().replace("[", "").replace("]", "");
                String[] split = replace.split(",");
                String courseWareType = mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getCourseWareType();
                // The item's own timestamp serves as "now", so the time check can follow a
                // server-supplied clock; a value of 0 falls back to the device clock below.
                long currentTimeMillis = mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getTimeStamp();
                long gmtCourseStartTimeStamp = mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getGmtCourseStartTimeStamp();
                if(currentTimeMillis==0){
                    currentTimeMillis = System.currentTimeMillis();
                }
                long endTimeStamp;
                int endtime;
                // Type "5" measures its window with play length and every other type with live
                // length; both are seconds added to the course start time.
                if(courseWareType.equals("5")){
                    endTimeStamp = mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getGmtCourseStartTimeStamp();
                    endtime = mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getPlayLength();
                }else{
                    endTimeStamp = mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getGmtCourseStartTimeStamp();
                    endtime = mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getLiveLength();
                }
                // Seconds become milliseconds; for example, a start of 10,000 ms and a length of
                // 60 s give an end of 10,000 + 60,000 = 70,000 ms.
                long endactivitytime = endTimeStamp + (endtime*1000);

                // Only types "1" to "5" are gated; any other type opens the detail screen at once.
                if(courseWareType.equals("1")||courseWareType.equals("2")||courseWareType.equals("3")||courseWareType.equals("4")||courseWareType.equals("5")){
                    // Before the window ends, only an assistant teacher or the user whose id
                    // matches the item's owner id may enter; once it ends, anyone may.
                    if(currentTimeMillis<endactivitytime){
                      if(mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).isIsAssistantTeacher()||mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getMyUserId()==MyApplication.getInstance().getMyUserId()){
                          // The detail screen receives the courseware id and the assistant-teacher
                          // flag, so it can adjust to the user's role.
                          startActivity(new Intent(CoursewareListActivity.this, ClassDetailActivity.class)
                                  .putExtra("coursewareId", mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getCourseWareId())
                                  .putExtra("isassisteacher", mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).isIsAssistantTeacher()));
                      }else{
                          // Users without that role see a toast and stay on the list.
                          ToastMySystem.makeText(CoursewareListActivity.this, CoursewareListActivity.this,"无权进入详情", Toast.LENGTH_SHORT).show();
                      }
                    }else{
                        // After the window ends, entry is open to every user.
                        startActivity(new Intent(CoursewareListActivity.this, ClassDetailActivity.class)
                                .putExtra("coursewareId", mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getCourseWareId())
                                .putExtra("isassisteacher", mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).isIsAssistantTeacher()));

                    }
                }
                else{
                    startActivity(new Intent(CoursewareListActivity.this, ClassDetailActivity.class)
                            .putExtra("coursewareId", mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).getCourseWareId())
                            .putExtra("isassisteacher", mExListViewAdapter.getDatas().get(groupPosition).getCourseWares().get(childPosition).isIsAssistantTeacher()));
                }
                // Returning false reports the click as not consumed, after any navigation has
                // already started.
                return false;
            }
        });
        // A second adapter, addressed by title and item positions, with the same permission gate
        // as the expandable list.
        classOneAdapter = new ClassOneAdapter(this);
        classOneAdapter.setMyonitemclicklistener(new ClassOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View itemview, int titlepostion, int classpostion) {
                Log.i("Dev","回看: "+ classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getAllowBackView());

                String replace = classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getAllowBackView().replace("[", "").replace("]", "");
                String[] split = replace.split(",");
                String courseWareType = classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getCourseWareType();
                // Same fallback as above: a 0 timestamp means the device clock is used.
                long currentTimeMillis = classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getTimeStamp();
                long endTimeStamp = classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getGmtCourseStartTimeStamp();
                if(currentTimeMillis==0){
                    currentTimeMillis = System.currentTimeMillis();
                }
                long gmtCourseStartTimeStamp;
                int endtime;
                if(courseWareType.equals("5")){
                    gmtCourseStartTimeStamp = classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getGmtCourseStartTimeStamp();
                    endtime = classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getPlayLength();
                }else{
                    gmtCourseStartTimeStamp = classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getGmtCourseStartTimeStamp();
                    endtime = classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getLiveLength();
                }
                // Same end-of-window formula as the expandable-list handler: start plus length
                // times 1000.
                long endactivitytime = gmtCourseStartTimeStamp + (endtime*1000);
                // Types outside "1" to "5" skip the gate, as in the expandable-list handler.
                if(courseWareType.equals("1")||courseWareType.equals("2")||courseWareType.equals("3")||courseWareType.equals("4")||courseWareType.equals("5")){
                    if(currentTimeMillis<endactivitytime){
                        if(classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).isIsAssistantTeacher()||classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getMyUserId()==MyApplication.getInstance().getMyUserId()){
                            startActivity(new Intent(CoursewareListActivity.this, ClassDetailActivity.class)
                                    .putExtra("coursewareId", classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getCourseWareId())
                                    .putExtra("isassisteacher", classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).isIsAssistantTeacher()));
                        }else{
                            ToastMySystem.makeText(CoursewareListActivity.this, CoursewareListActivity.this,"无权进入详情", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        startActivity(new Intent(CoursewareListActivity.this, ClassDetailActivity.class)
                                .putExtra("coursewareId", classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getCourseWareId())
                                .putExtra("isassisteacher", classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).isIsAssistantTeacher()));

                    }
                }
                else{
                    startActivity(new Intent(CoursewareListActivity.this, ClassDetailActivity.class)
                            .putExtra("coursewareId", classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).getCourseWareId())
                            .putExtra("isassisteacher", classOneAdapter.getDatas().get(titlepostion).getCourseWares().get(classpostion).isIsAssistantTeacher()));
                }
            }

            @Override
            public void titleClickListener(View itemview, int postion) {
                // Toggles the section's collapsed flag in classListEntity; this assumes a fetch
                // has already stored a response there.
                if(classListEntity.getData().getList().get(postion).isIsclose()){
                    classListEntity.getData().getList().get(postion).setIsclose(false);
                }else{
                    classListEntity.getData().getList().get(postion).setIsclose(true);
                }
                // Redraws only the changed title row instead of the whole list.
                classOneAdapter.notifyItemChanged(postion);
            }
        });

        lefttitle_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the action popup with the window's root view as its anchor.
                popUpWindowTopFunction.PopupUpWindowTopFunction(getWindow().getDecorView());
            }
        });

    }

    private void initpop() {
        popUpWindowTopFunction = new PopUpWindowTopFunction(this,4);
        btn_one = popUpWindowTopFunction.getBtn_one();
        btn_two = popUpWindowTopFunction.getBtn_two();
        btn_three = popUpWindowTopFunction.getBtn_three();
        btn_cancel = popUpWindowTopFunction.getBtn_cancel();
        // The first button shares and the second publishes; the third is hidden because this
        // screen has only two actions.
        btn_one.setText("分享");
        btn_two.setText("发布课件");
        btn_three.setVisibility(View.GONE);
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the chooser opens, so it does not stay behind it.
                popUpWindowTopFunction.getPopupWindow().dismiss();
                shareContent();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the editor with this course id; the popup is left open here, and onPause
                // dismisses it when the editor covers this screen.
                Intent intent =new Intent(CoursewareListActivity.this,AddEditClassActivity.class);
                intent.putExtra("courseId",getcourseId);
                startActivity(intent);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowTopFunction.getPopupWindow().dismiss();
            }
        });
        // Builds the share popup and looks up its buttons; in the code shown, only the cancel
        // button gets a listener.
        popUpWindowShare = new PopUpWindowShare(this,4);
        btn_share_wechat = popUpWindowShare.getBtn_share_wechat();
        btn_share_friendcircle = popUpWindowShare.getBtn_share_friendcircle();
        btn_share_qq = popUpWindowShare.getBtn_share_qq();
        btn_share_qqzone = popUpWindowShare.getBtn_share_qqzone();
        btn_share_xinlang = popUpWindowShare.getBtn_share_xinlang();
        btn_share_cancel = popUpWindowShare.getBtn_share_cancel();
        btn_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowShare.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * 分享课程
     */

    public void shareContent() {
        // Without a course id the share link cannot be built, so only a toast is shown.
        if (getcourseId == 0) {
            ToastCenter.makeText(this, "课程ID为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The base domain comes from shared preferences and defaults to an empty string, which
        // would give a relative link.
        String allDomain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        // With course id 12 and user id 34 the link ends in /pages/info.html?cid=12&uid=34, after
        // the stored domain.
        String url = String.format("%s/pages/info.html?cid=%d&uid=%d", allDomain,
                getcourseId, MyApplication.getInstance().getMyUserId());
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, String.format("我邀请您一起参与课程——— 《%s》%s", classname, url
               ));
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(shareIntent, "知多宝"));
    }
    private void getintentdata() {
        classname = getIntent().getStringExtra("classname");
        // 0 is the "missing" marker checked by shareContent.
        getcourseId = getIntent().getIntExtra("courseId", 0);

    }

    @Override
    protected void onResume() {
        // Nothing reloads on resume; the list refreshes only on creation or on a refresh event.
        super.onResume();
    }
    private void getWaresByCourseId() {
        // A page size of 999 on page 1 asks for the whole list in one response.
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseWareList")
                .params("courseId", "" + getcourseId)
                .params("currentPage", "1")
                .params("pageSize", "999");
        getRequest.execute(new ExSimpleCallBack<ClassListEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Logs only the error code; the list and the placeholder keep their previous
                // state.
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(ClassListEntity apiModel) {
                HttpLog.e("###############　onSuccess message: " + apiModel.toString());

                // Stored before the checks so that title toggles act on this latest response.
                classListEntity = apiModel;

                if (null != apiModel.getData() && null != apiModel.getData().getResult()) {
                    mCourseName = apiModel.getData().getResult().getCourseName();
                }
                if (null != apiModel.getData() &&
                        null != apiModel.getData().getList() && apiModel.getData().getList().size() > 0) {
                    // Each successful non-empty fetch builds a new adapter, which replaces the old
                    // data when a refresh event arrives.
                    mExListViewAdapter = new ExListViewAdapter(apiModel.getData().getList(), CoursewareListActivity.this);
                    mExListView.setAdapter(mExListViewAdapter);
                    // Opening group 0 cannot go out of range, because the check above requires at
                    // least one group.
                    mExListView.expandGroup(0);
                    iv_nodata.setVisibility(View.GONE);
                } else {
                    // A missing or empty list shows the no-data image instead.
                    iv_nodata.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void getbooleanteacher() {
        GetRequest getRequest = EasyHttp.get("/api/course/getTeacherTypeAuth");
        getRequest.params("courseId",""+getcourseId);
        getRequest.execute(new ExSimpleCallBack<CourseBooleanTeacherEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(CourseBooleanTeacherEntity apiModel) {
                // The administrator flag overrides the server's answer and always shows the
                // publish action.
                if(MyApplication.getInstance().isIsadministrator()){
                    btn_two.setVisibility(View.VISIBLE);
                }else{
                    // Putting the constant first makes a null data value fall through to hiding
                    // the button.
                    if ("1".equals(apiModel.getData())){
                        btn_two.setVisibility(View.VISIBLE);
                    }else {
                        btn_two.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Both popups are dismissed so neither stays attached to a window that is leaving the
        // foreground.
        popUpWindowTopFunction.getPopupWindow().dismiss();
        popUpWindowShare.getPopupWindow().dismiss();
    }
    @Subscribe
    public void onMessageEvent(CoursewareListReflashEvent coursewareListReflashEvent){
        getWaresByCourseId();
    }

    @Override
    protected void onDestroy() {
        // Removed from the application's activity tracking and from EventBus before super, so no
        // refresh event reaches a destroyed activity.
        MyApplication.getInstance().closeactivity(this);
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
