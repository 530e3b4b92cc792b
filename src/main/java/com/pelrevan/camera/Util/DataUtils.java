package com.pelrevan.camera.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks on yyyy-MM-dd dates (month and day may have one digit).
 */
public class DataUtils {

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    public static boolean IsToday(String day) throws ParseException {
        return DateTimeUtils.IsToday(day);
    }

    /** Whether the day comes after today. */
    public static boolean AfterToday(String day) throws ParseException {
        long start = DateTimeUtils.parseMillis(DateTimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        return DateTimeUtils.parseMillis(day, "yyyy-MM-dd") >= start + 24 * 3600 * 1000L;
    }
}
