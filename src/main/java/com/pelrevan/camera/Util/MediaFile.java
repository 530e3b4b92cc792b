package com.pelrevan.camera.Util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells video and audio files apart by their file name's extension.
 */
public class MediaFile {
    private static final List<String> VIDEO = Arrays.asList("mp4", "m4v", "3gp", "3gpp", "3g2", "avi", "mov", "wmv", "asf", "mkv", "flv", "mpg", "mpeg", "ts", "webm");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "wav", "amr", "awb", "wma", "ogg", "aac", "flac", "mid", "midi");

    public static boolean isVideoFileType(String path) {
        return VIDEO.contains(extension(path));
    }

    public static boolean isAudioFileType(String path) {
        return AUDIO.contains(extension(path));
    }

    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
