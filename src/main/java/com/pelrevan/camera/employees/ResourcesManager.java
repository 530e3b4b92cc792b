package com.pelrevan.camera.employees;

import android.content.Context;

/**
 * The learner side's per-app texts: the site name shown as the title of share choosers.
 */
public class ResourcesManager {
    private static ResourcesManager instance;
    private final Context mContext;

    private ResourcesManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ResourcesManager getInstace(Context context) {
        if (instance == null) {
            instance = new ResourcesManager(context);
        }
        return instance;
    }

    public String getSite() {
        return mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
    }
}
