package com.pelrevan.camera.customview;

/**
 * The picture loader these screens hand to EasyPhotos: the app's Util.GlideEngine.
 */
public class GlideEngine {

    public static com.pelrevan.camera.Util.GlideEngine getInstance() {
        return com.pelrevan.camera.Util.GlideEngine.getInstance();
    }
}
