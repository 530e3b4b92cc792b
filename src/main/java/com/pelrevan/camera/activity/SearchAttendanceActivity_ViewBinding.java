/*
 * Wires SearchAttendanceActivity's mLLSearch field to the LL_search view on bind and clears it
 * again on unbind.
 */
package com.pelrevan.camera.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.Search_Linear;

public class SearchAttendanceActivity_ViewBinding implements Unbinder {
  private SearchAttendanceActivity target;

  @UiThread
  public SearchAttendanceActivity_ViewBinding(SearchAttendanceActivity target) {
    // Looks the view up from the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAttendanceActivity_ViewBinding(SearchAttendanceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the source view or the view found is not a Search_Linear.
    target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.LL_search, "field 'mLLSearch'", Search_Linear.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAttendanceActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLSearch = null;
  }
}
