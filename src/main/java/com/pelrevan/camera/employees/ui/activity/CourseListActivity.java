/*
 * Shows one course's directories as an expandable list, with each group holding its course wares,
 * and lets the user share a link to the course. onCreate reads courseid, title and cover from the
 * launching intent, binds the views, shows the loading overlay and starts one GET request. The
 * request's callback hides the overlay and then either fills and expands the list or shows the
 * empty-state image. The title bar's left button closes the screen, and its right button builds a
 * share URL from the same courseid. The activity registers with CrashHandler in onCreate and
 * unregisters in onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CourseByIdWaresEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.CourseListAdapter;
import com.pelrevan.camera.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
public class CourseListActivity extends BaseEyeActivity {
    @BindView(R.id.lv_course_list)
    ExpandableListView listView;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.tv_add_course)
    ImageView tv_add_course;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    private CourseListAdapter adapter;
    /**
     * Course to load. It stays 0 when the intent lacks the extra, and it is used both as the
     * courseId request parameter and as cid in the share URL.
     */
    private int courseid;
    private String title;
    private String cover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must come before the title bar and visibility calls below, because they use the
        // annotated fields.
        ButterKnife.bind(this);
        Intent extra = getIntent();
        if (extra != null) {
            courseid = extra.getIntExtra("courseid", 0);
            title = extra.getStringExtra("title");
            cover = extra.getStringExtra("cover");
        }
        // When the extra is missing or empty, the layout's default title is kept.
        if (!TextUtils.isEmpty(title)) {
            tb_title_bar.setTitle(title);
        }
        tv_add_course.setVisibility(View.GONE);
        tb_title_bar.setOnTitleBarListener(new MeTitleBarListener());
        adapter = new CourseListAdapter(this);
        // The overlay stays visible until the request's onError or onSuccess hides it.
        fl_lodding.setVisibility(View.VISIBLE);
        getWaresByCourseId();
    }

    /**
     * Requests page 1 with a page size of 999, so all of the course's directories arrive in one
     * response. No further pages are requested.
     */
    private void getWaresByCourseId() {
        GetRequest getCourseByIdWaresRequest = EasyHttp.get("/api/course/getWaresByCourseId")
                .params("courseId", "" + courseid)
                .params("currentPage", "1")
                .params("pageSize", "999");
        getCourseByIdWaresRequest.execute(new ExSimpleCallBack<CourseByIdWaresEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getCode());
                // A failed request looks the same as an empty course: the no-content image
                // replaces the loader.
                iv_no_content.setVisibility(View.VISIBLE);
                fl_lodding.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(CourseByIdWaresEntity response) {
                LLog.w("CourseByIdWaresEntity response: " + new Gson().toJson(response));
                fl_lodding.setVisibility(View.GONE);
                List<CourseByIdWaresEntity.DataBean.ListBean> list = response.getData().getList();
                // A null list and a list of size 0 both fall through to the empty-state image.
                if (list != null && list.size() > 0) {
                    iv_no_content.setVisibility(View.GONE);
                    List<CourseListAdapter.GroupItem> items = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        CourseListAdapter.GroupItem groupItem = new CourseListAdapter.GroupItem();
                        groupItem.title = (response.getData().getList().get(i).getDirectoryName());
                        groupItem.course_numbers = ("" + response.getData().getList().get(i).getCourseWareCount());
                        List<CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean> courseWares = response.getData().getList().get(i).getCourseWares();
                        for (int j = 0; j < courseWares.size(); j++) {
                            CourseListAdapter.ChildItem childItem = new CourseListAdapter.ChildItem();
                            childItem.tv_course_item_title = (courseWares.get(j).getCourseWareName());
                            childItem.iv_course_item_content = (courseWares.get(j).getIntroduce());
                            childItem.course_item_realname = (courseWares.get(j).getRealName());
                            childItem.course_item_cover = (courseWares.get(j).getCover());
                            childItem.course_item_photo = (courseWares.get(j).getHeadPortrait());
                            childItem.popularityCount = (courseWares.get(j).getPopularityCount());
                            childItem.childNums = (courseWares.size());
                            groupItem.items.add(childItem);
                        }
                        items.add(groupItem);
                    }

                    // The adapter receives the response's directory list directly and is attached
                    // only here. After an error or an empty result, the list view has no adapter.
                    adapter.setData(response.getData().getList());
                    listView.setAdapter(adapter);
                    // Expanding every group after the adapter is attached shows all wares at once;
                    // for three directories, groups 0, 1 and 2 are expanded.
                    for (int i = 0, length = response.getData().getList().size(); i < length; i++) {
                        listView.expandGroup(i);
                    }

                } else {
                    iv_no_content.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Handles the title bar: tapping the title does nothing, the left button finishes the activity
     * and the right button shares.
     */
    private class MeTitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View v) {
            finish();
        }

        @Override
        public void onTitleClick(View v) {

        }

        @Override
        public void onRightClick(View v) {
            String baseUrl = AppConstant.getBaseUrl(CourseListActivity.this);
            // Example: with courseid 42, the link ends in /pages/wap/info.html?cid=42&uid=
            // followed by AppConstant.USERID.
            String url = baseUrl + "/pages/wap/info.html?cid=" + courseid + "&uid=" + AppConstant.USERID;
            LLog.w("showShare  url:  " + url);
            showShare1(url);

        }
    }

    /**
     * Hands the link to the system share sheet as plain text, so any app that accepts ACTION_SEND
     * text can receive it. The chooser title is the site name from ResourcesManager.
     */
    private void showShare1(String url) {
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, resourcesManager.getSite()));
    }

    private void showShare(String url) {
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(resourcesManager.getSite());
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(url);
        // 分享链接
        oks.setUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the addActivity call made in onCreate, so CrashHandler no longer holds this
        // activity.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
