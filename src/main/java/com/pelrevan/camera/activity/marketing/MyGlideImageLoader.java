/*
 * Implements the tilibrary ImageLoader on Glide: loadSource preloads a URL as a bitmap, writes it
 * as a JPEG into the TransGlide folder under the app cache dir and reports success or failure to a
 * SourceCallback. getCache later finds that file by the URL's last path segment. callbackMap keeps
 * each pending callback, keyed by URL, until its request finishes. clearCache clears Glide's
 * memory cache at once, then its disk cache and the TransGlide folder on a background thread.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hitomi.tilibrary.loader.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MyGlideImageLoader implements ImageLoader {

    private static final String CACHE_DIR = "TransGlide";

    private Context context;
    /**
     * A second loadSource for the same URL replaces the earlier callback; the entry is removed
     * once the request finishes.
     */
    private Map<String, SourceCallback> callbackMap;

    private MyGlideImageLoader(Context context) {
        this.context = context;
        callbackMap = new HashMap<>();
    }

    /**
     * Each call builds a new loader with its own empty callback map.
     */
    public static MyGlideImageLoader with(Context context) {
        return new MyGlideImageLoader(context);
    }

    @Override
    public void loadSource(final String imageUrl, final SourceCallback callback) {
        // The callback is stored and told onStart before the request begins.
        callbackMap.put(imageUrl, callback);
        if (callback != null) callback.onStart();

        // asBitmap with preload fetches and decodes the image without a view target; the listener
        // carries the result out.
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // The failure path reads the callback from the map by URL, so it reaches
                        // the most recently registered callback for that URL.
                        SourceCallback sourceCallback = callbackMap.get(imageUrl);
                        // 0: 加载失败
                        if (sourceCallback != null) sourceCallback.onDelivered(0, null);
                        callbackMap.remove(imageUrl); // 回调后移除引用
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // 1: 加载成功
                        if (callback != null) callback.onDelivered(1,
                                bitmapToFile(resource, new File(getCacheDir(), getFileName(imageUrl)).getPath()));
                        // Each success writes to a file in the cache dir named after the URL, where
                        // getCache looks for it. A failed write still reports 1, with a null file.
                        callbackMap.remove(imageUrl); // 回调后移除引用
                        // Returning false keeps Glide's default handling after this listener.
                        return false;
                    }
                })
                .preload();
    }

    @Override
    public File getCache(String imageUrl) {
        // Two URLs ending in the same last segment share one cache file.
        File file = new File(getCacheDir(), getFileName(imageUrl));
        if (!file.exists()) {
            return null;
        }
        return file;
    }

    @Override
    public void clearCache() {
        // The memory cache is cleared on the calling thread; Glide requires clearDiskCache to run
        // off the main thread, hence the new thread.
        Glide.get(context).clearMemory();

        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
                FileUtils.delete(getCacheDir());
            }
        }).start();
    }

    @Override
    public File getCacheDir() {
        // The folder is created on first use, so callers get the TransGlide path whether or not it
        // existed.
        File file = new File(context.getCacheDir(), CACHE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private String getFileName(String url) {
        String[] strings;
        if (url.contains("/")) {
            strings = url.split("/");
            url = strings[strings.length - 1];
        }
        return url;
    }

    //位图转文件
    public File bitmapToFile( Bitmap bitmap, String path){
        // Overwrites any file at the path with a quality-100 JPEG; the stream is closed by
        // try-with-resources, and an IOException returns null.
        File file = new File(path);
        //将bitmap位图保存到设备中
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
