/*
 * Routes each file-input request from a WebView to one callback object given at construction. The
 * three openFileChooser overloads, which older WebViews call by name, all go to
 * openFileChooserCallBack with a single-Uri callback. onShowFileChooser goes to
 * openFileChooserCallBackAndroid5 with a Uri-array callback, and that method's boolean becomes the
 * answer to the WebView.
 */
package com.pelrevan.camera.Util.webUtils;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebChromeClient that hands a page's file inputs to its screen: the old openFileChooser calls
 * and onShowFileChooser (Android 5 and later).
 */
public class ReWebChomeClient extends WebChromeClient {

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                WebChromeClient.FileChooserParams fileChooserParams);
    }

    private final OpenFileChooserCallBack mOpenFileChooserCallBack;

    public ReWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    // called by WebView before Android 5 (not part of the public API)
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // With no accept type given, an empty string is passed in its place.
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, "");
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Per the WebView contract, false cancels the request, while true promises that
        // filePathCallback will be called later, with null to cancel.
        return mOpenFileChooserCallBack.openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
    }
}
