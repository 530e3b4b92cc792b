/*
 * Sends web pages, pictures and text to WeChat through its open SDK, either to a chat
 * (WXSceneSession) or to moments (WXSceneTimeline). Each public method fixes the scene and the
 * thumbnail and passes them to sendWebPage or sendImage; shareText builds its text message itself.
 * The overloads that take a resource id add a JPEG thumbnail made by thumb, and the others send
 * without one. Every send creates a new IWXAPI and registers APP_ID before sendReq; nothing is
 * kept between sends.
 */
package com.pelrevan.camera.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelrevan.camera.myapplication.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page or a picture to a WeChat chat or to moments through the WeChat SDK. The app id is a
 * placeholder, as the app's other SDK ids are.
 */
public class WXAPI {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static void webWx(String url, String title, String description, String imageUrl) {
        sendWebPage(url, title, description, null, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * When thumb returns null, the page still goes out, only without a thumbnail.
     */
    public static void webWx(String url, String title, String description, int imageRes) {
        sendWebPage(url, title, description, thumb(imageRes), SendMessageToWX.Req.WXSceneSession);
    }

    public static void webTimeline(String url, String title, String description, String imageUrl) {
        sendWebPage(url, title, description, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void webTimeline(String url, String title, String description, int imageRes) {
        sendWebPage(url, title, description, thumb(imageRes), SendMessageToWX.Req.WXSceneTimeline);
    }

    /** A picture to a WeChat chat. */
    public static void webImage(Bitmap bitmap) {
        sendImage(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /** A picture to WeChat moments. */
    public static void webImagepyq(Bitmap bitmap) {
        sendImage(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void sendImage(Bitmap bitmap, int scene) {
        // The API object is built and registered anew on each call, so a send does not depend on
        // any earlier one.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), APP_ID, true);
        api.registerApp(APP_ID);
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is a prefix followed by the current time in milliseconds, so two sends
        // in the same millisecond get the same value.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * A plain text message to a WeChat chat.
     */
    public static void shareText(String text) {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), APP_ID, true);
        api.registerApp(APP_ID);
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage message = new WXMediaMessage(textObject);
        // The text is set both on the text object and as the message description.
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static void sendWebPage(String url, String title, String description, byte[] thumb, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), APP_ID, true);
        api.registerApp(APP_ID);
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        // thumb may be null here, in which case the message carries no thumbnail.
        message.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The picture as a small JPEG thumbnail, null when it cannot be decoded.
     */
    private static byte[] thumb(int imageRes) {
        // decodeResource gives null when the resource cannot be decoded as a bitmap, and then no
        // thumbnail is built.
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), imageRes);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Scaled to exactly 120x120 whatever the source's shape, so a non-square picture is
        // stretched; JPEG quality 80 keeps the bytes small.
        Bitmap.createScaledBitmap(bitmap, 120, 120, true).compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
