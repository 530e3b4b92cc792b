/*
 * Shows the learner's score balance. onCreate sets up the immersive layout and the back button,
 * then requests the total for a fixed project id and writes the returned balance into
 * tv_score_balance when the response arrives.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.GFetTotalByIdEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The learner's score: the balance from user/getTotalById.
 */
public class MyScorePlanActivity extends BaseEyeActivity {
    private TextView tv_score_balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score_plan);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tv_score_balance = findViewById(R.id.tv_score_balance);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous; the balance view keeps its layout text until onSuccess
        // runs.
        EasyHttp.get("/api/user/getTotalById").params("projectid", "39")
                .execute(new SimpleCallBack<GFetTotalByIdEntity>() {
                    // Errors are swallowed, leaving the balance text unchanged.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(GFetTotalByIdEntity t) {
                        // Both the response and its data are checked for null before getBalance is
                        // read; String.valueOf renders the number as it comes.
                        if (t != null && t.getData() != null) {
                            tv_score_balance.setText(String.valueOf(t.getData().getBalance()));
                        }
                    }
                });
    }
}
