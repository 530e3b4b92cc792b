package com.pelrevan.camera.Util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

/**
 * Sharing to Weibo through its SDK.
 */
public class WbUtils {
    /** The app's Weibo key and redirect address (placeholders, like the other share ids). */
    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private static final String SCOPE = "";

    /** Shares the title and the link as a text post; the context must be an Activity. */
    public void share(Context context, String title, String link) {
        IWBAPI api = WBAPIFactory.createWBAPI(context);
        api.registerApp(context, new AuthInfo(context, APP_KEY, REDIRECT_URL, SCOPE));
        WeiboMultiMessage message = new WeiboMultiMessage();
        TextObject text = new TextObject();
        text.text = title + " " + link;
        message.textObject = text;
        api.shareMessage((Activity) context, message, false);
    }

    /** Shares a picture to Weibo. */
    public void sharePic(Activity activity, Bitmap bitmap) {
        IWBAPI api = WBAPIFactory.createWBAPI(activity);
        api.registerApp(activity, new AuthInfo(activity, APP_KEY, REDIRECT_URL, SCOPE));
        WeiboMultiMessage message = new WeiboMultiMessage();
        ImageObject image = new ImageObject();
        image.setImageData(bitmap);
        message.imageObject = image;
        api.shareMessage(activity, message, false);
    }
}
