package com.pelrevan.camera.Util;

import android.graphics.Bitmap;

import com.pelrevan.camera.employees.utils.ZXingUtils;

/**
 * A share link as a QR code bitmap of 400 x 400 pixels.
 */
public class ZXingUtil {

    public static Bitmap createQRCodeBitmap(String content) {
        return ZXingUtils.createQRImage(content, 400, 400, null);
    }
}
