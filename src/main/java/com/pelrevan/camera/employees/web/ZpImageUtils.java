/*
 * Turns an image file into a smaller JPEG in the app's cache directory. It reads only the bounds,
 * picks a power-of-two sample size, and decodes at that size. Then it lowers the JPEG quality
 * until the size limit is met, and writes the result. If the image cannot be decoded or the file
 * cannot be written, the original path is returned.
 */
package com.pelrevan.camera.employees.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a photo small enough to upload from a page: scaled down while it stays at least
 * minWidth x minHeight, then saved as JPEG at the best quality that fits in maxSizeKb.
 */
public class ZpImageUtils {

    public static File compressImage(Context context, String path, int minWidth, int minHeight, int maxSizeKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 4000x3000 image with a 1000x1000 minimum gives sample 2. At sample 4 the
        // height would be 750, below 1000, so doubling stops.
        while (options.outWidth / (sample * 2) >= minWidth && options.outHeight / (sample * 2) >= minHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 from 100 and stops at 10 even if the limit is still exceeded.
        // Integer KB division means up to 1023 bytes over the limit still passes.
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The time-based name gives each call its own file. Nothing here deletes it.
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(path);
        }
        return file;
    }
}
