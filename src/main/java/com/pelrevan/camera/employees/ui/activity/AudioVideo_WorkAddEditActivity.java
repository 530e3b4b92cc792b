/*
 * One screen with two modes, chosen by the commentId extra: 0 creates a work and anything else
 * edits one. In edit mode onCreate fetches the existing work, fills both fields and keeps the work
 * in works. The title bar's right button runs submit, which validates first. It then either posts
 * a new work with the intent's courseware and course ids, or puts an update built from the loaded
 * work's own ids. Both requests share one callback that finishes the screen on success.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.AudioVideoWorksEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * Uploads a new work on a courseware (no commentId), or edits one of the learner's works (commentId):
 * a title and a detail, the detail required when the courseware's opusIsNeedDetail is 1.
 */
public class AudioVideo_WorkAddEditActivity extends BaseEyeActivity {
    TitleBar tb_title_bar;
    EditText et_works_title;
    EditText et_works_detail;

    /**
     * All read from the intent; a missing extra gives 0.
     */
    private int cwId;
    private int courseId;
    /**
     * Only the value 1 makes the detail mandatory; any other value, including a missing extra,
     * leaves it optional.
     */
    private int opusIsNeedDetail;
    private int commentId;
    /** The work being edited, once loaded. */
    private AudioVideoWorksEntity.DataBean.ListBean works;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_work_add_edit);
        cwId = getIntent().getIntExtra("cwId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        opusIsNeedDetail = getIntent().getIntExtra("opusIsNeedDetail", 0);
        commentId = getIntent().getIntExtra("commentId", 0);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        et_works_title = findViewById(R.id.et_works_title);
        et_works_detail = findViewById(R.id.et_works_detail);
        // The same commentId test that later picks save or update also picks the title.
        tb_title_bar.setTitle(commentId == 0 ? "上传作品" : "编辑作品");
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
                submit();
            }
        });
        // In edit mode the fields start empty and are filled only when this request returns.
        if (commentId != 0) {
            EasyHttp.get("/api/comments/getOpusById")
                    .params("commentsId", commentId + "")
                    .execute(new ExSimpleCallBack<String>(this) {
                        @Override
                        public void onSuccess(String response) {
                            // The response string is parsed as a single work and kept, because the
                            // update takes its ids from it.
                            works = new Gson().fromJson(response, AudioVideoWorksEntity.DataBean.ListBean.class);
                            et_works_title.setText(works.getTitle());
                            et_works_detail.setText(works.getDetail());
                        }
                    });
        }
    }

    private void submit() {
        String title = et_works_title.getText().toString().trim();
        String detail = et_works_detail.getText().toString().trim();
        // Both values are trimmed, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入作品标题", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, opusIsNeedDetail 1 with a detail of "  " trims to empty and is rejected;
        // with 0 it is sent as "".
        if (opusIsNeedDetail == 1 && TextUtils.isEmpty(detail)) {
            Toast.makeText(this, "请输入作品描述", Toast.LENGTH_SHORT).show();
            return;
        }
        ExSimpleCallBack<Object> done = new ExSimpleCallBack<Object>(this) {
            @Override
            public void onError(ApiException e) {
                // super runs first so ExSimpleCallBack's own error handling still happens, then
                // the message is toasted.
                super.onError(e);
                Toast.makeText(AudioVideo_WorkAddEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object response) {
                Toast.makeText(AudioVideo_WorkAddEditActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // Creating sends the intent's cwId and courseId as they are, even when they are 0.
        if (commentId == 0) {
            EasyHttp.post("/api/comments/saveOpus")
                    .json("courseWareId", cwId)
                    .json("courseId", courseId)
                    .json("title", title)
                    .json("detail", detail)
                    .execute(done);
        } else if (works != null) {
            // When commentId is set but the work has not loaded yet, works is null and submit
            // sends nothing and shows nothing. The update's ids come from the loaded work, not
            // from the intent.
            EasyHttp.put("/api/comments/updateOpus")
                    .json("commentsId", works.getCommentsId())
                    .json("commentsSource", works.getCommentsSource())
                    .json("courseWareId", works.getCourseWareId())
                    .json("detail", detail)
                    .json("title", title)
                    .execute(done);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including after a successful submit. 0 gives the screen beneath no
        // enter animation; only this screen's exit animates.
        overridePendingTransition(0, R.anim.exit);
    }
}
