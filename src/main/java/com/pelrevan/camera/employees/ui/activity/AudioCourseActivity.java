/*
 * Builds an mp3 controller on the videoContainer view. If the intent carries a courseware with
 * data, it labels the screen and starts playing the courseware's source path joined to the app's
 * base URL. The controller lives as long as the activity and is destroyed in onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.ijkplayer.control.Mp3Controller;

/**
 * The learner's audio (mp3) course: plays the courseware's audio on the mp3 player and shows its
 * name and introduction. Started with "courseDetailEntity" (a CourseWareInfoEntity).
 */
public class AudioCourseActivity extends AppCompatActivity {
    protected Mp3Controller mp3Controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2_course);
        // init runs before setDataSource and play; this screen keeps that order.
        mp3Controller = new Mp3Controller(findViewById(R.id.videoContainer), this);
        mp3Controller.init();
        CourseWareInfoEntity courseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        // Without the extra or its data, the controller is initialised but nothing plays, and both
        // labels keep their layout text.
        if (courseDetailEntity != null && courseDetailEntity.getData() != null) {
            CourseWareInfoEntity.DataBean data = courseDetailEntity.getData();
            ((TextView) findViewById(R.id.tv_course_name)).setText(data.getCourseWareName());
            ((TextView) findViewById(R.id.tv_course_introduce)).setText(data.getIntroduce());
            // The source path is appended to the base URL as it is, so it has to be a path
            // relative to that base.
            mp3Controller.setDataSource(AppConstant.getBaseUrl(this) + data.getSourceUrl(), data.getCourseWareName());
            mp3Controller.play();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every exit, including when nothing was ever played.
        mp3Controller.destroy();
    }
}
