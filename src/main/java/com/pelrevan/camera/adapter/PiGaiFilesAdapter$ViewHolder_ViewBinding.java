/*
 * Binds and unbinds the four views of a PiGaiFilesAdapter.ViewHolder. The constructor finds each
 * view in source by id and stores it in the matching holder field; findRequiredViewAsType fails if
 * a view is missing or of another type. unbind nulls those fields and the target, so it can run
 * only once.
 */
package com.pelrevan.camera.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

import pl.droidsonroids.gif.GifImageView;

public class PiGaiFilesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PiGaiFilesAdapter.ViewHolder target;

  @UiThread
  public PiGaiFilesAdapter$ViewHolder_ViewBinding(PiGaiFilesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvGridViewItem = Utils.findRequiredViewAsType(source, R.id.iv_gridView_item, "field 'mIvGridViewItem'", GifImageView.class);
    target.mIvGridViewOnther = Utils.findRequiredViewAsType(source, R.id.iv_gridView_onther, "field 'mIvGridViewOnther'", ImageView.class);
    target.mFlGridViewOnther = Utils.findRequiredViewAsType(source, R.id.fl_gridView_onther, "field 'mFlGridViewOnther'", FrameLayout.class);
    target.mIvSubmitPhotoClose = Utils.findRequiredViewAsType(source, R.id.iv_submit_photo_close, "field 'mIvSubmitPhotoClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiGaiFilesAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGridViewItem = null;
    target.mIvGridViewOnther = null;
    target.mFlGridViewOnther = null;
    target.mIvSubmitPhotoClose = null;
  }
}
