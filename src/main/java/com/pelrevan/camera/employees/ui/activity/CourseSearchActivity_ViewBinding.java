/*
 * Binds the search layout view of a CourseSearchActivity to its mLLSearch field and clears it
 * again on unbind. Each unbinder serves one binding, since a second unbind call throws.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.customview.Search_Linear;

public class CourseSearchActivity_ViewBinding implements Unbinder {
  private CourseSearchActivity target;

  @UiThread
  public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchActivity_ViewBinding(CourseSearchActivity target, View source) {
    this.target = target;

    target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.LL_search, "field 'mLLSearch'", Search_Linear.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSearchActivity target = this.target;
    // A cleared target marks this unbinder as spent, so calling unbind twice fails loudly instead
    // of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLSearch = null;
  }
}
