/*
 * Applies one fixed set of web settings to a Tencent X5 WebView, and passes page resets to
 * GloableWebUtils' imgReset; initWebViewSettings only forwards to initTCWebViewSettings.
 */
package com.pelrevan.camera.Util;

import android.annotation.SuppressLint;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * GloableWebUtils' settings, cookie, headers and page reset, extended to the X5 (TBS) WebView.
 */
public class X5Util extends GloableWebUtils {

    /** The settings GloableWebUtils gives a system WebView, for an X5 WebView. */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initTCWebViewSettings(WebView webview) {
        // A null view or null settings object leaves nothing changed.
        if (webview == null) return;
        WebSettings webSettings = webview.getSettings();
        if (webSettings == null) return;
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);
        // SINGLE_COLUMN lays content out to fit the view's width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(false);
        // A wide viewport with overview mode loads the page zoomed out to fit the screen, and zoom
        // is turned off above.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMixedContentMode(0);
    }

    public static void initWebViewSettings(WebView webview) {
        initTCWebViewSettings(webview);
    }

    public static void imgTCReset(WebView webview) {
        imgReset(webview);
    }
}
