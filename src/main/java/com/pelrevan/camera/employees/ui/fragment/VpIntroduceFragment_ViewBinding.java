/*
 * Binds VpIntroduceFragment's three views from its inflated layout into the fragment's fields and
 * clears them again on unbind. Construction must come after the layout exists, and unbind must
 * come before the views are dropped.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.AnimatedExpandableListView;

/** ButterKnife binding for VpIntroduceFragment (written in ButterKnife's generated form). */
public class VpIntroduceFragment_ViewBinding implements Unbinder {
  private VpIntroduceFragment target;

  @UiThread
  public VpIntroduceFragment_ViewBinding(VpIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'listView'", AnimatedExpandableListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VpIntroduceFragment target = this.target;
    // A second unbind fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.iv_no_content = null;
    target.fl_lodding = null;
  }
}
