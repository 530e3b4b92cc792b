// Stand-in for JMessage's Message: one IM message (content, sender, target user or group).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;

public class Message {
    private final ContentType contentType;
    private final MessageContent content;
    private final ConversationType targetType;
    private final Object targetInfo;
    private final UserInfo fromUser;

    public Message(ContentType contentType, MessageContent content, ConversationType targetType, Object targetInfo, UserInfo fromUser) {
        this.contentType = contentType;
        this.content = content;
        this.targetType = targetType;
        this.targetInfo = targetInfo;
        this.fromUser = fromUser;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    /** A GroupInfo for a group message, else the UserInfo of the other side. */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }
}
