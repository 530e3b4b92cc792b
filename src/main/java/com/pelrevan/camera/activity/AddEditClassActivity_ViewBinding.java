/*
 * Binds AddEditClassActivity's progress FrameLayout to its mFlProgress field and clears that field
 * on unbind. The one-argument constructor searches the window's decor view, and the other searches
 * the view it is given.
 */
package com.pelrevan.camera.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class AddEditClassActivity_ViewBinding implements Unbinder {
  private AddEditClassActivity target;

  @UiThread
  public AddEditClassActivity_ViewBinding(AddEditClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditClassActivity_ViewBinding(AddEditClassActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a FrameLayout.
    target.mFlProgress = Utils.findRequiredViewAsType(source, R.id.Fl_progress, "field 'mFlProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditClassActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlProgress = null;
  }
}
