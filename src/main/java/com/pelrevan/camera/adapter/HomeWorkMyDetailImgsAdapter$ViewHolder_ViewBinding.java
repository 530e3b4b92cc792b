/*
 * Binds the picture and edit icon of an image row to HomeWorkMyDetailImgsAdapter.ViewHolder,
 * throwing if either id is missing, and clears both again in unbind.
 */
package com.pelrevan.camera.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class HomeWorkMyDetailImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeWorkMyDetailImgsAdapter.ViewHolder target;

  @UiThread
  public HomeWorkMyDetailImgsAdapter$ViewHolder_ViewBinding(
      HomeWorkMyDetailImgsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mImgEdit = Utils.findRequiredViewAsType(source, R.id.Img_edit, "field 'mImgEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkMyDetailImgsAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed, because the target nulled by the first call rejects a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping both view references lets the row's views be released.
    target.mImgPic = null;
    target.mImgEdit = null;
  }
}
