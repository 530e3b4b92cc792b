// Stand-in for JMessage's MessageContent: a message body, readable as JSON.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
    public abstract String toJson();
}
