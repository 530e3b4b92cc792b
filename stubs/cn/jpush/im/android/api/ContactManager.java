// Stand-in for JMessage's ContactManager: the logged-in user's friends, from JMessageClient's in-memory store.
package cn.jpush.im.android.api;

import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

public class ContactManager {

    public static void getFriendList(final GetUserInfoListCallback callback) {
        // The friends come from local memory, whereas JMessage fetches them from its server.
        final List<UserInfo> friends = JMessageClient.myFriends();
        JMessageClient.answer(new Runnable() {
            @Override
            public void run() {
                if (friends == null) {
                    callback.gotResult(JMessageClient.NOT_LOGGED_IN, "not logged in", null);
                } else {
                    callback.gotResult(0, "Success", friends);
                }
            }
        });
    }
}
