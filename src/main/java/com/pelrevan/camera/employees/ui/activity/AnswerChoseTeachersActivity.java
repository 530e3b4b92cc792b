/*
 * Shows a list of teachers passed in through the intent and returns the chosen teacher to the
 * caller as a result. onCreate reads the serializable "CourseTeachersEntity" extra, fills the
 * ListView through AnsweChoseThsAdapter and registers the activity as the item click listener.
 * onItemClick puts the tapped row's userId and RealName into the result. Leaving through the title
 * bar's left button or back also sets RESULT_OK, but with userId -1, so callers detect a cancel by
 * the id and not by the result code.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.TeacherByRelationEntity;
import com.pelrevan.camera.employees.ui.adapter.AnsweChoseThsAdapter;

/**
 * 回复消息 选择老师的界面
 */

public class AnswerChoseTeachersActivity extends BaseEyeActivity implements AdapterView.OnItemClickListener {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before it.
     */
    @BindView(R.id.lv_mlist_notices)
    ListView lv_mlist_notices;

    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;


    /**
     * Holds the teacher list; onItemClick indexes its data by list position, so it must be the
     * same list the adapter was built from.
     */
    private TeacherByRelationEntity mCourseTeachersEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_teach);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must follow setContentView so that the ids resolve to views.
        ButterKnife.bind(this);
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());

      Intent intent = getIntent();
      if (intent  != null) {
          mCourseTeachersEntity = (TeacherByRelationEntity) intent.getSerializableExtra("CourseTeachersEntity");
          // 如果没有获取到老师列表
          if (mCourseTeachersEntity == null) {
              // Returning here leaves the list without adapter or item listener; the empty-state
              // view is shown instead.
              iv_no_content.setVisibility(View.VISIBLE);
              return;
          }
          // Adapter rows follow getData() order, e.g. tapping the third row gives position 2 and
          // returns getData().get(2).
          AnsweChoseThsAdapter adapter = new AnsweChoseThsAdapter(AnswerChoseTeachersActivity.this, mCourseTeachersEntity.getData());
          lv_mlist_notices.setAdapter(adapter);
          lv_mlist_notices.setOnItemClickListener(this);

      }
    }





    /**
     * 标题栏按钮点击监听
     */
    private final class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {

            Intent intent = new Intent();
            // The value -1 marks that no teacher was chosen.
            intent.putExtra("userId", -1);
            AnswerChoseTeachersActivity.this.setResult(Activity.RESULT_OK, intent);

            AnswerChoseTeachersActivity.this.finish();
        }

        @Override
        public void onTitleClick(View v) { }

        @Override
        public void onRightClick(View v) { }
    }




    @Override
    @CheckNet
    @SingleClick
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null entity never reaches here, because the listener is set only after the null check
        // in onCreate.
        int userId = mCourseTeachersEntity.getData().get(position).getUserId();

        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        intent.putExtra("RealName", mCourseTeachersEntity.getData().get(position).getRealName());
        // The result must be set before finish so that it is delivered to the caller.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.putExtra("userId", -1);
        // The result is set before super.onBackPressed, which finishes the activity, so the caller
        // still receives -1.
        setResult(Activity.RESULT_OK, intent);

        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Undoes the CrashHandler registration made in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
