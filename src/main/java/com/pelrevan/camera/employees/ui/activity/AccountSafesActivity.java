/*
 * Account-safety screen bound with ButterKnife. The activity registers itself with CrashHandler in
 * onCreate and removes itself in onDestroy. The three bound views all route to onViewClicked,
 * which switches on the view id; none of its cases does anything yet.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.base.BaseEyeActivity;

public class AccountSafesActivity extends BaseEyeActivity {

    @BindView(R.id.tv_safe_cellPhone)
    TextView tv_safe_cellPhone;

    @BindView(R.id.tv_safe_emil)
    TextView tv_safe_emil;

    @BindView(R.id.rl_safe_passWord)
    RelativeLayout rl_safe_passWord;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safes);
        // Paired with removeActivity in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        // Binding must follow setContentView, because the annotated views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);

    }



    @OnClick({R.id.tv_safe_cellPhone, R.id.tv_safe_emil, R.id.rl_safe_passWord})
    @CheckNet
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_safe_cellPhone:
                break;
            case R.id.tv_safe_emil:
                break;
            case R.id.rl_safe_passWord:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Removal happens before super.onDestroy, undoing the registration made in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

}
