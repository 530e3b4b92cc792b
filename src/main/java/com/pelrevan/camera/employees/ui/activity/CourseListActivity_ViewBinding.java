/*
 * Connects CourseListActivity's five view fields to views found by id under a given root view, and
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root. Each lookup goes through Utils.findRequiredViewAsType, which receives the field
 * name for its error message. unbind may run only once: it drops the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    // This form is for an activity whose content view is already set, so the views can be found
    // under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'listView'", ExpandableListView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.tv_add_course = Utils.findRequiredViewAsType(source, R.id.tv_add_course, "field 'tv_add_course'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tb_title_bar = null;
    target.iv_no_content = null;
    target.tv_add_course = null;
    target.fl_lodding = null;
  }
}
