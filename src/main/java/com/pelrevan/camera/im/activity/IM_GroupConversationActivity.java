package com.pelrevan.camera.im.activity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;

/**
 * A class group's chat, opened from a tapped group notification or the group list (extra "groupID"): the
 * group's name over its messages, as the one-to-one chat shows them.
 */
public class IM_GroupConversationActivity extends IM_PrivateConversationActivity {

    @Override
    protected Conversation openConversation() {
        long groupId = getIntent().getLongExtra("groupID", 0);
        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int status, String desc, GroupInfo groupInfo) {
                if (status == 0 && groupInfo != null) {
                    tv_title.setText(groupInfo.getGroupName());
                }
            }
        });
        Conversation conversation = JMessageClient.getGroupConversation(groupId);
        return conversation != null ? conversation : Conversation.createGroupConversation(groupId);
    }
}
