/*
 * Builds Glide requests for strings, resource ids, files and URIs. For strings, a relative path is
 * resolved against the HTTP client's base URL, paths under "uploads" or "static" are moved onto
 * the CDN host, and a referer header is attached. loadHeaderIcon and loadHttpPic build on load:
 * SVG avatars go to SvgUtils, and everything else gets GIF or bitmap mode, a center crop and the
 * default portrait for placeholder and error.
 */
package com.pelrevan.camera.Util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.pelrevan.camera.R;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.io.File;

public class GlideUtils {

    public static DrawableTypeRequest load(Context context, String url) {
        // A destroyed Activity is swapped for the application context so the request isn't tied to
        // it; in that case the url is loaded without prefixing, CDN rewriting or header.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return Glide.with(MyApplication.getInstance().getApplicationContext()).load(url);
        }
        String aurl = url;
        // Paths not starting with "http" get the base URL prepended; a null url throws here.
        if (!aurl.startsWith("http")) {
            aurl = EasyHttp.getBaseUrl() + aurl;
        }
        String[] urls = aurl.split("/");
        // After prefixing, this branch is taken only when the base URL itself doesn't start with
        // "http".
        if (aurl != null && !aurl.startsWith("http")) {
            return Glide.with(context).load(aurl);
        } else {
            if (urls.length > 3) {
                switch (urls[3]) {
                    case "uploads":
                    case "static": {
                        aurl = String.format("%s/%s", AppConstant.CDN, aurl.substring(aurl.indexOf(urls[3]), aurl.length()));
                        break;
                    }
                }
                Log.d("TAGDrawableTypeRequest", aurl + " " + urls[3] + " " + EasyHttp.getBaseUrl());
                // Any URL with at least one path segment is wrapped with a referer of base URL +
                // "/AndroidWXSJ/", whether or not it was rewritten.
                GlideUrl glideUrl = new GlideUrl(aurl, new LazyHeaders.Builder()
                        .addHeader("referer", String.format("%s/AndroidWXSJ/", EasyHttp.getBaseUrl()))
                        .build());
                return Glide.with(context).load(glideUrl);
            } else {
                return Glide.with(context).load(aurl);
            }
        }
    }

    public static DrawableTypeRequest load(Context context, int resourceId) {
        return Glide.with(context).load(resourceId);
    }

    public static DrawableTypeRequest load(Context context, File file) {
        return Glide.with(context).load(file);
    }

    public static DrawableTypeRequest load(Context context, Uri uri) {
        return Glide.with(context).load(uri);
    }

    public static void loadHeaderIcon(Context context, String url, ImageView imageView) {
        // The base URL is prepended unconditionally, so SVG avatars are expected as relative
        // paths.
        if (url.endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + url, imageView);
        } else {
            loadHttpPic(context, url, imageView);
        }
    }


    public static void loadHttpPic(Context context, String url, ImageView imageView) {
        DrawableTypeRequest requst = load(context, url.startsWith("http") ? url : EasyHttp.getBaseUrl() + url);
        GenericRequestBuilder builder;
        // The suffix test uses the raw url, so a GIF URL carrying a query string takes the bitmap
        // branch.
        if (url.endsWith("gif")) {
            //加载gif图片需要强制使用asGif()
            builder = requst.asGif().centerCrop(); //按样式截图
        } else {
            //其他格式
            builder = requst.asBitmap().centerCrop(); //按样式截图
        }
        builder.placeholder(R.drawable.bg_default_portrait) //默认图片
                .error(R.drawable.bg_default_portrait)       //错误图片
                .into(imageView);
    }
}
