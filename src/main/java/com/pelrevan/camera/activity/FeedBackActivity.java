/*
 * Collects a problem type, a description and a contact, then posts them as one JSON feedback whose
 * top type is fixed to "软件问题" and whose picture ids are empty. The type comes only from
 * PopupSoftwareProblem's item callbacks, each of which runs choose to store the text in
 * secondFeedType and show it. commit refuses to send until both the type and the trimmed
 * description are non-empty. On success the thanks dialog appears, and its confirm button
 * dismisses it and finishes the screen; on an error the server message is shown and the input
 * stays.
 */
package com.pelrevan.camera.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.dialog.Dialog_feedback;
import com.pelrevan.camera.popupwindows.PopupSoftwareProblem;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Product feedback (opened from About): the problem picked in PopupSoftwareProblem, a description and
 * a contact, sent to the feedback endpoint; Dialog_feedback thanks the user and closes the screen.
 */
public class FeedBackActivity extends BaseEyeActivity implements View.OnClickListener {

    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    TextView tv_problem_type;
    EditText et_feedback_detail;
    EditText et_contact;
    TextView btn_commit;

    private PopupSoftwareProblem popupSoftwareProblem;
    private Dialog_feedback dialog_feedback;
    /**
     * Empty until an item is picked; commit checks it, so sending is blocked until a type is
     * chosen.
     */
    private String secondFeedType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        tv_problem_type = findViewById(R.id.tv_problem_type);
        et_feedback_detail = findViewById(R.id.et_feedback_detail);
        et_contact = findViewById(R.id.et_contact);
        btn_commit = findViewById(R.id.btn_commit);
        lefttitle_title.setText("意见反馈");
        // The title bar's function icon is hidden, and nothing is attached to it here.
        lefttitle_function.setVisibility(View.GONE);
        lefttitle_back.setOnClickListener(this);
        findViewById(R.id.ll_problem_type).setOnClickListener(this);
        btn_commit.setOnClickListener(this);

        // All eleven item callbacks do the same thing, so the popup's item order has no effect on
        // what is stored.
        popupSoftwareProblem = new PopupSoftwareProblem(this);
        popupSoftwareProblem.setOnMyClickListener(new PopupSoftwareProblem.OnMyClickListener() {
            @Override public void onMyClick0(String s) { choose(s); }
            @Override public void onMyClick1(String s) { choose(s); }
            @Override public void onMyClick2(String s) { choose(s); }
            @Override public void onMyClick3(String s) { choose(s); }
            @Override public void onMyClick4(String s) { choose(s); }
            @Override public void onMyClick5(String s) { choose(s); }
            @Override public void onMyClick6(String s) { choose(s); }
            @Override public void onMyClick7(String s) { choose(s); }
            @Override public void onMyClick8(String s) { choose(s); }
            @Override public void onMyClick9(String s) { choose(s); }
            @Override public void onMyClick10(String s) { choose(s); }

            // Cancel only closes the popup; a type picked before it stays stored, because choose
            // runs on the item tap.
            @Override
            public void onMyCanelClick() {
                popupSoftwareProblem.getPopupWindow().dismiss();
            }

            // Confirm also only closes the popup; the value was already stored by choose.
            @Override
            public void onMyEnsureClick() {
                popupSoftwareProblem.getPopupWindow().dismiss();
            }
        });

        // The dialog is built once here and reused. Its confirm button both dismisses it and
        // finishes the screen, so the user leaves only after acknowledging.
        Dialog_feedback.Builder builder = new Dialog_feedback.Builder(this);
        dialog_feedback = builder.create();
        builder.getDialog_ensure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_feedback.dismiss();
                finish();
            }
        });
    }

    private void choose(String type) {
        // The picked text is stored as given and later sent as the detail type.
        secondFeedType = type;
        tv_problem_type.setText(type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.ll_problem_type:
                // The popup is anchored to the window's decor view.
                popupSoftwareProblem.show(getWindow().getDecorView());
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // The text is trimmed, so a description made only of spaces counts as empty.
        String detail = et_feedback_detail.getText().toString().trim();
        // The contact is not checked and may be sent empty.
        if (TextUtils.isEmpty(secondFeedType) || TextUtils.isEmpty(detail)) {
            ToastMySystem.makeText(this, this, "请选择问题类型并填写问题描述", Toast.LENGTH_SHORT).show();
            return;
        }
        EasyHttp.post(Interface.commitFeedback.PATH)
                .json(Interface.commitFeedback.FeedType, "软件问题")
                .json(Interface.commitFeedback.FeedType_Detail, secondFeedType)
                .json(Interface.commitFeedback.ContactInfo, et_contact.getText().toString().trim())
                .json(Interface.commitFeedback.FeedbackDetail, detail)
                .json(Interface.commitFeedback.PicIds, "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(FeedBackActivity.this, FeedBackActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Success only shows the dialog; the screen stays open until its button is
                        // tapped.
                        dialog_feedback.show();
                    }
                });
    }
}
