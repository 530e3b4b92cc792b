package com.pelrevan.camera.employees.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the IM's class/homework choosing flow, kept so the flow can tell which are open.
 */
public class IMCacheActivityListUtil {
    public static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }
}
