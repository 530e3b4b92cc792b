package com.pelrevan.camera.im.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.dialog.CopyTextDialog;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * A one-to-one chat, opened from a tapped message notification or a contact (extras "UserName", "NickName",
 * "UserType"): the messages with that user, read on opening, and a text to send; a long press copies a message.
 */
public class IM_PrivateConversationActivity extends BaseEyeActivity {
    protected TextView tv_title;
    private Conversation mConversation;
    private final List<String> mLines = new ArrayList<>();
    private final List<String> mTexts = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachlive_conversation);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.lefttitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mLines);
        ListView lv_messages = findViewById(R.id.lv_messages);
        lv_messages.setAdapter(mAdapter);
        // A long press on a message offers to copy its text.
        lv_messages.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View row, final int position, long id) {
                TextView copy = new TextView(IM_PrivateConversationActivity.this);
                copy.setText("复制");
                copy.setPadding(40, 20, 40, 20);
                final CopyTextDialog dialog = new CopyTextDialog(IM_PrivateConversationActivity.this, copy, row, false);
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", mTexts.get(position)));
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return true;
            }
        });
        mConversation = openConversation();
        showMessages();
        final EditText et_message = findViewById(R.id.et_message);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = et_message.getText().toString().trim();
                if (TextUtils.isEmpty(text) || mConversation == null) {
                    return;
                }
                JMessageClient.sendMessage(mConversation.createSendTextMessage(text));
                et_message.setText("");
                showMessages();
            }
        });
        JMessageClient.registerEventReceiver(this);
    }

    /** The chat with the user of the extras, made on the first message. */
    protected Conversation openConversation() {
        String userName = getIntent().getStringExtra("UserName");
        String nickName = getIntent().getStringExtra("NickName");
        tv_title.setText(TextUtils.isEmpty(nickName) ? userName : nickName);
        Conversation conversation = JMessageClient.getSingleConversation(userName);
        return conversation != null ? conversation : Conversation.createSingleConversation(userName);
    }

    private void showMessages() {
        mLines.clear();
        mTexts.clear();
        if (mConversation != null) {
            for (Message message : mConversation.getAllMessage()) {
                if (message.getContent() instanceof TextContent) {
                    mTexts.add(((TextContent) message.getContent()).getText());
                    mLines.add(message.getFromUser().getNickname() + ": " + mTexts.get(mTexts.size() - 1));
                }
            }
            mConversation.resetUnreadCount();
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onEventMainThread(MessageEvent event) {
        showMessages();
    }

    @Override
    protected void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}
