package com.pelrevan.camera.Util;

import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.myapplication.MyApplication;

import android.widget.Toast;

/**
 * A short message in the middle of the screen, from code that holds no context.
 */
public class ToastUtils {

    public static void showToastCenter(String text) {
        ToastCenter.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
