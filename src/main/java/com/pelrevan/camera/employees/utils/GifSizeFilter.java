/*
 * A Matisse picker filter that accepts every non-GIF image and checks a GIF's pixel size and byte
 * length against the limits given to the constructor.
 */
package com.pelrevan.camera.employees.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.InputStream;

/**
 * Refuses a picked GIF smaller than the given width and height or larger than the given size in
 * bytes; other images pass.
 */
public class GifSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public boolean accept(Context context, Uri uri) {
        // The type comes from the content resolver, so a file with no known type is also accepted.
        if (!"image/gif".equals(context.getContentResolver().getType(uri))) {
            return true;
        }
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return false;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding only the bounds fills outWidth and outHeight without loading pixels; the
            // stream is then used up, so it is opened again to count bytes.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            in = context.getContentResolver().openInputStream(uri);
            long size = 0;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                size += n;
            }
            in.close();
            // Example: with limits of 320 by 320 and 5,242,880 bytes, a 400 by 300 GIF fails on
            // height. Any error while reading rejects the file.
            return options.outWidth >= minWidth && options.outHeight >= minHeight && size <= maxSize;
        } catch (Exception e) {
            return false;
        }
    }
}
