/*
 * Tells the learner that a questionnaire is still waiting, naming the course from the intent when
 * it carries data. It offers to go to the questionnaire list or to go back.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

/**
 * Shown before a course when the feedback questionnaire of another course is still open: it names
 * the course asked for ("courseDetailEntity") and leads to the questionnaire list.
 */
public class LivePreFeedbackQuestionnaireActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_pre_feedback_questionnaire);
        CourseWareInfoEntity courseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        // Without an entity or its data, the course name view keeps its layout text.
        if (courseDetailEntity != null && courseDetailEntity.getData() != null) {
            ((TextView) findViewById(R.id.tv_pre_feedback_course)).setText(courseDetailEntity.getData().getCourseWareName());
        }
        findViewById(R.id.iv_pre_feedback_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_pre_feedback_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LivePreFeedbackQuestionnaireActivity.this, H5QuestionnaireActivity.class));
                // Finishing after starting the questionnaire screen takes this one off the back
                // stack, so going back from the questionnaire does not return here.
                finish();
            }
        });
    }
}
