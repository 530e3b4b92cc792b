/*
 * Thin wrappers over DateTimeUtils that format milliseconds and parse text, with the full
 * date-time pattern as the default.
 */
package com.pelrevan.camera.Util;

/**
 * Date patterns and conversions used by the data screens.
 */
public class TimeUtil {
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_DAY_FORMAT = "yyyy-MM-dd";

    public static String getDateToString(long millis) {
        return DateTimeUtils.format(millis, DEFAULT_DATE_FORMAT);
    }

    public static String getDateToString(long millis, String pattern) {
        return DateTimeUtils.format(millis, pattern);
    }

    /**
     * Parses the text with the given pattern, such as DEFAULT_DAY_FORMAT, into milliseconds.
     */
    public static long dateToLong(String text, String pattern) {
        return DateTimeUtils.dateToLong(text, pattern);
    }
}
