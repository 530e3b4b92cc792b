// Stand-in for the MP3Recorder library's TimeUtils: current time as text and mm:ss durations.
package com.czt.mp3recorder.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String getCurrentMillis() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getCurrentTimeInString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String formatSeconds(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
