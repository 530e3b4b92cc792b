package com.pelrevan.camera.Util;

/**
 * Base64 for the share links' ids: encode gives the text of the standard alphabet, one line.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
