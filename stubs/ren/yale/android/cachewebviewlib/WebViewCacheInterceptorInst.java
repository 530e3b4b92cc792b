// Stand-in for CacheWebView's WebViewCacheInterceptorInst (ren.yale.android.cachewebviewlib): a pass-through; nothing is cached, so the WebView loads every request itself.
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    /** Returns null: no cached copy, the WebView fetches the URL. */
    public WebResourceResponse interceptRequest(String url) {
        return null;
    }

    /** Returns null: no cached copy, the WebView fetches the request. */
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }
}
