package com.pelrevan.camera.employees.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebChromeClient that hands a page's file-input requests to the screen, which picks the files
 * and answers through the given callback.
 */
public class ZpWebChromeClient extends WebChromeClient {
    private OpenFileChooserCallBack openFileChooserCallBack;

    public interface OpenFileChooserCallBack {
        /** The old (before Android 5) form of the request: one file. */
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }

    public void setOpenFileChooserCallBack(OpenFileChooserCallBack openFileChooserCallBack) {
        this.openFileChooserCallBack = openFileChooserCallBack;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (openFileChooserCallBack == null) {
            return false;
        }
        openFileChooserCallBack.showFileChooserCallBack(filePathCallback, fileChooserParams);
        return true;
    }
}
