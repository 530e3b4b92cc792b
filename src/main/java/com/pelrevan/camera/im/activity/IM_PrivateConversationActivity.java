package com.pelrevan.camera.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;

/**
 * A one-to-one chat, opened from a tapped message notification (extras "UserName", "NickName", "UserType"):
 * shows who the chat is with.
 */
public class IM_PrivateConversationActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachlive_conversation);
        String nickName = getIntent().getStringExtra("NickName");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(nickName) ? getIntent().getStringExtra("UserName") : nickName);
        findViewById(R.id.lefttitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
