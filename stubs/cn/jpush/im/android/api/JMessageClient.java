// Stand-in for JMessage's JMessageClient (IM service, not available here): accounts, groups and conversations kept in memory
// for every user of this process, so a message sent reaches the other user's conversation; answers and events come on the main thread.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    static final int NOT_LOGGED_IN = 871300;
    static final int INVALID_ACCOUNT = 871301;
    static final int WRONG_PASSWORD = 801004;
    static final int NO_SUCH_GROUP = 898002;

    static final Map<String, String> passwords = new HashMap<>();
    /** Users by user name (JMessageAdmin registers them with their extras). */
    static final Map<String, UserInfo> users = new HashMap<>();
    /** Groups by id, with the user names of their members. */
    static final Map<Long, GroupInfo> groups = new LinkedHashMap<>();
    static final Map<Long, List<String>> groupMembers = new HashMap<>();
    /** Conversations by user name of their owner. */
    private static final Map<String, List<Conversation>> conversations = new HashMap<>();
    /** Friends by user name. */
    static final Map<String, List<UserInfo>> friends = new HashMap<>();
    private static UserInfo myInfo;
    private static final List<Object> receivers = new ArrayList<>();

    /** An account is opened on its first login; later logins must give the same password. */
    public static synchronized void login(String userName, String password, final BasicCallback callback) {
        final int code;
        final String message;
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            code = INVALID_ACCOUNT;
            message = "invalid user name or password";
        } else if (passwords.containsKey(userName) && !passwords.get(userName).equals(password)) {
            code = WRONG_PASSWORD;
            message = "wrong password";
        } else {
            // Any non-empty name gets an account here on its first login. JMessage has a separate
            // register call, and its login fails for a user who never registered.
            passwords.put(userName, password);
            myInfo = user(userName);
            code = 0;
            message = "Success";
        }
        // The messages that came while the user was away follow the login, one event a conversation.
        final List<OfflineMessageEvent> offline = new ArrayList<>();
        if (code == 0) {
            for (Conversation conversation : myConversations()) {
                List<Message> messages = conversation.takeOfflineMessages();
                if (!messages.isEmpty()) offline.add(new OfflineMessageEvent(conversation, messages));
            }
        }
        answer(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
                for (OfflineMessageEvent event : offline) post(event);
            }
        });
    }

    public static synchronized void logout() {
        myInfo = null;
    }

    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }

    public static synchronized void getGroupIDList(final GetGroupIDListCallback callback) {
        final UserInfo me = myInfo;
        final List<Long> ids = new ArrayList<>();
        if (me != null) {
            for (Long id : groups.keySet()) {
                if (groupMembers.get(id).contains(me.getUserName())) ids.add(id);
            }
        }
        answer(new Runnable() {
            @Override
            public void run() {
                if (me == null) {
                    callback.gotResult(NOT_LOGGED_IN, "not logged in", null);
                } else {
                    callback.gotResult(0, "Success", ids);
                }
            }
        });
    }

    public static synchronized void getGroupInfo(long groupId, final GetGroupInfoCallback callback) {
        final boolean loggedIn = myInfo != null;
        final GroupInfo group = groups.get(groupId);
        answer(new Runnable() {
            @Override
            public void run() {
                if (!loggedIn) {
                    callback.gotResult(NOT_LOGGED_IN, "not logged in", null);
                } else if (group == null) {
                    callback.gotResult(NO_SUCH_GROUP, "group not found", null);
                } else {
                    callback.gotResult(0, "Success", group);
                }
            }
        });
    }

    /** The logged-in user's conversations, or null when nobody is logged in. */
    public static synchronized List<Conversation> getConversationList() {
        if (myInfo == null) return null;
        return new ArrayList<>(myConversations());
    }

    public static synchronized boolean deleteGroupConversation(long groupId) {
        if (myInfo == null) return false;
        for (Iterator<Conversation> it = myConversations().iterator(); it.hasNext(); ) {
            Conversation conversation = it.next();
            if (conversation.getType() == ConversationType.group
                    && ((GroupInfo) conversation.getTargetInfo()).getGroupID() == groupId) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public static synchronized boolean deleteSingleConversation(String userName, String appKey) {
        if (myInfo == null) return false;
        for (Iterator<Conversation> it = myConversations().iterator(); it.hasNext(); ) {
            Conversation conversation = it.next();
            if (conversation.getType() == ConversationType.single
                    && ((UserInfo) conversation.getTargetInfo()).getUserName().equals(userName)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public static synchronized Conversation getSingleConversation(String userName) {
        return myInfo == null ? null : find(myInfo.getUserName(), ConversationType.single, userName);
    }

    public static synchronized Conversation getGroupConversation(long groupId) {
        return myInfo == null ? null : find(myInfo.getUserName(), ConversationType.group, groupId);
    }

    /** The logged-in user's conversation with that user or group, made when there is none (the stand-in's own, for Conversation.create*). */
    public static synchronized Conversation conversation(ConversationType type, Object key) {
        if (myInfo == null || (type == ConversationType.group && !groups.containsKey(key))) return null;
        return conversationOf(myInfo.getUserName(), type, key);
    }

    /** Hands the message to the other user, or to each other member of the group: an online one hears a MessageEvent. */
    public static synchronized void sendMessage(Message message) {
        String from = message.getFromUser().getUserName();
        List<String> to = new ArrayList<>();
        Object key;
        if (message.getTargetType() == ConversationType.single) {
            to.add(((UserInfo) message.getTargetInfo()).getUserName());
            key = from;
        } else {
            key = ((GroupInfo) message.getTargetInfo()).getGroupID();
            List<String> members = groupMembers.get(key);
            if (members != null) to.addAll(members);
            to.remove(from);
        }
        for (String name : to) {
            Conversation conversation = conversationOf(name, message.getTargetType(), key);
            Message received = new Message(message.getContentType(), message.getContent(), message.getTargetType(),
                    conversation.getTargetInfo(), message.getFromUser());
            // Online here only means the user logged in on this process. A message to any other
            // user waits in their conversation until they log in here, unlike JMessage, whose
            // server delivers it to that user's devices.
            boolean online = myInfo != null && myInfo.getUserName().equals(name);
            conversation.receive(received, online);
            if (online) post(new MessageEvent(received));
        }
    }

    /** IM events go to the receivers' public onEvent / onEventMainThread methods taking the event's type. */
    public static synchronized void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) receivers.add(receiver);
    }

    public static synchronized void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    static void post(final Object event) {
        final List<Object> now;
        synchronized (JMessageClient.class) {
            now = new ArrayList<>(receivers);
        }
        answer(new Runnable() {
            @Override
            public void run() {
                for (Object receiver : now) {
                    for (Method method : receiver.getClass().getMethods()) {
                        // Both onEvent and onEventMainThread run on the main thread here. JMessage
                        // calls onEvent on a background thread and only onEventMainThread on the
                        // main thread.
                        if ((method.getName().equals("onEvent") || method.getName().equals("onEventMainThread"))
                                && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event)) {
                            try {
                                method.invoke(receiver, event);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
        });
    }

    static UserInfo user(String userName) {
        UserInfo user = users.get(userName);
        if (user == null) {
            user = new UserInfo(userName, userName, new HashMap<String, String>());
            users.put(userName, user);
        }
        return user;
    }

    private static Conversation find(String owner, ConversationType type, Object key) {
        List<Conversation> list = conversations.get(owner);
        if (list == null) return null;
        for (Conversation conversation : list) {
            if (conversation.getType() != type) continue;
            Object target = conversation.getTargetInfo();
            Object id = type == ConversationType.single ? ((UserInfo) target).getUserName() : ((GroupInfo) target).getGroupID();
            if (id.equals(key)) return conversation;
        }
        return null;
    }

    private static Conversation conversationOf(String owner, ConversationType type, Object key) {
        Conversation conversation = find(owner, type, key);
        if (conversation == null) {
            conversation = new Conversation(type, type == ConversationType.single ? user((String) key) : groups.get(key));
            List<Conversation> list = conversations.get(owner);
            if (list == null) {
                list = new ArrayList<>();
                conversations.put(owner, list);
            }
            list.add(conversation);
        }
        return conversation;
    }

    /** The friends of the logged-in user, or null when nobody is logged in. */
    static synchronized List<UserInfo> myFriends() {
        if (myInfo == null) return null;
        List<UserInfo> list = friends.get(myInfo.getUserName());
        return list == null ? new ArrayList<UserInfo>() : new ArrayList<>(list);
    }

    private static List<Conversation> myConversations() {
        List<Conversation> list = conversations.get(myInfo.getUserName());
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(myInfo.getUserName(), list);
        }
        return list;
    }

    static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
