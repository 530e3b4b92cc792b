package com.pelrevan.camera.Util;

/**
 * Guards against double taps: isFastClick() is true for a click that may go through, that is one
 * at least 500 ms after the last one that went through.
 */
public class MyClickUtil {
    private static final long MIN_DELAY = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
