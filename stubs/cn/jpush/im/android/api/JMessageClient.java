// Stand-in for JMessage's JMessageClient (IM service, not available here): accounts, groups and conversations kept in memory; answers come on the main thread.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;
import de.greenrobot.event.EventBus;

public class JMessageClient {
    static final int NOT_LOGGED_IN = 871300;
    static final int INVALID_ACCOUNT = 871301;
    static final int WRONG_PASSWORD = 801004;
    static final int NO_SUCH_GROUP = 898002;

    private static final Map<String, String> passwords = new HashMap<>();
    /** Groups by id, with the user names of their members. */
    private static final Map<Long, GroupInfo> groups = new LinkedHashMap<>();
    private static final Map<Long, List<String>> groupMembers = new HashMap<>();
    /** Conversations by user name of their owner. */
    private static final Map<String, List<Conversation>> conversations = new HashMap<>();
    /** Friends by user name. */
    private static final Map<String, List<UserInfo>> friends = new HashMap<>();
    private static UserInfo myInfo;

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
            passwords.put(userName, password);
            myInfo = new UserInfo(userName, userName);
            code = 0;
            message = "Success";
        }
        answer(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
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
            for (Map.Entry<Long, List<String>> entry : groupMembers.entrySet()) {
                if (entry.getValue().contains(me.getUserName())) ids.add(entry.getKey());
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

    /** IM events (MessageEvent, ...) are posted on EventBus.getDefault(); this takes a receiver off it. */
    public static void unRegisterEventReceiver(Object receiver) {
        if (EventBus.getDefault().isRegistered(receiver)) EventBus.getDefault().unregister(receiver);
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
