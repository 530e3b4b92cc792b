package com.pelrevan.camera.Util;

/**
 * Base64 text of bytes, on one line with no wrapping (as share links carry it).
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
