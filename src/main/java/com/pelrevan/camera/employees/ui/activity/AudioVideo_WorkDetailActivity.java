/*
 * Fetches one work by the commentId extra through getOpusById and shows its title and detail when
 * the response arrives. The back arrow closes the screen with the same exit animation the edit
 * screen uses.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.AudioVideoWorksEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.zhouyou.http.EasyHttp;

/**
 * One of the learner's works (commentId): its title and detail.
 */
public class AudioVideo_WorkDetailActivity extends BaseEyeActivity {
    TitleBar tb_title_bar;
    TextView tv_works_title;
    TextView tv_works_detail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_work_detail);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        tv_works_title = findViewById(R.id.tv_works_title);
        tv_works_detail = findViewById(R.id.tv_works_detail);
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
        // A missing extra sends commentsId "0".
        EasyHttp.get("/api/comments/getOpusById")
                .params("commentsId", getIntent().getIntExtra("commentId", 0) + "")
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        // Parsed only for display and not kept. The text views stay empty until
                        // this runs, and stay empty if the request fails.
                        AudioVideoWorksEntity.DataBean.ListBean works = new Gson().fromJson(response, AudioVideoWorksEntity.DataBean.ListBean.class);
                        tv_works_title.setText(works.getTitle());
                        tv_works_detail.setText(works.getDetail());
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // 0 leaves the screen beneath without an enter animation; only this screen's exit
        // animates.
        overridePendingTransition(0, R.anim.exit);
    }
}
