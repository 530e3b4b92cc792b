package com.pelrevan.camera.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as the screens show them.
 */
public class DateTimeUtils {
    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getDateToString(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** The time of a text in the given pattern, in milliseconds. */
    public static long parseMillis(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
    }

    /** As parseMillis, but 0 when the text does not fit the pattern. */
    public static long dateToLong(String text, String pattern) {
        try {
            return parseMillis(text, pattern);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static Date addDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** How long ago a time in seconds was: 刚刚, N分钟前, N小时前, N天前, or its date. */
    public static String convertTimeToFormat(long seconds) {
        long ago = System.currentTimeMillis() / 1000 - seconds;
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 24 * 3600) {
            return ago / 3600 + "小时前";
        } else if (ago < 30 * 24 * 3600) {
            return ago / (24 * 3600) + "天前";
        }
        return format(seconds * 1000, FORMAT_SHORT);
    }

    /** convertTimeToFormat for a time in milliseconds. */
    public static String convertTimeToFormat2(long millis) {
        return convertTimeToFormat(millis / 1000);
    }

    /** 今天 HH:mm, 昨天 HH:mm, or yyyy-MM-dd HH:mm. */
    public static String formatDateTime(long millis) {
        String day = format(millis, FORMAT_SHORT);
        try {
            if (IsToday(day)) {
                return "今天 " + format(millis, "HH:mm");
            } else if (IsYesterday(day)) {
                return "昨天 " + format(millis, "HH:mm");
            }
        } catch (ParseException e) {
            // day was just formatted with FORMAT_SHORT, so it parses.
        }
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** Whether a yyyy-MM-dd date is today. */
    public static boolean IsToday(String day) throws ParseException {
        return format(System.currentTimeMillis(), FORMAT_SHORT).equals(format(new SimpleDateFormat(FORMAT_SHORT, Locale.getDefault()).parse(day).getTime(), FORMAT_SHORT));
    }

    public static boolean IsYesterday(String day) throws ParseException {
        return format(addDay(new Date(), -1).getTime(), FORMAT_SHORT).equals(format(new SimpleDateFormat(FORMAT_SHORT, Locale.getDefault()).parse(day).getTime(), FORMAT_SHORT));
    }

    /** Seconds as HH:mm:ss. */
    public static String secToHourMinSec(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Seconds as mm:ss (minutes may pass 59). */
    public static String secToMinSec(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Seconds as N分N秒. */
    public static String CsecToMinSec(long seconds) {
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    /** The day of the week of a time in milliseconds: 星期一 … 星期日. */
    public static String getWeek2(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** MM月dd日 星期X. */
    public static String getWeek(long millis) {
        return format(millis, "MM月dd日") + " " + getWeek2(millis);
    }

    public static String getYearMonth(long millis) {
        return format(millis, "yyyy年MM月");
    }
}
