package com.pelrevan.camera.employees.utils;

import java.text.ParseException;

/**
 * The learner side's name for the app's Util.DateTimeUtils.
 */
public class DateTimeUtils extends com.pelrevan.camera.Util.DateTimeUtils {

    /** Whether a time in milliseconds falls on today. */
    public static boolean LongIsToday(long millis) {
        try {
            return IsToday(format(millis, FORMAT_SHORT));
        } catch (ParseException e) {
            // the day was just formatted with FORMAT_SHORT, so it parses.
            return false;
        }
    }
}
