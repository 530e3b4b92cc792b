package com.pelrevan.camera.employees.utils;

/**
 * Times in milliseconds as texts.
 */
public class TimeUtils {

    public static String formatMillisTo(long millis, String pattern) {
        return com.pelrevan.camera.Util.DateTimeUtils.format(millis, pattern);
    }
}
