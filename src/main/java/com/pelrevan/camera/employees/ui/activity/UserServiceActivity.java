/*
 * Consent screen for the service terms and privacy policy that cannot be dismissed by touching
 * outside it. Each document link opens H5UserAggrentCourseActivity with a "type" extra: 1 from the
 * terms view and 2 from the privacy view. Declining closes WelcomeActivity through ActivityManager
 * and ends this screen, and pressing back also closes WelcomeActivity before the normal back
 * handling. Accepting stores USERSERVER as true and forwards to LoginActivity.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.WelcomeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;

public class UserServiceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//消除标题
        setContentView(R.layout.activity_user_service);
        TextView tv_user_server = findViewById(R.id.tv_user_server);
        // Html.fromHtml turns the font tags into coloured spans, so both document titles appear in
        // #f8b645 inside one TextView.
        tv_user_server.setText(Html.fromHtml("　　您可阅读<font color='#f8b645'>《服务条款》</font>和<font color='#f8b645'>《隐私政策》</font>了解详细信息。如您同意，请点击“确定”开始接受我们的服务。"));
        setFinishOnTouchOutside(false);
        findViewById(R.id.iv_user_server).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                AppTools.startForwardActivity(UserServiceActivity.this, H5UserAggrentCourseActivity.class, bundle,false);
            }
        });

        findViewById(R.id.iv_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                AppTools.startForwardActivity(UserServiceActivity.this, H5UserAggrentCourseActivity.class, bundle,false);
            }
        });

        findViewById(R.id.tv_user_not).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                finish();
            }
        });
        findViewById(R.id.tv_user_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is persisted under USERSERVER before moving on to LoginActivity.
                SharePreUtil.saveData(UserServiceActivity.this, AppConstant.USERSERVER, true);
                AppTools.startForwardActivity(UserServiceActivity.this, LoginActivity.class, true);
            }
        });
    }

    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LLog.w("onDestroy");

        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }


    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = findViewById(id);
        return (T) view;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // dispatchKeyEvent receives both the down and the up event of one back press, so these
        // closes can run twice. The event is still passed to super, which performs the normal back
        // handling.
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK) {
            ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
            ActivityManager.destoryActivity(UserServiceActivity.class.getSimpleName());
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }
}
