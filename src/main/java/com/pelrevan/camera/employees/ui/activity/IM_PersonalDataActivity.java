/*
 * Displays an IM contact's name and type from the launching intent. Only when the caller allows
 * it, a button opens the private conversation with that name. The title bar's left button closes
 * the screen.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.im.activity.IM_PrivateConversationActivity;

/**
 * An IM contact (extras imusername and UserType); when cansendmessage is set, "发消息" opens the
 * private chat with that user.
 */
public class IM_PersonalDataActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_im_personal_data);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        TitleBar titleBar = findViewById(R.id.tb_title_bar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
        // Final so the click listener below can capture it and pass it on unchanged as the chat's
        // "UserName" extra.
        final String userName = getIntent().getStringExtra("imusername");
        ((TextView) findViewById(R.id.tv_person_name)).setText(userName);
        String userType = getIntent().getStringExtra("UserType");
        ((TextView) findViewById(R.id.tv_person_type)).setText(userType == null ? "" : userType);
        View send = findViewById(R.id.btn_send_message);
        // The extra defaults to false, so the button stays gone unless the caller sets
        // cansendmessage to true. The listener is attached either way but cannot be clicked while
        // the button is hidden.
        send.setVisibility(getIntent().getBooleanExtra("cansendmessage", false) ? View.VISIBLE : View.GONE);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IM_PersonalDataActivity.this, IM_PrivateConversationActivity.class)
                        .putExtra("UserName", userName));
            }
        });
    }
}
