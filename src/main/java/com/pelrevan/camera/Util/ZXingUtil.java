package com.pelrevan.camera.Util;

import android.graphics.Bitmap;

import com.pelrevan.camera.employees.utils.ZXingUtils;

/**
 * The QR code of a link, 500 x 500 pixels, for the card and share dialogs.
 */
public class ZXingUtil {

    public static Bitmap createQRCodeBitmap(String content) {
        return ZXingUtils.createQRImage(content, 500, 500, null);
    }
}
