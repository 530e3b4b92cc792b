/*
 * Shows a progress notification while the Beta library downloads an app update, and runs the
 * service in the foreground meanwhile. onCreate registers an UpdateListener with Beta, builds the
 * notification through initNotification and starts the foreground state with id 1. Each progress
 * callback rewrites the percentage on that same id. On completion or failure the listener cancels
 * the notification, unregisters itself, clears notificationManager and stops the service. The
 * builder, notification and notificationManager fields are shared between initNotification and the
 * listener. A non-null notificationManager marks a live notification, so the cleanup runs at most
 * once.
 */
package com.pelrevan.camera.employees.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.myapplication.MyApplication;

public class AppUpdateService extends Service {
    private NotificationCompat.Builder builder;
    private Notification notification;
    private final static int NOTIFYID_1 = 1;
    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // The listener is registered before the notification exists, which is why onReceive can
        // build the notification itself when notificationManager is still null.
        Beta.registerDownloadListener(new UpdateListener());
        // A failure in building the notification or entering the foreground is only printed. The
        // service keeps running with its listener registered.
        try {
            initNotification();
            // Progress updates and the final cancel use this same id, so they replace and remove
            // this foreground notification rather than adding another.
            startForeground(NOTIFYID_1, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The listener is an inner class so that it can reach the service's notification fields and
     * call stopService.
     */
    public class UpdateListener implements DownloadListener {

        @Override
        public void onReceive(DownloadTask task) {//下载进度的回调
            // The notification is built here if onCreate did not build it. The second check
            // returns if no NotificationManager could be obtained.
            if (notificationManager == null) {
                initNotification();
            }
            if (notificationManager == null) {
                return;
            }

            float savedLength = task.getSavedLength();//已下载
            long totalLength = task.getTotalLength();//文件总大小
            // A zero total would divide by zero. It is replaced by 1, so the progress shown is the
            // saved length itself.
            if (totalLength == 0) totalLength = 1;
            // savedLength is a float, so this is a float division. For example, 2,500,000 of
            // 10,000,000 bytes gives 0.25, which becomes progress 25 and the text "25%".
            float result = savedLength / totalLength;
            builder.setProgress(100, (int) (result * 100), false);
            builder.setContentText("下载进度:" + (int) (result * 100) + "%");
            // The field is rebuilt on each update, so it always holds the last progress state that
            // was posted.
            notification = builder.build();
            notificationManager.notify(NOTIFYID_1, notification);
            LLog.w("task onReceive " + task.getSavedLength());
        }

        @Override
        public void onCompleted(DownloadTask task) {//下载完成后的回调
            LLog.w("task onCompleted ");
            // After the first terminal callback clears notificationManager, any repeat of this
            // callback or onFailed does nothing.
            if (notificationManager != null) {
                notificationManager.cancel(NOTIFYID_1);
                Beta.unregisterDownloadListener();
                notificationManager = null;
                // The explicit intent names this class, so the service stops itself and onDestroy
                // follows.
                stopService(new Intent(getApplicationContext(), AppUpdateService.class));
            }
        }

        @Override
        public void onFailed(DownloadTask task, int code, String extMsg) {//下载失败的回调
            LLog.w("task onFailed extMsg: "+extMsg);
            if (notificationManager != null) {
                notificationManager.cancel(NOTIFYID_1);
                Beta.unregisterDownloadListener();
                notificationManager = null;
                stopService(new Intent(getApplicationContext(), AppUpdateService.class));
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Fetches the NotificationManager from the application instance and configures a builder with
     * 0 of 100 progress. It stores the built notification in the shared field, and onCreate needs
     * that field set before it calls startForeground.
     */
    private void initNotification() {
        notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(MyApplication.getInstance());
        builder.setContentTitle("正在下载...") //标题

                .setSmallIcon(R.mipmap.ic_launcher_icon) //小图标
                .setLargeIcon(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.ic_launcher_icon)) //通知展开的时候显示大图标
                .setDefaults(Notification.DEFAULT_LIGHTS) //设置默认灯光
                .setPriority(Notification.PRIORITY_MAX) //设置最大优先级


                .setAutoCancel(true)//设置点击自动清除
                .setContentText("下载进度:" + 0 + "%")
                .setProgress(100, 0, false);//分别是最大进度,当前进度和是否为不明确的进度


        // Later notify calls on the same id update the notification quietly instead of alerting
        // again.
        builder.setOnlyAlertOnce(true);
        // From API 26 a notification must name an existing channel. The channel is created here
        // with minimal importance before the builder refers to its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "channel_01";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "channel_ulimt",
                    NotificationManager.IMPORTANCE_MIN);

            notificationManager.createNotificationChannel(channel);

            builder.setChannelId(CHANNEL_ID);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        notification = builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LLog.w("onDestroy");
    }
}
