/*
 * Extends the parent controller binding so one object binds and clears both the ControllerCover
 * fields and the four extra fields of ReconddingControllerCover.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class ReconddingControllerCover_ViewBinding extends ControllerCover_ViewBinding {
  private ReconddingControllerCover target;

  @UiThread
  public ReconddingControllerCover_ViewBinding(ReconddingControllerCover target, View source) {
    // The parent's fields are bound first, from the same source view.
    super(target, source);

    this.target = target;

    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.iv_live_video_answer, "field 'mAnswer'", ImageView.class);
    target.mHomeWork = Utils.findRequiredViewAsType(source, R.id.fl_live_homeWork_button, "field 'mHomeWork'", FrameLayout.class);
    target.mLink = Utils.findRequiredViewAsType(source, R.id.fl_live_homeWork_enclosure_button, "field 'mLink'", FrameLayout.class);
    target.mbottom_container = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_bottom_container, "field 'mbottom_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReconddingControllerCover target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw here, before the parent's unbind is
    // reached.
    this.target = null;

    target.mAnswer = null;
    target.mHomeWork = null;
    target.mLink = null;
      target.mbottom_container = null;

    // Called last, so the parent clears its own fields after these are nulled.
    super.unbind();
  }
}
