/*
 * Data-binding adapters that load images into an ImageView with GlideUtils and a default
 * placeholder and error image. The "iconUrl" attribute accepts either a path string or a drawable
 * resource id, and the binding picks the overload by the type of the bound value. The "loadUrl"
 * attribute accepts only strings. Paths not starting with "http" are prefixed with the EasyHttp
 * base URL.
 */
package com.pelrevan.camera.Util.mvvmutils;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.zhouyou.http.EasyHttp;

/**
 * @objectName DataBinding
 */
public class ImageLoadViewModel {

    /**
     * 加载图片
     *
     * @param iconView 控件
     * @param iconUrl  图片地址
     */
    @BindingAdapter("iconUrl")
    public static void loadIconUrl(ImageView iconView, String iconUrl) {
        // SVG paths are always joined to the base URL and handed to SvgUtils, unlike the gif and
        // bitmap branches.
        if (!TextUtils.isEmpty(iconUrl) && iconUrl.endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + iconUrl, iconView);
        } else if (!TextUtils.isEmpty(iconUrl) && iconUrl.endsWith("gif")) {
            // "img/a.gif" becomes the base URL followed by "img/a.gif"; a path beginning with
            // "http" is used as given.
            GlideUtils.load(iconView.getContext(), (!iconUrl.startsWith("http") ? EasyHttp.getBaseUrl() : "") + iconUrl)
                    .asGif()
                    .centerCrop()
                    .placeholder(R.drawable.bg_default_portrait)
                    .error(R.drawable.bg_default_portrait)
                    .into(iconView);
        } else if (!TextUtils.isEmpty(iconUrl)) {
            GlideUtils.load(iconView.getContext(), (!iconUrl.startsWith("http") ? EasyHttp.getBaseUrl() : "") + iconUrl)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.bg_default_portrait)
                    .error(R.drawable.bg_default_portrait)
                    .into(iconView);
        } else {
            // An empty or null path still starts a load into the view with the portrait
            // placeholder and error images, instead of leaving the view untouched.
            GlideUtils.load(iconView.getContext(), "")
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.bg_default_portrait)
                    .error(R.drawable.bg_default_portrait)
                    .into(iconView);
        }
    }

    /**
     * 加载res图片
     *
     * @param iconView 控件
     * @param resId    本地图片
     */
    @BindingAdapter("iconUrl")
    public static void loadIconUrl(ImageView iconView, int resId) {
        GlideUtils.load(iconView.getContext(), resId)
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.bg_default_portrait)
                .error(R.drawable.bg_default_portrait)
                .into(iconView);
    }

    /**
     * 加载URL图片
     *
     * @param iconView 控件
     * @param iconUrl  图片地址
     */
    @BindingAdapter("loadUrl")
    public static void loadImgUrl(ImageView iconView, String iconUrl) {
        // Unlike iconUrl, an empty or null path does nothing here, so the view keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(iconUrl)) {
            GlideUtils.load(iconView.getContext(), (!iconUrl.startsWith("http") ? EasyHttp.getBaseUrl() : "") + iconUrl)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.icon_img_default)
                    .error(R.drawable.icon_img_default)
                    .into(iconView);
        }
    }
}
