/*
 * Adapts the photo-picker library's ImageEngine contract to Glide and shares one lazily created
 * instance. Each of the three load methods passes the path straight to Glide, so GIFs are not
 * forced into a static or animated mode here. getCacheBitmap does no loading and returns null.
 */
package com.pelrevan.camera.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/***
 * 在这里加载图片
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    /**
     * Lazily builds the single instance. The second null check inside the lock stops two threads
     * that both passed the first check from each creating an object.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an engine.
     */
    private GlideEngine() {
    }

    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        Glide.with(context).load(photoPath).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {
        Glide.with(context).load(gifPath).into(imageView);
    }

    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {
        Glide.with(context).load(gifPath).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, String path, int maxWidth, int maxHeight) throws Exception {
        //这里可以不用实现
        return null;
    }

}
