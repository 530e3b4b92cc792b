package com.pelrevan.camera.adapter;

/**
 * The camera side's name for the app's employees.web.WebResourceRequestAdapter.
 */
public class WebResourceRequestAdapter {

    public static com.pelrevan.camera.employees.web.WebResourceRequestAdapter adapter(
            com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        return com.pelrevan.camera.employees.web.WebResourceRequestAdapter.adapter(request);
    }
}
