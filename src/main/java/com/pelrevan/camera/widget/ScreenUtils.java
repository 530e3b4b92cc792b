package com.pelrevan.camera.widget;

import android.content.Context;

/**
 * The screen's size in pixels, for placing pictures that open from the screen's centre.
 */
public class ScreenUtils {

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
