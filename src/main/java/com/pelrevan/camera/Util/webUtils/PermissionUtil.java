/*
 * Narrows a permission list to the entries not yet granted and requests only those in one system
 * request under the caller's request code; the answer arrives in the activity's
 * onRequestPermissionsResult. isOverMarshmallow reports whether the device runs API 23 or later,
 * where runtime permissions apply.
 */
package com.pelrevan.camera.Util.webUtils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions of a list that are not granted yet.
 */
public class PermissionUtil {

    public static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void requestPermissions(Activity activity, int requestCode, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        // When every permission is already granted, no request is made, so no result callback for
        // requestCode follows.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
