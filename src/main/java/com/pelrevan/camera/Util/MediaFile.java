/*
 * Classifies a path as video or audio by the text after its last dot, lower-cased, checked against
 * two fixed extension lists.
 */
package com.pelrevan.camera.Util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Whether a file (by its name's ending) is a video or an audio file.
 */
public class MediaFile {
    private static final List<String> VIDEO = Arrays.asList("mp4", "m4v", "3gp", "3gpp", "3g2", "wmv", "avi", "mkv", "mov", "flv", "webm", "ts", "mpg", "mpeg");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "wav", "amr", "awb", "wma", "ogg", "aac", "mka", "mid", "midi", "flac");

    public static boolean isVideoFileType(String path) {
        return VIDEO.contains(ending(path));
    }

    public static boolean isAudioFileType(String path) {
        return AUDIO.contains(ending(path));
    }

    /**
     * For example, clip.MP4 gives mp4; a null path or one without a dot gives an empty ending,
     * which neither list holds.
     */
    private static String ending(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
