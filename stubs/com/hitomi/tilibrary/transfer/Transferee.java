// Stand-in for Transferee (com.hitomi.tilibrary.transfer): a full-screen pager of images fetched through the config's ImageLoader.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.loader.ImageLoader;

import java.io.File;

public class Transferee implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss();
    }

    public interface OnTransfereeLongClickListener {
        void onLongClick(ImageView imageView, String imageUri, int position);
    }

    private final Context context;
    private TransferConfig config;
    private Dialog dialog;
    private OnTransfereeStateChangeListener stateListener;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void setOnTransfereeStateChangeListener(OnTransfereeStateChangeListener listener) {
        stateListener = listener;
    }

    /** The file the loader keeps for this URL, or null when it has none. */
    public File getImageFile(String imageUrl) {
        return config == null || config.imageLoader == null ? null : config.imageLoader.getCache(imageUrl);
    }

    public void show() {
        if (config == null || (dialog != null && dialog.isShowing())) {
            return;
        }
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(config.backgroundColor);
        ViewPager pager = new ViewPager(context);
        pager.setOffscreenPageLimit(Math.max(1, config.offscreenPageLimit));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView index = new TextView(context);
        index.setTextColor(0xffffffff);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.addView(index, indexParams);
        index.setVisibility(config.indexIndicator != null ? View.VISIBLE : View.GONE);
        pager.setAdapter(new Pages());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + config.sourceUrlList.size());
            }
        });
        int start = Math.max(0, Math.min(config.nowThumbnailIndex, config.sourceUrlList.size() - 1));
        pager.setCurrentItem(start, false);
        index.setText((start + 1) + "/" + config.sourceUrlList.size());
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setOnShowListener(this);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void destroy() {
        dismiss();
        dialog = null;
    }

    @Override
    public void onShow(DialogInterface d) {
        if (stateListener != null) stateListener.onShow();
    }

    @Override
    public void onDismiss(DialogInterface d) {
        if (stateListener != null) stateListener.onDismiss();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return config.sourceUrlList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(context);
            final ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (config.missPlaceHolder != 0) image.setImageResource(config.missPlaceHolder);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final ProgressBar progress = new ProgressBar(context);
            progress.setVisibility(View.GONE);
            page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            final String url = config.sourceUrlList.get(position);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            image.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (config.longClickListener != null) config.longClickListener.onLongClick(image, url, position);
                    return true;
                }
            });
            if (config.imageLoader != null) {
                config.imageLoader.loadSource(url, new ImageLoader.SourceCallback() {
                    @Override
                    public void onStart() {
                        if (config.progressIndicator != null) progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDelivered(int status, File source) {
                        progress.setVisibility(View.GONE);
                        if (status == ImageLoader.STATUS_DISPLAY_SUCCESS && source != null) {
                            image.setImageBitmap(BitmapFactory.decodeFile(source.getAbsolutePath()));
                        } else if (config.errorPlaceHolder != 0) {
                            image.setImageResource(config.errorPlaceHolder);
                        }
                    }
                });
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
