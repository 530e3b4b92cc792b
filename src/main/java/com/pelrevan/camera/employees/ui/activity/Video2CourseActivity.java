/*
 * Plays one courseware video and lets the learner move between the course's coursewares. onCreate
 * builds a Video2Controller in videoContainer, then either shows the CourseWareInfoEntity passed
 * in or fetches it by "coursewareId". showCourse fills in the name and introduction. It plays at
 * once when the courseware belongs to no course; otherwise it checks the view right before playing
 * and loads the chapter list alongside. A tap on a chapter item pauses, swaps cwid and fetches
 * again, which leads back into showCourse, and the lifecycle callbacks pass through to the
 * controller.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CheckUserViewRightEntity;
import com.pelrevan.camera.employees.entity.CourseByIdWaresEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.ijkplayer.control.Video2Controller;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The learner's video course: plays the courseware's video with the player's controls, shows its
 * name and introduction, collects it, and steps the playing speed on the speed button.
 * Started with "courseDetailEntity" (a CourseWareInfoEntity) or with "coursewareId". A courseware of a course
 * needs the learner's right to view it (else rl_doc_not_allow_look, with a retry); the course's coursewares are
 * listed by chapter in lv_course_list, a tap plays one; tv_nofile shows when the courseware has no file.
 */
public class Video2CourseActivity extends AppCompatActivity implements CollectToggleListener {
    /** What the player's speed button calls. */
    public interface OnClickListener extends View.OnClickListener {
    }

