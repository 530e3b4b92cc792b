/*
 * Binds the two view fields of MainClassifyAdapter.ViewHolder by id and clears them again on
 * unbind. The constructor looks up each view through Utils.findRequiredViewAsType, which fails
 * when a view is missing or of the wrong type. unbind nulls both fields and the stored target, so
 * a second unbind throws IllegalStateException.
 */
package com.pelrevan.camera.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class MainClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MainClassifyAdapter.ViewHolder target;

    @UiThread
    public MainClassifyAdapter$ViewHolder_ViewBinding(MainClassifyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.Tv_className, "field 'mTvClassName'", TextView.class);
        target.mImgRightarrow = Utils.findRequiredViewAsType(source, R.id.Img_rightarrow, "field 'mImgRightarrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainClassifyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvClassName = null;
        target.mImgRightarrow = null;
    }
}
