// Stand-in for JMessage's Conversation: the messages with one user or group, and how many are unread.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    private final ConversationType type;
    private final Object targetInfo;
    private final List<Message> messages = new ArrayList<>();
    /** Received while the owner was not logged in; handed out once at the next login. */
    private final List<Message> offline = new ArrayList<>();
    private int unReadMsgCnt;

    public Conversation(ConversationType type, Object targetInfo) {
        this.type = type;
        this.targetInfo = targetInfo;
    }

    /** The logged-in user's conversation with that user, or null when nobody is logged in. */
    public static Conversation createSingleConversation(String userName) {
        return JMessageClient.conversation(ConversationType.single, userName);
    }

    public static Conversation createGroupConversation(long groupId) {
        return JMessageClient.conversation(ConversationType.group, groupId);
    }

    public ConversationType getType() {
        return type;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** A message from the logged-in user, kept here; JMessageClient.sendMessage hands it on. */
    public Message createSendMessage(MessageContent content) {
        ContentType contentType = content instanceof ImageContent ? ContentType.image : ContentType.text;
        Message message = new Message(contentType, content, type, targetInfo, JMessageClient.getMyInfo());
        messages.add(message);
        return message;
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    /** The stand-in's relay: a message for the owner of this conversation. */
    public void receive(Message message, boolean online) {
        messages.add(message);
        unReadMsgCnt++;
        if (!online) offline.add(message);
    }

    public List<Message> takeOfflineMessages() {
        List<Message> list = new ArrayList<>(offline);
        offline.clear();
        return list;
    }
}
