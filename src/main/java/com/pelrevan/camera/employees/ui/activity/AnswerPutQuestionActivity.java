/*
 * Collects a question's title and text and posts them as JSON to saveCommonCommentStudent. The
 * course, courseware and teacher ids read from the intent in onCreate decide which sections show
 * and which extra fields the request carries. The submit button reaches onViewClicked, which runs
 * the save. A failure shows the server message and leaves the screen open; a success finishes it.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import org.angmarch.views.NiceSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The learner asks a question: title and text, for a course and courseware when the extras
 * courseid/coursewareid name one, and for the answering teacher (teacherId/teacherName) when one
 * is given. A saved question returns RESULT_OK.
 */
public class AnswerPutQuestionActivity extends BaseEyeActivity {
    @BindView(R.id.et_answer_title)
    EditText et_answer_title;
    @BindView(R.id.et_answer_content)
    EditText et_answer_content;
    @BindView(R.id.iv_back_cancle)
    ImageView iv_back_cancle;
    @BindView(R.id.iv_answer_img)
    ImageView iv_answer_img;
    @BindView(R.id.fl_img_plus)
    FrameLayout fl_img_plus;
    @BindView(R.id.ll_answer_course)
    LinearLayout ll_answer_course;
    @BindView(R.id.tv_answer_scoreaccount)
    TextView tv_answer_scoreaccount;
    @BindView(R.id.tv_chose_realname)
    TextView tv_chose_realname;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.ll_answer_chose_teachers)
    LinearLayout ll_answer_chose_teachers;
    @BindView(R.id.nice_spinner_teacher)
    NiceSpinner nice_spinner_teacher;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    /**
     * Read once from the intent; 0 means absent, since getIntExtra falls back to 0, and a zero id
     * is never sent.
     */
    private int courseId;
    private int courseWareId;
    private int teacherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_put_question);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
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
        courseId = getIntent().getIntExtra("courseid", 0);
        courseWareId = getIntent().getIntExtra("coursewareid", 0);
        teacherId = getIntent().getIntExtra("teacherId", 0);
        // The course row depends on courseId alone; a courseware id without a course does not show
        // it.
        ll_answer_course.setVisibility(courseId != 0 ? View.VISIBLE : View.GONE);
        if (teacherId != 0) {
            ll_teacher.setVisibility(View.VISIBLE);
            // Taken straight from the extra; a missing teacherName gives null, which the TextView
            // shows as empty text.
            tv_chose_realname.setText(getIntent().getStringExtra("teacherName"));
        } else {
            ll_teacher.setVisibility(View.GONE);
        }
    }

    /**
     * Only tv_answer_put acts; any other view passed in is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_answer_put) {
            saveCommonCommentStudent();
        }
    }

    private void saveCommonCommentStudent() {
        // Trimmed, so a title of only spaces counts as empty. The content is sent untrimmed and
        // may be empty.
        String title = et_answer_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.makeText(this, "请输入问题标题", Toast.LENGTH_SHORT).show();
            return;
        }
        // The question body travels under the key detailOld.
        PostRequest postRequest = EasyHttp.post("/api/common/saveCommonCommentStudent")
                .json("title", title)
                .json("detailOld", et_answer_content.getText().toString());
        // courseWareId goes out only together with a courseId: with courseid 0 and coursewareid 5,
        // neither field is sent.
        if (courseId != 0) {
            postRequest.json("courseId", courseId);
            if (courseWareId != 0) {
                postRequest.json("courseWareId", courseWareId);
            }
        }
        if (teacherId != 0) {
            // The given teacher's id travels as onlyAnswerUserId.
            postRequest.json("onlyAnswerUserId", teacherId);
        }
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // The screen stays open with the typed text, so the learner can send again.
                ToastUtils.makeText(AnswerPutQuestionActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                // Set before finish so the caller that started this screen receives RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
