/*
 * Sends debug, info, warning and error lines to Android's log, under the fixed tag LLog unless the
 * caller passes a tag.
 */
package com.pelrevan.camera.Util;

import android.util.Log;

/**
 * Log lines of the app under one tag, or the caller's.
 */
public class LLog {
    private static final String TAG = "LLog";

    public static void d(String msg) {
        // String.valueOf writes a null message as the text null.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, int value) {
        Log.d(tag, String.valueOf(value));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
