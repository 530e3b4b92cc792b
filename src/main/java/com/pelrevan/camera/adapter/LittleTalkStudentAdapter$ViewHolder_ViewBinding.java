/*
 * Binds the student row holder's avatar, check box and name by resource id through Butter Knife's
 * Utils; a missing or wrongly typed view throws during construction. unbind nulls those fields and
 * the target reference, so it works once, and a second call throws IllegalStateException.
 */
package com.pelrevan.camera.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.RoundImageView;

public class LittleTalkStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LittleTalkStudentAdapter.ViewHolder target;

  @UiThread
  public LittleTalkStudentAdapter$ViewHolder_ViewBinding(LittleTalkStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.Img_icon, "field 'mImgIcon'", RoundImageView.class);
    target.mCkState = Utils.findRequiredViewAsType(source, R.id.Ck_state, "field 'mCkState'", CheckBox.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleTalkStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mCkState = null;
    target.mTvName = null;
  }
}
