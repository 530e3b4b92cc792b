// Stand-in for playerbase's receiver.ReceiverGroup: the named covers laid over one player, with their shared values.
package com.kk.taurus.playerbase.receiver;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReceiverGroup {
    public interface OnReceiverGroupChangeListener {
        void onReceiverAdded(String key, BaseCover receiver);

        void onReceiverRemoved(String key, BaseCover receiver);
    }

    private final Map<String, BaseCover> receivers = new LinkedHashMap<>();
    private final GroupValue groupValue;
    private OnReceiverGroupChangeListener changeListener;

    public ReceiverGroup(GroupValue groupValue) {
        this.groupValue = groupValue != null ? groupValue : new GroupValue();
    }

    /**
     * Unlike the library's group, adding or removing a cover here doesn't call its onReceiverBind
     * or onReceiverUnBind; only the change listener hears of it.
     */
    public void addReceiver(String key, BaseCover receiver) {
        BaseCover old = receivers.put(key, receiver);
        if (old != null && changeListener != null) changeListener.onReceiverRemoved(key, old);
        if (changeListener != null) changeListener.onReceiverAdded(key, receiver);
    }

    public void removeReceiver(String key) {
        BaseCover old = receivers.remove(key);
        if (old != null && changeListener != null) changeListener.onReceiverRemoved(key, old);
    }

    public BaseCover getReceiver(String key) {
        return receivers.get(key);
    }

    public Map<String, BaseCover> getReceivers() {
        return receivers;
    }

    public GroupValue getGroupValue() {
        return groupValue;
    }

    public void setOnReceiverGroupChangeListener(OnReceiverGroupChangeListener listener) {
        this.changeListener = listener;
    }
}
