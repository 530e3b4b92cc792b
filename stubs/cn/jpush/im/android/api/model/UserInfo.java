// Stand-in for JMessage's UserInfo: an IM user (name, nickname, do-not-disturb flag, extras).
package cn.jpush.im.android.api.model;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    private final String userName;
    private final String nickname;
    /**
     * Never set here, so it is always 0, unlike JMessage's do-not-disturb value for the user.
     */
    private int noDisturb;
    private final Map<String, String> extras;

    public UserInfo(String userName, String nickname, Map<String, String> extras) {
        this.userName = userName;
        this.nickname = nickname;
        this.extras = new HashMap<>(extras);
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNoDisturb() {
        return noDisturb;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }
}
