/*
 * Handles push broadcasts by dispatching on the intent action. Registration IDs and connection
 * changes are only logged, and each received notification raises the launcher badge by one. Custom
 * messages and opened notifications take the title from the extras, wrap it in a JPushEntity and
 * post it as a sticky EventBus event. Opening a notification also starts MainActivity in a new
 * task. printBundle renders the extras for logging, and the static count is the only state kept
 * between broadcasts.
 */
package com.pelrevan.camera.employees.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.entity.JPushEntity;

import java.util.Iterator;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */

public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "JIGUANG-Example";
    /**
     * Badge number for the launcher icon. This class only ever increments it, and it lives only in
     * this static field, so it starts again from zero in a new process.
     */
    public static int count;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, including a null extras bundle, is caught and logged below, so a
        // malformed broadcast ends without a crash.
        try {

            Bundle bundle = intent.getExtras();
            // The title and the extra string are read before the action is checked. The
            // opened-notification branch posts this same title.
            String message = bundle.getString("cn.jpush.android.TITLE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Log.i("李", "接收到极光推送,action: " + intent.getAction() + "bundle内容:" + printBundle(bundle));
            Log.i("李", "推送message: " + message);
            Log.i("李", "推送extras: " + extras);

            // Each comparison puts the constant first, so a broadcast with a null action falls
            // through to the final else branch instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.i("--->", "极光推送接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.i("--->", " 极光推送自定义消息: ");

                processCustomMessage(context, bundle);


            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.i("--->", "极光推送通知,id:" + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                //小红点
                count++;
                // Each NOTIFICATION_RECEIVED adds one before the badge is applied. For example,
                // three notifications in one process give a badge of 3.
                ShortcutBadger.applyCount(context, count);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.i("李", "[MyReceiver] 用户点击打开了通知");
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // Activity, and Android rejects starting an activity from such a context without
                // it.
                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                String message1 = bundle.getString("cn.jpush.android.TITLE");
                String extras1 = bundle.getString("cn.jpush.android.EXTRA");
                Log.i("李", "推送message1: " + message1);
                Log.i("李", "推送extras1: " + extras1);


                JPushEntity jPushEntity = new JPushEntity();
                jPushEntity.setMessage(message);
                // postSticky keeps the last entity, so a subscriber that registers only after
                // MainActivity has started still receives this title.
                EventBus.getDefault().postSticky(jPushEntity);


            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d("--->", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.d("--->", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d("--->", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "onReceive failed", e);
        }
    }

    /**
     * Builds a log-only string with one newline-prefixed line per rendered entry. Only the five
     * keys checked below produce output; every other key in the bundle is left out.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.NOTIFICATION_CONTENT_TITLE")) {
                sb.append("\nkey:" + key + ",===NOTIFICATION_TITLE== value:" + bundle.getString(key));
            } else if (key.equals("cn.jpush.android.TITLE")) {
                sb.append("\nkey:" + key + ",===TITLE== value:" + bundle.getString(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An absent or empty extra string logs a note and moves on to the next key without
                // adding a line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field becomes its own line under the EXTRA key. For
                    // example, {"a":"1","b":"2"} yields "value: [a - 1]" and "value: [b - 2]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // The parse fails before anything is appended for this key, so malformed JSON
                    // adds no extra lines. Lines already built for other keys are kept.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            }
        }
        return sb.toString();
    }

    /**
     * 自定义消息
     */
    private void processCustomMessage(Context context, Bundle bundle) {

        String message = bundle.getString("cn.jpush.android.TITLE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.d("--->", "message" + message);
        JPushEntity jPushEntity = new JPushEntity();
        jPushEntity.setMessage(message);
        // The title is posted as sticky, the same way as in the opened-notification branch, so
        // late subscribers see the latest custom message.
        EventBus.getDefault().postSticky(jPushEntity);
    }

    //判断app进程是否存活
    private boolean islive(Context context) {
        boolean isAppRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are inspected. Since Android 5.0 the platform limits this call to the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo appProcess : runningTaskInfos) {
            // A task counts only when both its top and its base activity belong to the fixed
            // package name. The loop stops at the first such task.
            if (appProcess.topActivity.getPackageName().equals("com.business.opportunities.employees")
                    && appProcess.baseActivity.getPackageName().equals("com.business.opportunities.employees")
                    ) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }


//判断MainActivity是否存在

    private boolean isExistMainActivity(Context context) {
        Intent intent = new Intent();
        // The result is true only when the package manager resolves this exact package and class
        // pair.
        intent.setClassName("com.business.opportunities.employees", "MainActivity");
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        return true;
    }


}
