// Stand-in for the in-house status bar module com.example.com.statusbarutil; hands on to the app's Util.StatusBarUtil.
package com.example.com.statusbarutil;

import android.app.Activity;

public class StatusBarUtil {

    public static void setImmersiveStatusBar(Activity activity, boolean immersive) {
        com.pelrevan.camera.Util.StatusBarUtil.setImmersiveStatusBar(activity, immersive);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        com.pelrevan.camera.Util.StatusBarUtil.setStatusBarColor(activity, color);
    }
}
