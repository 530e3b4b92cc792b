package com.pelrevan.camera.employees.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Screens registered under a name (their class's simple name), so a later screen can close them.
 */
public class ActivityManager {
    private static final Map<String, Activity> destoryMap = new HashMap<>();

    public static void addDestoryActivity(Activity activity, String name) {
        destoryMap.put(name, activity);
    }

    /** Finishes the screen registered under name, if any. */
    public static void destoryActivity(String name) {
        Activity activity = destoryMap.remove(name);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Whether a screen registered under name is still open. */
    public static boolean activityIsLive(String name) {
        Activity activity = destoryMap.get(name);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
