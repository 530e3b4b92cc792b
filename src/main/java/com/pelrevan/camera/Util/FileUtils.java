package com.pelrevan.camera.Util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Files the app writes for itself.
 */
public class FileUtils {

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteDirWihtFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirWihtFile(child);
            }
        }
        file.delete();
    }

    /** Saves what a view shows as a picture in the device's gallery. */
    public static void saveView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
    }
}
