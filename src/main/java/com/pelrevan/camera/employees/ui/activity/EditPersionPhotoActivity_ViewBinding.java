/*
 * Wires the photo-edit screen's layout to its activity. The constructor binds the portrait
 * ImageView to the activity's field. It also gives the surrounding container a debounced click
 * listener that calls the no-argument onViewClicked(), so the clicked view is discarded. unbind()
 * may run once; it nulls the field and detaches the listener.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class EditPersionPhotoActivity_ViewBinding implements Unbinder {
  private EditPersionPhotoActivity target;

  /**
   * The container is not an activity field; it is kept here only so unbind() can remove its
   * listener.
   */
  private View llPhotoUpdatePortraitView;

  @UiThread
  public EditPersionPhotoActivity_ViewBinding(EditPersionPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersionPhotoActivity_ViewBinding(final EditPersionPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.iv_photo_update_portrait = Utils.findRequiredViewAsType(source, R.id.iv_photo_update_portrait, "field 'iv_photo_update_portrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_photo_update_portrait, "method 'onViewClicked'");
    llPhotoUpdatePortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersionPhotoActivity target = this.target;
    // target is nulled right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_photo_update_portrait = null;

    llPhotoUpdatePortraitView.setOnClickListener(null);
    llPhotoUpdatePortraitView = null;
  }
}
