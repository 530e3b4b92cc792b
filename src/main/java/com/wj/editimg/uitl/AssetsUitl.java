package com.wj.editimg.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.Gson;
import com.wj.editimg.bean.labels;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the label list from assets and draws a view into a bitmap.
 */
public class AssetsUitl {
    private static final AssetsUitl INSTANCE = new AssetsUitl();

    public static AssetsUitl getInstance() {
        return INSTANCE;
    }

    public labels getLabels(Context context) {
        try (Reader in = new InputStreamReader(context.getAssets().open("labels/labels.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, labels.class);
        } catch (IOException e) {
            throw new IllegalStateException("assets/labels/labels.json", e);
        }
    }

    /**
     * The view as it is drawn now, or null while it has no size.
     */
    public Bitmap getBitmapByView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
