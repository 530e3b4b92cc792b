/*
 * Connects a PlayStatus2Cover to its inflated layout: the constructor looks up each view by id and
 * assigns it to the cover's matching field, and unbind sets those fields back to null. This is the
 * Unbinder that PlayStatus2Cover.onReceiverBind stores, so its unbind runs from onReceiverUnBind.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class PlayStatus2Cover_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; a null value marks the bindings as
   * cleared.
   */
  private PlayStatus2Cover target;

  @UiThread
  public PlayStatus2Cover_ViewBinding(PlayStatus2Cover target, View source) {
    this.target = target;

      // Each lookup fails at bind time if the layout lacks the id or the view is of another type,
      // so layout_play_status2_cover must contain all twelve views.
      target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mInfo'", TextView.class);
      target.mRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mRetry'", TextView.class);
      target.ll_bottom_tip_container_msg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tip_container_msg, "field 'll_bottom_tip_container_msg'", LinearLayout.class);

      target.tv_tip_title = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tv_tip_title'", TextView.class);

      target.ll_tip_day_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_day_container, "field 'll_tip_day_container'", LinearLayout.class);
      target.tv_tip_day_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_day_container, "field 'tv_tip_day_container'", TextView.class);
      target.ll_tip_time_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_time_container, "field 'll_tip_time_container'", LinearLayout.class);
      target.tv_tip_time_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_time_container, "field 'tv_tip_time_container'", TextView.class);
      target.ll_tip_branch_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_branch_container, "field 'll_tip_branch_container'", LinearLayout.class);
      target.tv_tip_branch_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_branch_container, "field 'tv_tip_branch_container'", TextView.class);
      target.ll_tip_second_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_second_container, "field 'll_tip_second_container'", LinearLayout.class);
      target.tv_tip_second_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_second_container, "field 'tv_tip_second_container'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayStatus2Cover target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any repeated call.
    this.target = null;

      // Nulling the fields lets the views be released while the cover object lives on; the cover
      // must not touch them again until a new bind.
      target.mInfo = null;
      target.mRetry = null;
      target.ll_bottom_tip_container_msg = null;
      target.tv_tip_title = null;

      target.ll_tip_day_container = null;
      target.tv_tip_day_container = null;
      target.ll_tip_time_container = null;
      target.tv_tip_time_container = null;
      target.ll_tip_branch_container = null;
      target.tv_tip_branch_container = null;
      target.ll_tip_second_container = null;
      target.tv_tip_second_container = null;
  }
}
