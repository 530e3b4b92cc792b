package com.pelrevan.camera.employees.utils;

import com.pelrevan.camera.Util.MD5Util;

/**
 * The 32-character lower-case MD5 of a text (the app's Util.MD5Util).
 */
public class MD5 {

    public static String encode(String text) {
        return new MD5Util().md5Decode32(text);
    }
}
