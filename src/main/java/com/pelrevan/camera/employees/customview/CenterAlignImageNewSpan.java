package com.pelrevan.camera.employees.customview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.pelrevan.camera.customview.CenterAlignImageSpan2;

/**
 * A picture in a line of text, centred on the text's height (CenterAlignImageSpan2 for a bitmap).
 */
public class CenterAlignImageNewSpan extends CenterAlignImageSpan2 {

    public CenterAlignImageNewSpan(Bitmap bitmap) {
        super(drawable(bitmap));
    }

    private static BitmapDrawable drawable(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }
}
