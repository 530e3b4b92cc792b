package com.pelrevan.camera.customview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the login flow (login, school choice, school search), finished together once a
 * school is entered.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
