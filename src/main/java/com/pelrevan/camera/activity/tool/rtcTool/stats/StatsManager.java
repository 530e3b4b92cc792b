/*
 * Maps each uid to one StatsData, created once per uid as the local or the remote variant and
 * later fetched or removed by uid. It also holds an on/off flag that callers read. The flag and
 * the map are independent: turning statistics off keeps the entries, and only clearAllData empties
 * them.
 */
package com.pelrevan.camera.activity.tool.rtcTool.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the call statistics of each user on screen (uid 0 is the local user) while statistics
 * are shown.
 */
public class StatsManager {
    private static final String[] QUALITIES = {"Unknown", "Excellent", "Good", "Poor", "Bad", "Very bad", "Down"};
    private final Map<Integer, StatsData> mDataMap = new HashMap<>();
    private boolean mEnabled;

    public void addUserStats(int uid, boolean ifLocal) {
        // A repeat add for a known uid keeps the existing entry, even when ifLocal differs from
        // the first call.
        if (mDataMap.containsKey(uid)) return;
        StatsData data = ifLocal ? new LocalStatsData() : new RemoteStatsData();
        data.setUid(uid);
        mDataMap.put(uid, data);
    }

    public void removeUserStats(int uid) {
        mDataMap.remove(uid);
    }

    public StatsData getStatsData(int uid) {
        return mDataMap.get(uid);
    }

    public String qualityToString(int quality) {
        // A code outside the table falls back to index 0. For example 3 gives "Poor", while -1 or
        // 7 give "Unknown".
        return quality >= 0 && quality < QUALITIES.length ? QUALITIES[quality] : QUALITIES[0];
    }

    public void enableStats(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void clearAllData() {
        mDataMap.clear();
    }
}
