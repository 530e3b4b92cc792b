// Stand-in for JPush's NotificationMessage: a pushed notification's title, content and extras (JSON).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
