/*
 * Binds a CloseCover to its layout: the constructor finds the required close icon view, stores it
 * in the target's mCloseIcon and routes its clicks to onViewClick. unbind reverses this and can
 * run only once after construction.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class CloseCover_ViewBinding implements Unbinder {
  private CloseCover target;

  private View view7f090753;

  @UiThread
  public CloseCover_ViewBinding(final CloseCover target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseIcon' and method 'onViewClick'");
    target.mCloseIcon = Utils.castView(view, R.id.iv_close, "field 'mCloseIcon'", ImageView.class);
    view7f090753 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseCover target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIcon = null;

    view7f090753.setOnClickListener(null);
    view7f090753 = null;
  }
}
