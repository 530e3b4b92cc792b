// Stand-in for JPush's JPushInterface (push service, not available here): clears notifications; alias results go to the app's JPushMessageReceiver.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }

    /** No alias is held here, so deleting one always succeeds; the result is broadcast to the app's receiver. */
    public static void deleteAlias(Context context, int sequence) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_ALIAS_RESULT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence);
        context.sendBroadcast(intent);
    }

    /** Launcher badges are not available here. */
    public static void setBadgeNumber(Context context, int number) {
    }
}
