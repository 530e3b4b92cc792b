/*
 * Edits and hands in a homework answer. The way in is either an intent with an ExamUserBean under
 * "examUserBean", or startToActivity, which parses a ZuoYeDetailEntity JSON and passes on its exam
 * user. onCreate closes at once without that bean; otherwise it fills the editor with the saved
 * detail. Submitting posts examId and the trimmed text to homework/submitExamUser, and on success
 * returns RESULT_OK and closes.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.ExamUserBean;
import com.pelrevan.camera.employees.entity.ZuoYeDetailEntity;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Hands in the learner's work on a homework (the "examUserBean" extra, the work so far): the answer
 * is checked, then sent; a work sent back is handed in again the same way.
 */
public class SubmitJobCheckDialogActivity extends BaseEyeActivity {
    private EditText et_submit_job_detail;
    private ExamUserBean examUserBean;

    /** The revision screen's way in: its homework detail as JSON (a {@link ZuoYeDetailEntity}), whose work is handed in again. */
    public static void startToActivity(Context context, String zuoYeDetailJson) {
        ZuoYeDetailEntity detail = new Gson().fromJson(zuoYeDetailJson, ZuoYeDetailEntity.class);
        Intent intent = new Intent(context, SubmitJobCheckDialogActivity.class);
        // A JSON that parses to null gives a null extra, which onCreate answers by finishing.
        intent.putExtra("examUserBean", detail == null ? null : detail.getData().getExamUser());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_job_check);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // A missing extra reads as null and ends the screen just below.
        examUserBean = (ExamUserBean) getIntent().getSerializableExtra("examUserBean");
        if (examUserBean == null) {
            // The homework has not loaded yet: there is nothing to hand in.
            finish();
            return;
        }
        ((TitleBar) findViewById(R.id.tb_title_bar)).setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        et_submit_job_detail = findViewById(R.id.et_submit_job_detail);
        // The earlier answer is filled in so a returned work can be edited rather than typed
        // again.
        et_submit_job_detail.setText(examUserBean.getDetail());
        findViewById(R.id.tv_submit_job_put).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitExamUser();
            }
        });
    }

    private void submitExamUser() {
        // The text is trimmed, so an answer of only spaces counts as empty and is refused with a
        // toast before any request.
        String detail = et_submit_job_detail.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.makeText(this, "请输入作业内容", Toast.LENGTH_SHORT).show();
            return;
        }
        EasyHttp.post("/api/homework/submitExamUser")
                .params("examId", examUserBean.getExamId() + "")
                .params("detail", detail)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error message is shown as received, and the screen stays open so the
                        // learner can submit again.
                        ToastUtils.makeText(SubmitJobCheckDialogActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.makeText(SubmitJobCheckDialogActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        // The result is set before finish() so that a caller using
                        // startActivityForResult receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
