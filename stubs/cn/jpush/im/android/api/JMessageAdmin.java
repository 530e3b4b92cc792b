// Stand-in for JMessage's server side (its REST API, which the school's server calls): registers IM users with their
// extras and keeps the groups and their members, in JMessageClient's in-memory store.
package cn.jpush.im.android.api;

import java.util.ArrayList;
import java.util.Map;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

public final class JMessageAdmin {
    private JMessageAdmin() {
    }

    public static void registerUser(String userName, String password, String nickname, Map<String, String> extras) {
        synchronized (JMessageClient.class) {
            JMessageClient.passwords.put(userName, password);
            JMessageClient.users.put(userName, new UserInfo(userName, nickname, extras));
        }
    }

    /** Makes the two users each other's friends (the school's server does, when a friend request is accepted). */
    public static void addFriends(String userName, String friendName) {
        synchronized (JMessageClient.class) {
            for (String[] pair : new String[][] {{userName, friendName}, {friendName, userName}}) {
                if (!JMessageClient.friends.containsKey(pair[0])) {
                    JMessageClient.friends.put(pair[0], new ArrayList<UserInfo>());
                }
                if (!JMessageClient.friends.get(pair[0]).contains(JMessageClient.user(pair[1]))) {
                    JMessageClient.friends.get(pair[0]).add(JMessageClient.user(pair[1]));
                }
            }
        }
    }

    /** Makes the group when it is new, and adds the user to its members. */
    public static void joinGroup(long groupId, String groupName, String groupDescription, String userName) {
        synchronized (JMessageClient.class) {
            if (!JMessageClient.groups.containsKey(groupId)) {
                JMessageClient.groups.put(groupId, new GroupInfo(groupId, groupName, groupDescription));
                JMessageClient.groupMembers.put(groupId, new ArrayList<String>());
            }
            if (!JMessageClient.groupMembers.get(groupId).contains(userName)) {
                JMessageClient.groupMembers.get(groupId).add(userName);
            }
        }
    }
}
