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
 * Shares to Weibo through the Weibo SDK. The app key is a placeholder, as the app's other SDK
 * keys are.
 */
public class WbUtils {
    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private static final String SCOPE = "";

    private static IWBAPI api(Context context) {
        IWBAPI api = WBAPIFactory.createWBAPI(context);
        api.registerApp(context, new AuthInfo(context, APP_KEY, REDIRECT_URL, SCOPE));
        return api;
    }

    /**
     * A text post of the title and the link; the context must be an Activity.
     */
    public void share(Context context, String title, String link) {
        TextObject text = new TextObject();
        text.text = title + " " + link;
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = text;
        api(context).shareMessage((Activity) context, message, false);
    }

    /** A picture post. */
    public void sharePic(Activity activity, Bitmap bitmap) {
        ImageObject image = new ImageObject();
        image.setImageData(bitmap);
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.imageObject = image;
        api(activity).shareMessage(activity, message, false);
    }
}
