package com.pelrevan.camera.Util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Opens PictureSelector's album picker; the picked files come back to the activity's
 * onActivityResult with PictureConfig.CHOOSE_REQUEST (188).
 */
public class ChooseUtils {

    /**
     * Pictures and videos, at most maxSelectNum, to attach to a live or courseware.
     */
    public static void ChooseCreateLive(Activity activity, int maxSelectNum, int spanCount) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GLIDE)
                .maxSelectNum(maxSelectNum)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .imageSpanCount(spanCount)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Files of one kind (PictureMimeType.ofImage() or ofVideo()), at most maxSelectNum, with the
     * camera entry when isCamera, starting from the files already picked.
     */
    public static void ChooseConfigActivity(Activity activity, int mimeType, int maxSelectNum, boolean isCamera,
                                            List<LocalMedia> selected, int spanCount) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GLIDE)
                .maxSelectNum(maxSelectNum)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .imageSpanCount(spanCount)
                .isCamera(isCamera)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Pictures cropped to ratioX:ratioY, at most maxSelectNum, with the camera entry when isCamera
     * and compressed when isCompress.
     */
    public static void ChooseActivityCutRatio(Activity activity, int mimeType, int maxSelectNum, boolean isCamera,
                                              boolean isCompress, List<LocalMedia> selected, int spanCount,
                                              int ratioX, int ratioY) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GLIDE)
                .maxSelectNum(maxSelectNum)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .imageSpanCount(spanCount)
                .isCamera(isCamera)
                .isCompress(isCompress)
                .isEnableCrop(true)
                .withAspectRatio(ratioX, ratioY)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One video for a card or a page's video input.
     */
    public static void ChooseCardVideo(Activity activity, List<LocalMedia> selected, int spanCount) {
        ChooseConfigActivity(activity, PictureMimeType.ofVideo(), 1, false, selected, spanCount);
    }

    /**
     * PictureSelector shows the album's pictures through an image engine; this one loads them with
     * Glide.
     */
    private static final ImageEngine GLIDE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            GlideUtils.load(context, url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                              OnImageCompleteCallback callback) {
            GlideUtils.load(context, url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            GlideUtils.load(context, url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            GlideUtils.load(context, url).centerCrop().into(imageView);
        }
    };

    /**
     * Videos, at most maxSelectNum, with the camera entry when isCamera, for a dynamic.
     */
    public static void ChooseDynamicVideo(Activity activity, int mimeType, int maxSelectNum, boolean isCamera,
                                          List<LocalMedia> selected, int spanCount) {
        ChooseConfigActivity(activity, mimeType, maxSelectNum, isCamera, selected, spanCount);
    }

    /**
     * Shoots one video with the camera; it comes back like a picked file.
     */
    public static void CameraShoot(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Files of one kind, at most maxSelectNum, with the camera entry when isCamera, compressed
     * when isCompress, cropped when isCrop.
     */
    public static void ChooseConfigActivityWithCamerawithCompress(Activity activity, int mimeType, int maxSelectNum,
                                                                  boolean isCamera, boolean isCompress, boolean isCrop,
                                                                  List<LocalMedia> selected, int spanCount) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GLIDE)
                .maxSelectNum(maxSelectNum)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .imageSpanCount(spanCount)
                .isCamera(isCamera)
                .isCompress(isCompress)
                .isEnableCrop(isCrop)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
