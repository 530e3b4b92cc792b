/*
 * Supplies images to the XPopup image viewer. loadImage draws String sources that end in "svg"
 * through SvgUtils and every other String as a bitmap through GlideUtils, and it ignores sources
 * that are not Strings. getImageFile downloads the full-size original through Glide and returns
 * that file, or null if the download fails.
 */
package com.pelrevan.camera.Util.enlarge;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;

import java.io.File;

public class LargeImgLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
        if(url instanceof String) {
            String thumb = (String) url;
            // The suffix check is case-sensitive, so "a.SVG" is loaded through Glide instead of
            // SvgUtils.
            if (thumb.endsWith("svg")) {
                //显示svg
                SvgUtils.getdownloadsvgstr(thumb, imageView);

            } else {
                GlideUtils.load(imageView.getContext(),  thumb).asBitmap().into(imageView);
            }
        }


    }

    // 必须返回原始图片文件，不可以返回压缩文件
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        try {
            // get() blocks until the download finishes, so this must run off the main thread. Any
            // failure leaves file null.
            file = Glide.with(context).load(uri).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
