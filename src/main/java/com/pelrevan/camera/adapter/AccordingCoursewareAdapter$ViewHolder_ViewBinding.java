/*
 * Connects the eight views of AccordingCoursewareAdapter.ViewHolder to their layout ids when
 * constructed, and clears them again in unbind. The constructor is marked to run on the UI thread.
 * It resolves each view from the source view by id and type and assigns it straight into the
 * holder's fields. unbind can succeed once only, because it drops its reference to the holder
 * before clearing the fields.
 */
package com.pelrevan.camera.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class AccordingCoursewareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccordingCoursewareAdapter.ViewHolder target;

  @UiThread
  public AccordingCoursewareAdapter$ViewHolder_ViewBinding(AccordingCoursewareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be present and the view to have the stated type, otherwise
    // Butterknife throws. The quoted field name appears in that error message.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.Img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvCourseWareName = Utils.findRequiredViewAsType(source, R.id.Tv_courseWareName, "field 'mTvCourseWareName'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.Tv_courseName, "field 'mTvCourseName'", TextView.class);
    target.mTvSignInNum = Utils.findRequiredViewAsType(source, R.id.Tv_signInNum, "field 'mTvSignInNum'", TextView.class);
    target.mTvSignNum = Utils.findRequiredViewAsType(source, R.id.Tv_signNum, "field 'mTvSignNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.Tv_percent, "field 'mTvPercent'", TextView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.Pb, "field 'mPb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccordingCoursewareAdapter.ViewHolder target = this.target;
    // Once target has been nulled below, any later unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvCourseWareName = null;
    target.mTvCourseName = null;
    target.mTvSignInNum = null;
    target.mTvSignNum = null;
    target.mTvTime = null;
    target.mTvPercent = null;
    target.mPb = null;
  }
}
