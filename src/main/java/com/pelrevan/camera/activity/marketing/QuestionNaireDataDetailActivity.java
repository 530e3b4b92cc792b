/*
 * Shows the questionnaire data detail screen by inflating its layout, with no loading or
 * interaction of its own.
 */
package com.pelrevan.camera.activity.marketing;

import android.os.Bundle;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;

/**
 * 问卷数据详情Activity
 */

public class QuestionNaireDataDetailActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_naire_data_detail);
    }
}
