/*
 * Handles JPush receiver callbacks. Custom messages, arrived notifications and opened
 * notifications whose title is not "知多宝" go through processCustomMessage. It posts the title as a
 * sticky JPushEntity on the default EventBus. Opening a "知多宝" notification instead parses its
 * content into a chat type (0 none, 1 single, 2 group), a name, a group id and a friend-request
 * flag. It then records in MyApplication whether the main activity already exists (1) or not (2)
 * and launches MainActivity with these values as extras. The remaining callbacks only log, except
 * the alias result, which also clears every notification.
 */
package com.pelrevan.camera.employees.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.entity.JPushEntity;
import com.pelrevan.camera.myapplication.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    public static final String PRIVATE_LETTER = "1005";


    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.i("李消息", "[onMessage]: " + customMessage);
        // Only the message title is forwarded to EventBus.
        processCustomMessage(context, customMessage.title);
        // The badge is the two counts read from MyApplication plus one for this message. For
        // example, counts of 2 and 3 give a badge of 6.
        JPushInterface.setBadgeNumber(context, MyApplication.getInstance().getFriendaddnum() + MyApplication.getInstance().getInfofragmentnum() + 1);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.i("李消息", "[onNotifyMessageOpened]: " + message);

        String title = message.notificationTitle;
        // The extras string is read as JSON only in the "发来一条消息" case, to get a group id.
        String noti = message.notificationExtras;
        String content = message.notificationContent;
        Log.i("李消息", "我的推送点击: " + title);


        // Only this exact title leads to content parsing. Every other title opens MainActivity
        // without extras.
        if (title.equals("知多宝")) {
            // These defaults (type 0, group 0, empty name, no friend request) are sent unchanged
            // when no pattern matches.
            int type = 0;
            long groud = 0;
            String s = "";
            boolean addfriend = false;

            // A friend request gives type 1 with an empty name and the addfriend flag set.
            if (content.contains("您有新的好友添加请求") || content.contains("请求添加您为好友")) {
                type = 1;
                addfriend = true;
            } else {
                // The checks run in order, so content that contains a colon is always parsed by
                // the colon rule, even if it also contains one of the phrases below.
                if (content.contains(":")) {
                    s = content.substring(0, content.indexOf(":"));
                    // A prefix containing '(', with a ')' after it, marks a group message. The name is
                    // taken between the first '(' and ')' of the whole content. Example:
                    // "Tom(Team):hi" gives type 2 with "Team", while "Tom:hi" gives type 1 with "Tom".
                    if (s.contains("(") && content.indexOf(")") > content.indexOf("(")) {
                        type = 2;
                        s = content.substring(content.indexOf("(") + 1, content.indexOf(")"));
                    } else {
                        type = 1;
                        s = content.substring(0, content.indexOf(":"));
                    }

                } else if (content.contains("发来一张图片")) {
                    // Same rule as the colon case, with the prefix ending at the phrase. For
                    // example, "Tom(Team)发来一张图片" gives type 2 with "Team".
                    s = content.substring(0, content.indexOf("发来一张图片"));
                    if (s.contains("(") && content.indexOf(")") > content.indexOf("(")) {
                        type = 2;
                        s = content.substring(content.indexOf("(") + 1, content.indexOf(")"));
                    } else {
                        type = 1;
                        s = content.substring(0, content.indexOf("发来一张图片"));
                    }

                } else if (content.contains("发来一段语音")) {
                    // Same prefix and parenthesis rule, with the prefix ending at "发来一段语音".
                    s = content.substring(0, content.indexOf("发来一段语音"));
                    if (s.contains("(") && content.indexOf(")") > content.indexOf("(")) {
                        type = 2;
                        s = content.substring(content.indexOf("(") + 1, content.indexOf(")"));
                    } else {
                        type = 1;
                        s = content.substring(0, content.indexOf("发来一段语音"));
                    }
                } else if (content.contains("发来一个文件")) {
                    // Same prefix and parenthesis rule, with the prefix ending at "发来一个文件".
                    s = content.substring(0, content.indexOf("发来一个文件"));
                    if (s.contains("(") && content.indexOf(")") > content.indexOf("(")) {
                        type = 2;
                        s = content.substring(content.indexOf("(") + 1, content.indexOf(")"));
                    } else {
                        type = 1;
                        s = content.substring(0, content.indexOf("发来一个文件"));
                    }
                } else if (content.contains("发来一条消息") && !TextUtils.isEmpty(noti)) {
                    // The group id comes from the "groupID" field, and optLong yields 0 when that
                    // field is missing. The name stays empty. Extras that are not valid JSON fall
                    // back to type 0.
                    try {
                        s = "";
                        JSONObject jsonObject = new JSONObject(noti);
                        groud = jsonObject.optLong("groupID");
                        type = 2;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        type = 0;
                    }
                } else {
                    type = 0;
                }
            }

            // The flag is set to 1 when MyApplication reports an existing main activity and to 2
            // otherwise, before MainActivity is launched.
            if (MyApplication.getInstance().getMymainactivity() != null) {
                MyApplication.getInstance().setFromnotificlick(1);
            } else {
                MyApplication.getInstance().setFromnotificlick(2);

            }
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver
            // context, not from an activity.
            Intent intent = new Intent(context, MainActivity.class)
                    .putExtra("infotype", type)
                    .putExtra("infoname", s)
                    .putExtra("infogroupId", groud)
                    .putExtra("infoaddfriend", addfriend)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        } else {
            Intent intent1 = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
            // The title is posted after MainActivity is launched. It was already posted once when
            // the notification arrived.
            processCustomMessage(context, title);
        }

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.i("李消息", "[onNotifyMessageArrived]: " + message);
        // Every arrived notification posts its title, whatever the title is.
        processCustomMessage(context, message.notificationTitle);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.i("李消息", "[onNotifyMessageDismiss]: " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.i("李消息", "[onRegister]: " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.i("李消息", "[onConnected]: " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.i("李消息", "[onCommandResult]: " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("李消息", "[onTagOperatorResult]: " + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("李消息", "[onCheckTagOperatorResult]: " + jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("李消息", "[onAliasOperatorResult]: " + jPushMessage);
        // All notifications are cleared after any alias operation result, whether it succeeded or
        // not.
        JPushInterface.clearAllNotifications(context);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("李消息", "[onMobileNumberOperatorResult]: " + jPushMessage);
    }

    /**
     * postSticky keeps the latest JPushEntity, so a subscriber that registers later still receives
     * it. Each new post replaces the previously kept event of this type.
     */
    private void processCustomMessage(Context context, String title) {
        Log.i("李消息", "[处理消息getmessage]: " + title);

        JPushEntity jPushEntity = new JPushEntity();
        jPushEntity.setMessage(title);
        EventBus.getDefault().postSticky(jPushEntity);
    }
}
