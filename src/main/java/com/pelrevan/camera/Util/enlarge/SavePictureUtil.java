/*
 * Writes a bitmap as a full-quality JPEG into a folder under external storage, asks the media
 * scanner to index it and shows a toast on each outcome. getFilePath and getFileNameByTime supply
 * the folder and name that savePic takes. The lazily made single instance holds no state.
 */
package com.pelrevan.camera.Util.enlarge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves a picture as a JPEG file on external storage and tells the gallery about it.
 */
public class SavePictureUtil {
    private static SavePictureUtil instance;

    /**
     * synchronized makes the null check and the creation one step, so two threads calling at once
     * get the same instance.
     */
    public static synchronized SavePictureUtil getInstance() {
        if (instance == null) {
            instance = new SavePictureUtil();
        }
        return instance;
    }

    /**
     * The folder under external storage, created when missing.
     */
    public String getFilePath(String dir) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    public String getFileNameByTime() {
        // The name is seventeen digits, year through milliseconds, plus ".jpg". Two saves in the
        // same millisecond get the same name, and FileOutputStream truncates, so the later save
        // replaces the earlier one.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date()) + ".jpg";
    }

    public void savePic(Context context, Bitmap bitmap, String path, String fileName) {
        // A null bitmap returns at once, with no file and no toast.
        if (bitmap == null) {
            return;
        }
        File file = new File(path, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // The scan request is sent after the data is flushed, so the gallery is pointed at a
            // written file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // An IOException from opening or writing the file shows the failure toast; nothing is
            // rethrown to the caller.
            Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }
}
