/*
 * Butter Knife binding for Video2CourseActivity: the constructor looks up seven views under a root
 * view and assigns them to the activity's fields, and unbind clears them again. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class Video2CourseActivity_ViewBinding implements Unbinder {
  private Video2CourseActivity target;

  @UiThread
  public Video2CourseActivity_ViewBinding(Video2CourseActivity target) {
    // The activity must already have its content view set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Video2CourseActivity_ViewBinding(Video2CourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
    target.tv_nofile = Utils.findRequiredViewAsType(source, R.id.tv_nofile, "field 'tv_nofile'", RelativeLayout.class);
    target.iv_nofile_back = Utils.findRequiredViewAsType(source, R.id.iv_nofile_back, "field 'iv_nofile_back'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_doc_not_allow_look = Utils.findRequiredViewAsType(source, R.id.rl_doc_not_allow_look, "field 'rl_doc_not_allow_look'", RelativeLayout.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    target.lv_course_list = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'lv_course_list'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video2CourseActivity target = this.target;
    // unbind works only once: the target is nulled first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected together with the activity.
    target.videoContainer = null;
    target.tv_nofile = null;
    target.iv_nofile_back = null;
    target.iv_back = null;
    target.rl_doc_not_allow_look = null;
    target.tv_retry = null;
    target.lv_course_list = null;
  }
}
