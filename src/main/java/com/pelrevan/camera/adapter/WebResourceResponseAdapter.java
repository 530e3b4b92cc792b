package com.pelrevan.camera.adapter;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/**
 * Turns the web cache interceptor's android.webkit response into the X5 WebView's; no response stays none.
 */
public class WebResourceResponseAdapter {

    public static WebResourceResponse adapter(android.webkit.WebResourceResponse response) {
        if (response == null) {
            return null;
        }
        return new WebResourceResponse(response.getMimeType(), response.getEncoding(), response.getStatusCode(),
                response.getReasonPhrase(), response.getResponseHeaders(), response.getData());
    }
}
