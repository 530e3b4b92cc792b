// Stand-in for JMessage's EventNotificationContent: a group event (member left, group dissolved) and the users it concerns.
package cn.jpush.im.android.api.content;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EventNotificationContent extends MessageContent {
    /**
     * Only two of JMessage's event types exist here; the real enum also has member-added and
     * member-removed types.
     */
    public enum EventNotificationType {
        group_member_exit, group_dissolved
    }

    private final EventNotificationType eventNotificationType;
    private final List<String> userNames;

    public EventNotificationContent(EventNotificationType eventNotificationType, List<String> userNames) {
        this.eventNotificationType = eventNotificationType;
        this.userNames = new ArrayList<>(userNames);
    }

    public EventNotificationType getEventNotificationType() {
        return eventNotificationType;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
