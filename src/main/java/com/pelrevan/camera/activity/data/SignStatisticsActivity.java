/*
 * Shows sign-in statistics. The student and teacher counts passed in the starting intent appear at
 * once, while getData fetches the totals and ranked lists. The two radio buttons then switch the
 * adapter between the teacher and student rankings kept in mSignData, with no further request.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.TrainingSignTotalAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivitySignStatisticsBinding;
import com.pelrevan.camera.entity.AboutSignIntatsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class SignStatisticsActivity extends BaseEyeActivity implements CompoundButton.OnCheckedChangeListener {
    ActivitySignStatisticsBinding binding;
    TrainingSignTotalAdapter mSignTotalAdapter;
    /**
     * The last successful stats reply. It stays null until getData succeeds, so the radio buttons
     * do nothing before then.
     */
    private AboutSignIntatsEntity.DataBean mSignData;

    public static void start(Context context, String studentCount, String teacherCount) {
        Intent starter = new Intent(context, SignStatisticsActivity.class);
        starter.putExtra("studentCount", studentCount);
        starter.putExtra("teacherCount", teacherCount);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_statistics);
        initView();
        // initView must run first because the success callback writes to mSignTotalAdapter, which
        // initView creates.
        getData();
    }

    private void getData() {
        showTip();
        // Requests the stats with a limit of 20. A failure only dismisses the progress tip,
        // leaving the intent counts and an empty list.
        EasyHttp.get("/api/school/getAboutSignInStats")
                .params("limit","20")
                .execute(new SimpleCallBack<AboutSignIntatsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(AboutSignIntatsEntity response) {
                        dismissTip();
                        if (response.isSuccess()){
                            mSignData=response.getData();
                            // The teacher ranking is shown first; it is the same list Rb_1 selects
                            // later.
                            mSignTotalAdapter.setLists(response.getData().getTeacherSignInRank());
                            binding.TvStudentSignTotal.setText(response.getData().getStudentSignTotal());
                            binding.TvTeacherSignInTotal.setText(response.getData().getTeacherSignInTotal());
                        }
                    }
                });
    }

    private void initView() {
        String studentCount = getIntent().getStringExtra("studentCount");
        String teacherCount = getIntent().getStringExtra("teacherCount");

        binding.TvStudentSign.setText(studentCount);
        binding.TvTeacherSignIn.setText(teacherCount);

        mSignTotalAdapter = new TrainingSignTotalAdapter(this);
        binding.RvData.setAdapter(mSignTotalAdapter);
        binding.RvData.setEmptyView(binding.Empty);
        binding.Rb1.setOnCheckedChangeListener(this);
        binding.Rb2.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecked events are ignored, so each switch applies exactly one list.
        if(!isChecked || mSignData == null){
            return;
        }
        switch (button.getId()) {
            case R.id.Rb_1:
                mSignTotalAdapter.setLists(mSignData.getTeacherSignInRank());
                break;
            case R.id.Rb_2:
                mSignTotalAdapter.setLists(mSignData.getStudentSignRank());
                break;
        }
    }
}
