package com.pelrevan.camera.employees.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.ijkplayer.control.Video2Controller;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The learner's video course: plays the courseware's video with the player's controls, shows its
 * name and introduction, collects it, and steps the playing speed on the speed button.
 * Started with "courseDetailEntity" (a CourseWareInfoEntity) or with "coursewareId".
 */
public class Video2CourseActivity extends AppCompatActivity implements CollectToggleListener {
    /** What the player's speed button calls. */
    public interface OnClickListener extends View.OnClickListener {
    }

    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};
    protected Video2Controller videoController;
    protected CourseWareInfoEntity mCourseDetailEntity;
    private int cwid;
    private boolean isCollect;
    private int speedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2_course);
        videoController = new Video2Controller((FrameLayout) findViewById(R.id.fl_video_container), this, this);
        videoController.init();
        videoController.setOnSpeedListener(speedListener);
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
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
                        if (entity == null || entity.getData() == null) return;
                        mCourseDetailEntity = entity;
                        showCourse();
                    }
                });
    }

    private void showCourse() {
        CourseWareInfoEntity.DataBean data = mCourseDetailEntity.getData();
        ((TextView) findViewById(R.id.tv_course_name)).setText(data.getCourseWareName());
        ((TextView) findViewById(R.id.tv_course_introduce)).setText(data.getIntroduce());
        videoController.setDataSource(data.getSourceUrl(), data.getCourseWareName());
        videoController.play();
    }

    /** The speed button: each click takes the next speed. */
    private final OnClickListener speedListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            videoController.mAssist.setSpeed(SPEEDS[speedIndex]);
        }
    };

    @Override
    public void onTogglecollect() {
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
        if (mCourseDetailEntity != null) videoController.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoController.destroy();
    }
}
