/*
 * Wires the four views of a HomeWorkPicAdapter row into its ViewHolder fields and clears them
 * again. The constructor looks up each view by id in the row's root. unbind nulls the same fields
 * and may run only once per binding.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class HomeWorkPicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeWorkPicAdapter.ViewHolder target;

    @UiThread
    public HomeWorkPicAdapter$ViewHolder_ViewBinding(HomeWorkPicAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout, naming the field in the
        // message. The cover is kept as a plain View.
        target.mImgPic = Utils.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
        target.mViewCover = Utils.findRequiredView(source, R.id.View_cover, "field 'mViewCover'");
        target.mImgEdit = Utils.findRequiredViewAsType(source, R.id.Img_edit, "field 'mImgEdit'", ImageView.class);
        target.mImgDel = Utils.findRequiredViewAsType(source, R.id.Img_del, "field 'mImgDel'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeWorkPicAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgPic = null;
        target.mViewCover = null;
        target.mImgEdit = null;
        target.mImgDel = null;

    }
}
