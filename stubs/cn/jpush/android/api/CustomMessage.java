// Stand-in for JPush's CustomMessage: a pushed custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
}
