package com.pelrevan.camera.employees.utils;

/**
 * The learner side's name for the app's Util.DateTimeUtils.
 */
public class DateTimeUtils extends com.pelrevan.camera.Util.DateTimeUtils {

    /** Whether a time in milliseconds falls on today. */
    public static boolean LongIsToday(long millis) {
        try {
            return IsToday(format(millis, FORMAT_SHORT));
        } catch (java.text.ParseException e) {
            // format gives FORMAT_SHORT, which parses.
            return false;
        }
    }
}
