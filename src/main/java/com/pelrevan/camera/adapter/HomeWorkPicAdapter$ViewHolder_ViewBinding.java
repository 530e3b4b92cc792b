/*
 * Binds the picture, selection cover, edit icon and delete icon of an editable image row to
 * HomeWorkPicAdapter.ViewHolder. Each lookup throws if its id is absent, and unbind clears all
 * four fields once.
 */
package com.pelrevan.camera.adapter;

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

    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    // The cover is bound as a plain View with no type check; the adapter only toggles its
    // visibility.
    target.mViewCover = Utils.findRequiredView(source, R.id.View_cover, "field 'mViewCover'");
    target.mImgEdit = Utils.findRequiredViewAsType(source, R.id.Img_edit, "field 'mImgEdit'", ImageView.class);
    target.mImgDel = Utils.findRequiredViewAsType(source, R.id.Img_del, "field 'mImgDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkPicAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPic = null;
    target.mViewCover = null;
    target.mImgEdit = null;
    target.mImgDel = null;
  }
}
