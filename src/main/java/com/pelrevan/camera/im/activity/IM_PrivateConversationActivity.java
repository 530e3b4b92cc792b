/*
 * Shows one JMessage conversation as plain text lines and lets the user send texts and pictures
 * into it. openConversation() picks the conversation and sets the title; subclasses override it
 * for other kinds of chat. showMessages() rebuilds the list from the conversation after every
 * send, picker result and incoming message event, and each rebuild marks the conversation read.
 * mMessages holds the shown messages, so the list positions that taps report map back to them.
 */
package com.pelrevan.camera.im.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.enlarge.CommonUtils;
import com.pelrevan.camera.Util.enlarge.EnlargeIMImageDetailActivity;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.GlideEngine;
import com.pelrevan.camera.dialog.CopyTextDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * A one-to-one chat, opened from a tapped message notification or a contact (extras "UserName", "NickName",
 * "UserType"): the messages with that user, read on opening, a text or pictures to send; a long press copies a text, a tap
 * opens a picture.
 */
public class IM_PrivateConversationActivity extends BaseEyeActivity {
    /**
     * Request code tying the album started by the picture button to its answer in
     * onActivityResult.
     */
    private static final int REQUEST_PICTURES = 23;
    protected TextView tv_title;
    /**
     * Null only if openConversation() returns null; the send and picture buttons and
     * showMessages() check for that.
     */
    private Conversation mConversation;
    /**
     * Text of each row, index-aligned with mMessages, which the tap handlers use to find the
     * message behind a row.
     */
    private final List<String> mLines = new ArrayList<>();
    private final List<Message> mMessages = new ArrayList<>();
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
                // Only text can be copied; returning false leaves the long press unhandled for
                // other messages.
                if (!(mMessages.get(position).getContent() instanceof TextContent)) {
                    return false;
                }
                TextView copy = new TextView(IM_PrivateConversationActivity.this);
                copy.setText("复制");
                copy.setPadding(40, 20, 40, 20);
                final CopyTextDialog dialog = new CopyTextDialog(IM_PrivateConversationActivity.this, copy, row, false);
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", ((TextContent) mMessages.get(position).getContent()).getText()));
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return true;
            }
        });
        // A picture opens in the image viewer.
        lv_messages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                if (mMessages.get(position).getContent() instanceof ImageContent) {
                    // The viewer gets the picture's local file path, not a remote address.
                    startActivity(new Intent(IM_PrivateConversationActivity.this, EnlargeIMImageDetailActivity.class)
                            .putExtra(CommonUtils.SpaceImageDetail.IMAGEURL, ((ImageContent) mMessages.get(position).getContent()).getLocalPath()));
                }
            }
        });
        findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConversation != null) {
                    // Opens the album for at most 9 pictures with no puzzle menu; the answer comes
                    // back under REQUEST_PICTURES.
                    EasyPhotos.createAlbum(IM_PrivateConversationActivity.this, false, GlideEngine.getInstance()).setCount(9).setPuzzleMenu(false).start(REQUEST_PICTURES);
                }
            }
        });
        // Must follow the lookup of tv_title, which openConversation() writes, and the adapter
        // setup, which showMessages() notifies.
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
        // From here on, JMessage delivers events to this screen's onEventMainThread method;
        // onDestroy undoes the registration.
        JMessageClient.registerEventReceiver(this);
    }

    /** The chat with the user of the extras, made on the first message. */
    protected Conversation openConversation() {
        String userName = getIntent().getStringExtra("UserName");
        String nickName = getIntent().getStringExtra("NickName");
        // The nickname is the title when given, else the user name.
        tv_title.setText(TextUtils.isEmpty(nickName) ? userName : nickName);
        Conversation conversation = JMessageClient.getSingleConversation(userName);
        // A conversation with this user is looked up first and created only when none exists, so
        // reopening the chat reuses its history.
        return conversation != null ? conversation : Conversation.createSingleConversation(userName);
    }

    private void showMessages() {
        mLines.clear();
        mMessages.clear();
        if (mConversation != null) {
            for (Message message : mConversation.getAllMessage()) {
                // Other content kinds are left out of both lists, so row positions count only
                // texts and pictures.
                if (message.getContent() instanceof TextContent || message.getContent() instanceof ImageContent) {
                    mMessages.add(message);
                    // Each row is the sender's nickname, a colon and the text; for example,
                    // nickname T and text hi give "T: hi". A picture shows a fixed label instead.
                    mLines.add(message.getFromUser().getNickname() + ": " + (message.getContent() instanceof TextContent
                            ? ((TextContent) message.getContent()).getText() : "[图片]"));
                }
            }
            // Every refresh clears the unread count, so messages count as read while this screen
            // shows them.
            mConversation.resetUnreadCount();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK && data != null) {
            // Each picked picture is sent as its own image message; a file that cannot be opened
            // is skipped, and the rest are still sent.
            for (String path : data.getStringArrayListExtra("keyOfEasyPhotosResultPaths")) {
                try {
                    JMessageClient.sendMessage(mConversation.createSendMessage(new ImageContent(new File(path))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            showMessages();
        }
    }

    /**
     * Any message event, for this chat or another, rebuilds the list from this conversation.
     */
    public void onEventMainThread(MessageEvent event) {
        showMessages();
    }

    @Override
    protected void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}
