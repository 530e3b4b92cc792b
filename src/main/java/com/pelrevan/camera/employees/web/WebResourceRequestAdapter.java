/*
 * Wraps an X5 request so code written for android.webkit can read it. Each getter forwards to the
 * wrapped request at call time and stores nothing itself.
 */
package com.pelrevan.camera.employees.web;

import android.net.Uri;

import java.util.Map;

/**
 * An X5 WebView's request seen as a system WebView request (what the page cache library reads).
 */
public class WebResourceRequestAdapter implements android.webkit.WebResourceRequest {
    private final com.tencent.smtt.export.external.interfaces.WebResourceRequest request;

    private WebResourceRequestAdapter(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        this.request = request;
    }

    /**
     * Wraps without reading any value, so the returned adapter reflects the X5 request whenever it
     * is queried.
     */
    public static WebResourceRequestAdapter adapter(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        return new WebResourceRequestAdapter(request);
    }

    @Override
    public Uri getUrl() {
        return request.getUrl();
    }

    @Override
    public boolean isForMainFrame() {
        return request.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return request.isRedirect();
    }

    @Override
    public boolean hasGesture() {
        return request.hasGesture();
    }

    @Override
    public String getMethod() {
        return request.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return request.getRequestHeaders();
    }
}
