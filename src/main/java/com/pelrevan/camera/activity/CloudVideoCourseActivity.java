/*
 * Fetches one courseware's info by the int extra "coursewareId". It then builds four tabs, hands
 * the entity to the answer and summary fragments over EventBus, and starts the player on the
 * stored domain plus the courseware's source path. VideoController is created and initialised
 * before the request, so pause, resume, configuration changes, back and destroy can all forward to
 * it while the data is still loading. mEntity stays null until a reply with data arrives, and
 * shareContent does nothing before then.
 */
package com.pelrevan.camera.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.fragment.CloudVideoCommentFragment;
import com.pelrevan.camera.fragment.CloudVideoIntroFragment;
import com.pelrevan.camera.fragment.VpAnswerFragment;
import com.pelrevan.camera.fragment.VpHomworkFragment;
import com.pelrevan.camera.eventbus.OnGetAnswerMessageEvent;
import com.pelrevan.camera.eventbus.OnSummaryMessageEvent;
import com.pelrevan.camera.ijkplayer.control.VideoController;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupWindowShareList2;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Plays a cloud video courseware (extra "coursewareId"), read with course/getCourseWareInfo, over
 * its tabs: the introduction with the school's other cloud videos, the comments, the questions asked on it
 * and its attachments.
 */
public class CloudVideoCourseActivity extends BaseEyeActivity {
    /**
     * Assigned in onCreate and used by every lifecycle override below.
     */
    private VideoController mVideoController;
    /**
     * Set only when a reply carries data; shareContent reads it.
     */
    private CourseWareInfoEntity mEntity;

    /**
     * What the player's speed button takes.
     */
    public interface OnClickListener extends View.OnClickListener {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_video_course);
        findViewById(R.id.lefttitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Set up before the network call, so lifecycle callbacks that arrive during the load act
        // on a ready controller.
        mVideoController = new VideoController(findViewById(R.id.fl_video), this);
        mVideoController.init();
        // The extra is read as an int, with 0 when absent, and sent as its decimal string; for
        // example, id 42 is sent as "42" and a missing extra as "0".
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", getIntent().getIntExtra("coursewareId", 0) + "")
                .execute(new SimpleCallBack<CourseWareInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(CloudVideoCourseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity entity) {
                        // A reply without data leaves the title, tabs and player without content;
                        // only the back button does anything.
                        if (entity.getData() == null) {
                            return;
                        }
                        ((TextView) findViewById(R.id.tv_title)).setText(entity.getData().getCourseWareName());
                        mEntity = entity;
                        List<Fragment> fragments = new ArrayList<>();
                        // The intro and comment tabs take the whole entity. The last two take only
                        // a tag and get the entity from the events posted below.
                        fragments.add(new CloudVideoIntroFragment().newInstance(entity));
                        fragments.add(new CloudVideoCommentFragment().newInstance(entity));
                        fragments.add(new VpAnswerFragment().newInstance("answer"));
                        fragments.add(new VpHomworkFragment().newInstance("summary"));
                        ViewPager pager = findViewById(R.id.vp_cloud);
                        // The titles follow the fragment order: intro, comments, Q&A, materials.
                        pager.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, new String[]{"简介", "评论", "问答", "资料"}));
                        ((TabLayout) findViewById(R.id.tab_cloud)).setupWithViewPager(pager);
                        // The Q&A and material tabs load the courseware's questions and attachments from these events.
                        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                // The event is reposted on every page change, whichever page is
                                // chosen, because a plain post reaches only the subscribers
                                // registered at that moment.
                                EventBus.getDefault().post(new OnGetAnswerMessageEvent(entity));
                            }
                        });
                        // Sticky, so the materials tab receives the entity when it registers, even
                        // if it is created after this post.
                        EventBus.getDefault().postSticky(new OnSummaryMessageEvent(entity));
                        // The domain is empty when none is stored, which leaves the source path
                        // unprefixed.
                        String domain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
                        mVideoController.setDataSource(domain + entity.getData().getSourceUrl(), entity.getData().getCourseWareName());
                        mVideoController.play();
                    }
                });
    }

    /**
     * Shares the courseware as the courseware detail does for one outside a course.
     */
    public void shareContent() {
        // Nothing is shared before the courseware info has arrived.
        if (mEntity == null) {
            return;
        }
        CourseWareInfoEntity.DataBean data = mEntity.getData();
        new XPopup.Builder(this).asCustom(new PopupWindowShareList2(this, data.getCourseWareName(), data.getIntroduce(),
                data.getCover(), data.getCourseWareType(), data.getCourseWareId())).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mVideoController.configurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoController.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoController.resume();
    }

    @Override
    public void onBackPressed() {
        // When backPressed returns true, the controller has handled the key and the activity stays
        // open.
        if (!mVideoController.backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the superclass tears the activity down.
        mVideoController.destroy();
        super.onDestroy();
    }
}
