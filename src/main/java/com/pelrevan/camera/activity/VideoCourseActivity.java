/*
 * Plays one courseware video. onCreate reads the "courseDetailEntity" extra, fills the title and
 * introduction, points one VideoController at the stored domain prefix plus the courseware's
 * source path, and starts it. The lifecycle overrides pass pause, resume, configuration changes,
 * back presses and destroy to that same controller, so the controller must exist before any of
 * them runs.
 */
package com.pelrevan.camera.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.ijkplayer.control.VideoController;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

/**
 * Plays a recorded or video courseware (extra "courseDetailEntity") with its title and introduction.
 */
public class VideoCourseActivity extends BaseEyeActivity {
    private VideoController mVideoController;

    /**
     * What the player's speed button takes.
     */
    public interface OnClickListener extends View.OnClickListener {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachlive_video_course);
        CourseWareInfoEntity entity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        findViewById(R.id.lefttitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The controller is built and initialised before the entity check, so the lifecycle
        // methods below can use it even when the extra is missing or has no data.
        mVideoController = new VideoController(findViewById(R.id.fl_video), this);
        mVideoController.init();
        if (entity != null && entity.getData() != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(entity.getData().getCourseWareName());
            ((TextView) findViewById(R.id.tv_introduce)).setText(entity.getData().getIntroduce());
            // The play url is the stored domain prefix joined to the relative source path; with no
            // stored domain the prefix is "" and the path is used as it is.
            String domain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
            mVideoController.setDataSource(domain + entity.getData().getSourceUrl(), entity.getData().getCourseWareName());
            mVideoController.play();
        }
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
        // The controller gets the back press first; only when backPressed returns false does the
        // screen close.
        if (!mVideoController.backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the superclass teardown runs.
        mVideoController.destroy();
        super.onDestroy();
    }
}
