package com.pelrevan.camera.employees.web;

/**
 * A system WebView response (from the page cache library) handed to an X5 WebView; null stays
 * null, so the WebView loads the page itself.
 */
public class WebResourceResponseAdapter {

    public static com.tencent.smtt.export.external.interfaces.WebResourceResponse adapter(android.webkit.WebResourceResponse response) {
        if (response == null) {
            return null;
        }
        return new com.tencent.smtt.export.external.interfaces.WebResourceResponse(response.getMimeType(),
                response.getEncoding(), response.getStatusCode(), response.getReasonPhrase(),
                response.getResponseHeaders(), response.getData());
    }
}
