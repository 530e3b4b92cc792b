// Stand-in for com.lxj.xpopup.impl.ImageViewerPopupView (XPopup library): shows one picture full screen, zoomable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import com.pelrevan.camera.R;

public class ImageViewerPopupView extends FullScreenPopupView {

    private final ImageView mSrcView;
    private final Object mUrl;
    private final XPopupImageLoader mLoader;

    public ImageViewerPopupView(Context context, ImageView srcView, Object url, XPopupImageLoader loader) {
        super(context);
        mSrcView = srcView;
        mUrl = url;
        mLoader = loader;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_image_viewer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PhotoView photoView = findViewById(R.id.xpopup_pv);
        if (mSrcView != null) {
            photoView.setImageDrawable(mSrcView.getDrawable());
        }
        if (mLoader != null && mUrl != null) {
            // There is only one picture, so the position is always 0; XPopup's viewer can page
            // through a list of images.
            mLoader.loadImage(0, mUrl, photoView);
        }
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
