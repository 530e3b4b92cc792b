/*
 * A RecyclerView view holder that caches its child views by id and offers chainable setters for
 * text, visibility, images, backgrounds and text color. Each setter finds its target through
 * getView, which checks a SparseArray first and only falls back to findViewById on a miss, so
 * later binds of a recycled holder skip searching the view tree. Every setter returns the holder
 * itself, so calls can be chained in one expression.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.zhouyou.http.EasyHttp;

public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child view found for it, filled lazily by getView and kept for the
     * life of the holder.
     */
    private SparseArray<View> mViews;

    public ViewHolder(View itemView) {

        super(itemView);
        mViews = new SparseArray<>();
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        if (view != null) {
            // Null or empty text writes an empty string, so a recycled row never keeps the
            // previous row's text.
            if (TextUtils.isEmpty(text)) {
                view.setText("");
            } else {
                view.setText(text);
            }
        }
        return this;
    }

    public ViewHolder setText(int viewId, int strId) {
        setText(viewId, itemView.getContext().getResources().getString(strId));
        return this;
    }

    /**
     * The cast is unchecked: the caller picks T, and a wrong type fails with ClassCastException at
     * the caller's assignment. A missing id stores null, and since get then returns null again,
     * the lookup is repeated on each call.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setViewVisibility(int viewId, int visibility) {
        View view = getView(viewId);

        view.setVisibility(visibility);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImage(int viewId, String imgUrl) {
        // An empty URL returns without touching the view, so the ImageView keeps whatever drawable
        // it already had.
        if (TextUtils.isEmpty(imgUrl)) {
            return this;
        }
        ImageView imageView = getView(viewId);
        if (imageView == null) {
            return this;
        }

        // The URL is appended to EasyHttp's base URL, so imgUrl is expected to be a relative path;
        // the same drawable is shown while loading and on failure.
        GlideUtils
                .load(imageView.getContext(), EasyHttp.getBaseUrl() + imgUrl)
                .placeholder(R.drawable.ic_no_school)
                .error(R.drawable.ic_no_school)
                .into(imageView);
        return this;
    }

    public ViewHolder setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int colorId) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(itemView.getContext().getResources().getColor(colorId));
        }
        return this;
    }

    /**
     * Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    public ViewHolder setTextColor(int viewId, String colorId) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(Color.parseColor(colorId));
        }
        return this;
    }
}
