/*
 * Full-screen popup that, once created, loads the image at url through GlideUtils into a
 * PhotoView. The url is read only in onCreate, so a change made before the popup is shown still
 * takes effect.
 */
package com.pelrevan.camera.activity.cloud.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bm.library.PhotoView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.utils.GlideUtils;

public class ImagePreviewPop extends FullScreenPopupView {
    public String url;

    public ImagePreviewPop(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PhotoView viewById = findViewById(R.id.iv);
        // Enables the PhotoView before the image is loaded into it.
        viewById.enable();
        GlideUtils.load(getContext(),url).into(viewById);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.iamge_preview_pop;
    }
}