    /**
     * The speeds the speed button cycles through, starting at 1.0.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};
    protected Video2Controller videoController;
    protected CourseWareInfoEntity mCourseDetailEntity;
    /**
     * The courseware id used for fetching and for collect requests; it changes when another
     * chapter item is tapped.
     */
    private int cwid;
    /**
     * Starts false on every launch, and only a successful collect or cancel call flips it.
     */
    private boolean isCollect;
    /**
     * Index into SPEEDS; it starts at 0, so the first click gives 1.25.
     */
    private int speedIndex;
    FrameLayout videoContainer;
    RelativeLayout tv_nofile;
    ImageView iv_nofile_back;
    ImageView iv_back;
    RelativeLayout rl_doc_not_allow_look;
    TextView tv_retry;
    ExpandableListView lv_course_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2_course);
        ButterKnife.bind(this);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        iv_back.setOnClickListener(back);
        iv_nofile_back.setOnClickListener(back);
        // Retry runs showCourse again, which hides the refusal view and repeats the right check;
        // it needs mCourseDetailEntity to be loaded already.
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCourse();
            }
        });
        // The controller is built and initialised before any data arrives, so the lifecycle
        // methods below always have one to call.
        videoController = new Video2Controller(videoContainer, this, this);
        videoController.init();
        videoController.setOnSpeedListener(speedListener);
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        // A passed entity without data falls back to the id extra, and cwid is 0 when that extra
        // is missing too.
        if (mCourseDetailEntity != null && mCourseDetailEntity.getData() != null) {
            cwid = mCourseDetailEntity.getData().getCourseWareId();
            showCourse();
        } else {
            cwid = getIntent().getIntExtra("coursewareId", 0);
            getCourseWareDetail();
        }
    }

    private void getCourseWareDetail() {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + cwid)
                .execute(new SimpleCallBack<CourseWareInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ((TextView) findViewById(R.id.tv_course_name)).setText(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity entity) {
                        // A response without data leaves the screen as it was.
                        if (entity == null || entity.getData() == null) return;
                        // Stored before showCourse so that retry and onResume work on the latest
                        // courseware.
                        mCourseDetailEntity = entity;
                        showCourse();
                    }
                });
    }

    private void showCourse() {
        final CourseWareInfoEntity.DataBean data = mCourseDetailEntity.getData();
        ((TextView) findViewById(R.id.tv_course_name)).setText(data.getCourseWareName());
        ((TextView) findViewById(R.id.tv_course_introduce)).setText(data.getIntroduce());
        // Hidden first so an earlier refusal does not stay over a new courseware or a retry.
        rl_doc_not_allow_look.setVisibility(View.GONE);
        // A course id of 0 means a courseware outside any course: it gets no right check and no
        // chapter list.
        if (data.getCourseId() == 0) {
            play(data);
            return;
        }
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", "" + data.getCourseWareId())
                .params("courseId", "" + data.getCourseId())
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Any error, a refusal included, shows the refusal view and the video does
                        // not start.
                        rl_doc_not_allow_look.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity entity) {
                        play(data);
                    }
                });
        // The chapter list loads alongside the right check, so it appears even when viewing is
        // refused.
        getCourseWares(data.getCourseId());
    }

    private void play(CourseWareInfoEntity.DataBean data) {
        // A null or empty source both count as no file; the notice shows and nothing plays.
        boolean noFile = data.getSourceUrl() == null || data.getSourceUrl().isEmpty();
        tv_nofile.setVisibility(noFile ? View.VISIBLE : View.GONE);
        if (!noFile) {
            // The source path is appended to the app's base URL with no separator added, so base
            // and path must join correctly as they are.
            videoController.setDataSource(AppConstant.getBaseUrl(this) + data.getSourceUrl(), data.getCourseWareName());
            videoController.play();
        }
    }

    /** The course's coursewares by chapter; a tap plays the one tapped. */
    private void getCourseWares(int courseId) {
        EasyHttp.get("/api/course/getWaresByCourseId")
                .params("courseId", "" + courseId)
                .execute(new SimpleCallBack<CourseByIdWaresEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(final CourseByIdWaresEntity entity) {
                        showChapters(Video2CourseActivity.this, lv_course_list, entity);
                        lv_course_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
                                // Pausing first stops the current video while the new courseware's
                                // detail loads.
                                videoController.pause();
                                // The group and child positions index the same response the list
                                // was built from, which this listener captured.
                                cwid = entity.getData().getList().get(group).getCourseWares().get(child).getCourseWareId();
                                getCourseWareDetail();
                                return true;
                            }
                        });
                    }
                });
    }

    /** Lists the course's coursewares by chapter; returns their ids in the list's order. */
    static List<Integer> showChapters(Context context, ExpandableListView list, CourseByIdWaresEntity entity) {
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (CourseByIdWaresEntity.DataBean.ListBean chapter : entity.getData().getList()) {
            groups.add(Collections.singletonMap("name", chapter.getDirectoryName()));
            List<Map<String, String>> wares = new ArrayList<>();
            for (CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean ware : chapter.getCourseWares()) {
                wares.add(Collections.singletonMap("name", ware.getCourseWareName()));
                // The ids are flat across chapters: chapters A [11, 12] and B [13] give [11, 12,
                // 13]; getCourseWares ignores the returned list.
                ids.add(ware.getCourseWareId());
            }
            children.add(wares);
        }
        list.setAdapter(new SimpleExpandableListAdapter(context,
                groups, android.R.layout.simple_expandable_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1},
                children, android.R.layout.simple_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1}));
        return ids;
    }

    /** The speed button: each click takes the next speed. */
    private final OnClickListener speedListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Wraps with modulo, so the index goes 0→1→2→3→0 and the speed goes 1.25, 1.5, 2.0,
            // then back to 1.0.
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            videoController.mAssist.setSpeed(SPEEDS[speedIndex]);
        }
    };

    @Override
    public void onTogglecollect() {
        // isCollect chooses between cancel and collect. The flag and the icon change only on
        // success, so a failed call leaves both as they were.
        EasyHttp.get(isCollect ? "/api/course/cancelCollectCourseWare" : "/api/course/collectCourseWare")
                .params("courseWareId", "" + cwid)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        isCollect = !isCollect;
                        videoController.setCollectSrc(isCollect);
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoController.configurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // The controller gets the back press first, and the activity closes only when it returns
        // false.
        if (!videoController.backPressed()) super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoController.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is skipped until a courseware has loaded, so nothing plays before showCourse has
        // run.
        if (mCourseDetailEntity != null) videoController.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller is released after super.onDestroy(), and this is its last use.
        videoController.destroy();
    }
}
