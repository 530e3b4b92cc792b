/*
 * Course home tab that loads two paged lists over HTTP: live courses, 20 per page, extended
 * through a "load more" text, and teacher-selected course packages, 50 per page, extended by
 * pulling up. onCreateView builds the views, registers with EventBus and requests page 1 of both
 * lists. A pull-down refresh or a MainActivityFlashEvent resets both page counters to 1 and
 * reloads. Each callback ends the SpringView refresh animation, replaces adapter data on page 1
 * and appends it on later pages. On error the page counter steps back when above 1. Item clicks
 * open detail activities, passing IDs taken from the clicked item.
 */
package com.pelrevan.camera.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.MyClickUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.activity.ClassDetailActivity;
import com.pelrevan.camera.activity.CourseSearchActivity;
import com.pelrevan.camera.activity.CoursewareListActivity;
import com.pelrevan.camera.adapter.CoursePackageOneAdapter;
import com.pelrevan.camera.adapter.MainLiveCourseListAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.CourseListEntity;
import com.pelrevan.camera.entity.LiveCourseEntity;
import com.pelrevan.camera.eventbus.MainActivityFlashEvent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class Main_CourseFragment extends Fragment  implements View.OnClickListener {
    public Main_CourseFragment() {
        // Required empty public constructor
    }
    ImageView  lefttitle_back;
    TextView lefttitle_title;
    ImageView middletitle_search;
    ImageView iv_nodata;
    SpringView myspringview;
    RecyclerView recyc_liveteach;
    RecyclerView list_classbackage;
    CoursePackageOneAdapter coursePackageOneAdapter;
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager liveLayoutManager;
    MainLiveCourseListAdapter liveCourseListAdapter;
    /**
     * One-based page counters sent as currentPage; they are raised before a load-more request and
     * reset to 1 on refresh.
     */
    int livepage=1;
    int coursepage=1;
    private TextView tv_loadmore;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from the fragment container.
        View rootView = inflater.inflate(R.layout.fragment_main_course, null);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        initview(rootView);
        // Checked first because EventBus register throws if this instance is already registered,
        // which can happen when the view is recreated before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        liveCourse();
        getCourseList();
        return rootView;
    }

    private void initview(View rootView) {
        lefttitle_back = rootView.findViewById(R.id.lefttitle_back);
        lefttitle_title = rootView.findViewById(R.id.lefttitle_title);
        middletitle_search = rootView.findViewById(R.id.middletitle_search);
        iv_nodata = rootView.findViewById(R.id.iv_nodata);
        myspringview = rootView.findViewById(R.id.myspringview);
        recyc_liveteach = rootView.findViewById(R.id.recyc_liveteach);
        list_classbackage = rootView.findViewById(R.id.list_classbackage);
        tv_loadmore = rootView.findViewById(R.id.tv_bottom_loadmore);

        tv_loadmore.setOnClickListener(this);
    lefttitle_back= rootView.findViewById(R.id.lefttitle_back);
    lefttitle_title= rootView.findViewById(R.id.lefttitle_title);
    middletitle_search= rootView.findViewById(R.id.middletitle_search);
    iv_nodata= rootView.findViewById(R.id.iv_nodata);
    myspringview= rootView.findViewById(R.id.myspringview);
    list_classbackage= rootView.findViewById(R.id.list_classbackage);
    // The back arrow is hidden on this tab and the title is set to the fixed course text.
    lefttitle_back.setVisibility(View.GONE);
    lefttitle_title.setText("课程");
        middletitle_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击搜索
                startActivity(new Intent(getActivity(), CourseSearchActivity.class));
            }
        });
    // Default header and footer give the pull-down refresh and pull-up load animations that the
    // callbacks later end with onFinishFreshAndLoad.
    myspringview.setHeader(new DefaultHeader(getActivity()));
    myspringview.setFooter(new DefaultFooter(getActivity()));
    myspringview.setListener(new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Both counters reset before both requests go out, so each callback takes its page-1
            // branch and replaces its data.
            coursepage=1;
            livepage=1;
            liveCourse();
            getCourseList();

        }

        @Override
        public void onLoadmore() {
            // The page number goes up before the request and is rolled back on error, not on an
            // empty page. The next load asks for the page after that.
            coursepage++;
            getCourseList();
        }
    });
    // Two vertical lists: recyc_liveteach shows live courses and list_classbackage shows course
    // packages.
    liveLayoutManager=new LinearLayoutManager(getActivity());
    liveLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    liveCourseListAdapter=new MainLiveCourseListAdapter(getActivity());
    recyc_liveteach.setLayoutManager(liveLayoutManager);
    recyc_liveteach.setAdapter(liveCourseListAdapter);
    linearLayoutManager=new LinearLayoutManager(getActivity());
    linearLayoutManager=new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    coursePackageOneAdapter=new CoursePackageOneAdapter(getActivity());
    list_classbackage.setLayoutManager(linearLayoutManager);
    list_classbackage.setAdapter(coursePackageOneAdapter);
    liveCourseListAdapter.setMyonitemclicklistener(new MainLiveCourseListAdapter.myOnItemClickListener() {
        @Override
        public void itemClickListener(View view, int position) {//直播课，点击单个条目
            Log.i("Dev","liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher(): "+liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher());
            // Opens the class detail with the clicked item's courseware id and its
            // assistant-teacher flag.
            startActivity(new Intent(getActivity(),ClassDetailActivity.class).putExtra("coursewareId", liveCourseListAdapter.getDatas().get(position).getCourseWareId()).putExtra("isassisteacher",liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher()));
        }
    });
    coursePackageOneAdapter.setMyonitemclicklistener(new CoursePackageOneAdapter.myOnItemClickListener() {
        @Override
        public void itemClickListener(View view, int groupPosition, int childPosition) {
            // isFastClick returning true means a repeat tap, which is dropped so the activity is
            // not launched twice.
            if (MyClickUtil.isFastClick()) return;//防连击
            // Course packages are grouped, so the course is found by groupPosition then
            // childPosition, and its name and id go to the courseware list.
            startActivity(new Intent(getActivity(),CoursewareListActivity.class).putExtra("classname",coursePackageOneAdapter.getDatas().get(groupPosition).getCourseList().get(childPosition).getCourseName()).putExtra("courseId",coursePackageOneAdapter.getDatas().get(groupPosition).getCourseList().get(childPosition).getCourseId()));
        }
    });
}
    private void getCourseList() {
        // Requests page coursepage of the teacher-selected courses, 50 per page.
        EasyHttp.get("/api/course/getTeacherSelectionCourseList")
                .params("currentPage",coursepage+"")//获取老师精选课程列表
                .params("pageSize","50")
                .execute(new SimpleCallBack<CourseListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Example: a failed request for page 3 moves the counter back to 2, so the
                        // next pull-up asks for 3 again; a failed page 1 stays at 1.
                        if (coursepage > 1) coursepage--;
                        // The refresh animation is ended only on API 21 and above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//刷新结束，隐藏头布局
                            myspringview.onFinishFreshAndLoad();
                        }
                        Log.i("Dev","onSuccess:课程实体类错误 "+e.getMessage());
                    }


                    @Override
                    public void onSuccess(CourseListEntity courseListEntity) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//刷新结束，隐藏头布局
                            myspringview.onFinishFreshAndLoad();
                        }
                        // A response without data returns before touching the list or the no-data
                        // image, so they keep their previous state.
                        if (courseListEntity.getData()==null){
                            return;
                        }
                        // Page 1 replaces the adapter contents and shows the no-data image when
                        // the list is null or empty.
                        if (coursepage==1){
                            if (courseListEntity.getData().getList()==null||(courseListEntity.getData().getList()!=null&&courseListEntity.getData().getList().size()<=0)){
                                iv_nodata.setVisibility(View.VISIBLE);
                            }else{
                                iv_nodata.setVisibility(View.GONE);
                            }
                            coursePackageOneAdapter.setDatas(courseListEntity.getData().getList());
                        }else{
                            if (courseListEntity.getData()==null|| (courseListEntity.getData().getList()==null||(courseListEntity.getData().getList()!=null&&courseListEntity.getData().getList().size()<=0))){
                                ToastMySystem.makeText(getActivity(),getActivity(),"没有更多了",Toast.LENGTH_SHORT).show();
                            }else {
                                // Later non-empty pages are appended to the existing groups.
                                coursePackageOneAdapter.addDatas(courseListEntity.getData().getList());
                            }
                        }
                    }
                });
    }
    /**
     * EventBus handler that reloads both lists from page 1, like a pull-down refresh.
     */
    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent event) {
        //该方法为刷新界面方法
        coursepage=1;
        getCourseList();
        livepage=1;
        liveCourse();
    }
    @Override
    public void onDestroy() {
        // Unregistered here, matching the register in onCreateView, so events stop arriving after
        // the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            
            // Load more for live courses: the counter rises first and liveCourse rolls it back if
            // the request fails.
            case R.id.tv_bottom_loadmore://直播课加载更多
                livepage++;
                liveCourse();
                break;
        }
    }
    /**
     * 获取直播课
     */
    private void liveCourse() {
        // Requests page livepage of the live courses, 20 per page, with the app and backView flags
        // set.
        EasyHttp.get("/api/course/teacherNewCourse")
                .params("app","1")
                .params("backView", "true")
                .params("currentPage",livepage+"")
                .params("pageSize","20")
                .execute(new ExSimpleCallBack<LiveCourseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // The counter is rolled back before the base callback handles the error.
                        if (livepage > 1) livepage--;
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//刷新结束，隐藏头布局
                            myspringview.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onSuccess(final LiveCourseEntity response) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//刷新结束，隐藏头布局
                            myspringview.onFinishFreshAndLoad();
                        }
                        // On page 1 the load-more text shows only when a full page came back: 20
                        // items shows it, 15 or none hides it.
                        if (livepage==1){
                            if (response.getData()==null||(response.getData()!=null&&response.getData().getList()==null)||(response.getData()!=null&&response.getData().getList()!=null&&response.getData().getList().size()<=0)){
                                tv_loadmore.setVisibility(View.GONE);
                            }else{
                                if (response.getData().getList().size()<20){
                                    tv_loadmore.setVisibility(View.GONE);
                                }else{
                                    tv_loadmore.setVisibility(View.VISIBLE);
                                }
                            }
                            // Page 1 replaces the adapter data whenever data is present, even with
                            // a null or empty list.
                            if (response.getData()!=null){
                                liveCourseListAdapter.setDatas(response.getData().getList());
                            }
                        }else{
                            // On later pages an empty or missing list leaves the load-more
                            // visibility as it was; otherwise a short page of fewer than 20 hides
                            // it.
                            if (response.getData()==null||(response.getData()!=null&&response.getData().getList()==null)|| (response.getData()!=null&&response.getData().getList()!=null&&response.getData().getList().size()<=0)){
                            }else{
                                if (response.getData().getList().size()<20){
                                    tv_loadmore.setVisibility(View.GONE);
                                }else{
                                    tv_loadmore.setVisibility(View.VISIBLE);
                                }
                            }
                            // Appends whatever list the page returned, including a null or empty
                            // one, as long as data itself is present.
                            if (response.getData()!=null){
                                liveCourseListAdapter.addDatas(response.getData().getList());
                            }
                        }

                    }
                });
    }


}
