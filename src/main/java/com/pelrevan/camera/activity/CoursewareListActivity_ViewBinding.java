/*
 * Binds the ExpandableListView with id Ex_listView into a CoursewareListActivity's mExListView
 * field, and clears that field again in unbind. The one-argument constructor searches the
 * activity's whole decor view for the view.
 */
package com.pelrevan.camera.activity;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class CoursewareListActivity_ViewBinding implements Unbinder {
  private CoursewareListActivity target;

  @UiThread
  public CoursewareListActivity_ViewBinding(CoursewareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursewareListActivity_ViewBinding(CoursewareListActivity target, View source) {
    this.target = target;

    target.mExListView = Utils.findRequiredViewAsType(source, R.id.Ex_listView, "field 'mExListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursewareListActivity target = this.target;
    // A binding can be cleared only once, because the first call nulls target and any second call
    // then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExListView = null;
  }
}
