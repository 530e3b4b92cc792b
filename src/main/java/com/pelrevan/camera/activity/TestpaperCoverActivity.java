/*
 * Shows the cover of one paper before grading: its title, total and pass scores, time limit,
 * question count and open window. All of these except the question count are loaded from the
 * server by getpaperinfo, using the id from the intent; the count comes from the intent as passed
 * by the caller. The start button opens TestPaperExaminesListActivity with the id and the name
 * that getpaperinfo stored.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.TestpaperInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.text.SimpleDateFormat;

//列表点开后的封面
public class TestpaperCoverActivity extends BaseEyeActivity {

    ImageView lefttitle_back;
    TextView tv_papertitle;//标题
    TextView tv_paperscore;//分数
    TextView tv_papertime_number;//时间
    TextView tv_paper_opentime;//开启时间
    TextView tv_paper_answertime;//答题时间
    TextView btn_startexamines;//开始批阅按钮

    int homeworkId;
    int allsubjectnum;
    /**
     * Set only when getpaperinfo succeeds; until then it is null, so tapping start early passes a
     * null name to the list screen.
     */
    String homeworkname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpapercover);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        getintentdata();
        initview();
        getpaperinfo();
    }

    private void getintentdata() {
        // Missing extras give 0: a 0 id is still sent to the server, and a 0 count is shown as 共：0
        // 题.
        homeworkId = getIntent().getIntExtra("homeworkId", 0);
        allsubjectnum = getIntent().getIntExtra("allsubjectnum", 0);
    }

    private void initview() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        tv_papertitle = findViewById(R.id.tv_papertitle);
        tv_paperscore = findViewById(R.id.tv_paperscore);
        tv_papertime_number = findViewById(R.id.tv_papertime_number);
        tv_paper_opentime = findViewById(R.id.tv_paper_opentime);
        tv_paper_answertime = findViewById(R.id.tv_paper_answertime);
        btn_startexamines = findViewById(R.id.btn_startexamines);
        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_startexamines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestpaperCoverActivity.this,TestPaperExaminesListActivity.class)
                        .putExtra("homeworkId",homeworkId)
                        .putExtra("homeworkname",homeworkname));
            }
        });
    }

    private void getpaperinfo() {
        EasyHttp.get("/api/homework/queryById")
                .params("homeworkId", "" + homeworkId)
                .execute(new ExSimpleCallBack<TestpaperInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestpaperInfoEntity entity) {
                        homeworkname=entity.getData().getHomeworkName();
                        tv_papertitle.setText(entity.getData().getHomeworkName());
                        // Example: a score of 100 and a pass score of 60 give 本试卷 总分 100 分，及格分 60
                        // 分.
                        tv_paperscore.setText("本试卷 总分 " + entity.getData().getScore() + " 分，及格分 " + entity.getData().getPassScore() + " 分");
                        tv_papertime_number.setText("时间：" + entity.getData().getAnswerLimitTime() + " 分钟    共：" + allsubjectnum + " 题");

                        // The open and close values go through Long.valueOf, so DateFormat formats
                        // them as epoch milliseconds in the device's default time zone, joined as
                        // a start —— end range.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        tv_paper_opentime.setText(dateFormat.format(Long.valueOf(entity.getData().getGmtOpen())) + " —— " + dateFormat.format(Long.valueOf(entity.getData().getGmtClose())));
                        tv_paper_answertime.setText(entity.getData().getAnswerLimitTime() + " 分钟");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the application-wide list it joined in onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
