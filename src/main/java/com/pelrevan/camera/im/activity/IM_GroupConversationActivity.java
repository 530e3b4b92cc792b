package com.pelrevan.camera.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

/**
 * A class group's chat, opened from a tapped group notification (extra "groupID"): shows the group's name.
 */
public class IM_GroupConversationActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachlive_conversation);
        final TextView tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.lefttitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        JMessageClient.getGroupInfo(getIntent().getLongExtra("groupID", 0), new GetGroupInfoCallback() {
            @Override
            public void gotResult(int status, String desc, GroupInfo groupInfo) {
                if (status == 0 && groupInfo != null) {
                    tv_title.setText(groupInfo.getGroupName());
                }
            }
        });
    }
}
