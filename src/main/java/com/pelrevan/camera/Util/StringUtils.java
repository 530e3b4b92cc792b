package com.pelrevan.camera.Util;

import java.util.List;
import java.util.Locale;

/**
 * Times and lists as texts.
 */
public class StringUtils {

    /** A "yyyy-MM-dd HH:mm:ss" text as milliseconds. */
    public static long dateToStamp(String text) {
        return DateTimeUtils.dateToLong(text, "yyyy-MM-dd HH:mm:ss");
    }

    /** Milliseconds as yyyy-MM-dd HH:mm. */
    public static String formateTime(long millis) {
        return DateTimeUtils.format(millis, "yyyy-MM-dd HH:mm");
    }

    /** A remaining time in milliseconds as N天N小时N分钟 (larger units left out while 0). */
    public static String getSurplussTime(long millis) {
        long minutes = Math.max(0, millis) / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        return sb.append(minutes % 60).append("分钟").toString();
    }

    /** Seconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String secToTime(long seconds) {
        if (seconds < 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
        }
        return DateTimeUtils.secToHourMinSec(seconds);
    }

    public static String join(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** A millisecond time given as text, as HH:mm for today and MM-dd HH:mm before. */
    public static String getSimpleDate(String millis) {
        long time;
        try {
            time = Long.parseLong(millis);
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
        try {
            return DateTimeUtils.IsToday(DateTimeUtils.format(time, "yyyy-MM-dd"))
                    ? DateTimeUtils.format(time, "HH:mm") : DateTimeUtils.format(time, "MM-dd HH:mm");
        } catch (java.text.ParseException e) {
            return DateTimeUtils.format(time, "MM-dd HH:mm");
        }
    }

    /** Milliseconds as yyyy-MM-dd HH:mm:ss. */
    public static String timeStamTodate(long millis) {
        return DateTimeUtils.format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** Milliseconds as yyyy-MM-dd. */
    public static String timeStamTodate_(long millis) {
        return DateTimeUtils.format(millis, "yyyy-MM-dd");
    }

    /** Milliseconds as the day of the month (dd). */
    public static String timeMillis2Day(long millis) {
        return DateTimeUtils.format(millis, "dd");
    }

    /** Milliseconds as MM-dd HH:mm. */
    public static String timeMillis2newCourseTime_start(long millis) {
        return DateTimeUtils.format(millis, "MM-dd HH:mm");
    }

    /** Milliseconds as HH:mm. */
    public static String timeMillis2newCourseTime_end(long millis) {
        return DateTimeUtils.format(millis, "HH:mm");
    }
}
