package com.pelrevan.camera.customview;

import android.app.Activity;
import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * A screen's helper for runtime permissions (rxPermissions, asked through the screen's activity)
 * and for the folder its pictures are written to.
 */
public class LiveHelper {
    public RxPermissions rxPermissions;
    private final Context context;

    public LiveHelper(Context context) {
        this.context = context;
        rxPermissions = new RxPermissions((Activity) context);
    }

    /** The app's folder for taken and compressed pictures; made when missing. */
    public String getPhotoPath() {
        File dir = new File(context.getExternalFilesDir(null), "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
