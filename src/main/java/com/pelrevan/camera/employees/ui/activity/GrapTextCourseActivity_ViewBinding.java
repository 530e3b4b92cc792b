/*
 * ButterKnife binding for GrapTextCourseActivity. The constructor looks up seven required views by
 * id and casts them into the activity's fields. It then gives the back, collect and share buttons
 * one debouncing listener each, which forwards to onViewClicked. unbind clears those fields and
 * the three listeners, and may run only once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class GrapTextCourseActivity_ViewBinding implements Unbinder {
  private GrapTextCourseActivity target;

  /**
   * Keeps the three clickable views so unbind can detach their listeners; its size has to match
   * the ids array.
   */
  private final View[] clicked = new View[3];

  @UiThread
  public GrapTextCourseActivity_ViewBinding(final GrapTextCourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted field name appears in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    // This field is looked up and cast as a ListView.
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", ListView.class);
    target.iv_course_share = Utils.findRequiredViewAsType(source, R.id.iv_course_share, "field 'iv_course_share'", ImageView.class);
    target.iv_course_collect = Utils.findRequiredViewAsType(source, R.id.iv_course_collect, "field 'iv_course_collect'", ImageView.class);
    target.rl_doc_not_allow_look = Utils.findRequiredViewAsType(source, R.id.rl_doc_not_allow_look, "field 'rl_doc_not_allow_look'", RelativeLayout.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    // Array order fills clicked; an extra id here without enlarging clicked would throw
    // ArrayIndexOutOfBoundsException.
    int[] ids = {R.id.iv_back, R.id.iv_course_collect, R.id.iv_course_share};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, so a
      // quick double tap calls onViewClicked once.
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three buttons share this method, which tells them apart by the view passed in.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    GrapTextCourseActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees null.
    this.target = null;

    target.iv_back = null;
    target.tv_course_title = null;
    target.web_modular_webview = null;
    target.iv_course_share = null;
    target.iv_course_collect = null;
    target.rl_doc_not_allow_look = null;
    target.tv_retry = null;

    for (View view : clicked) {
      view.setOnClickListener(null);
    }
  }
}
