/*
 * Binds mInfo and mRetry of a PlayStatusCover to views in its layout and clears them on unbind; a
 * missing or mistyped view fails at construction.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class PlayStatusCover_ViewBinding implements Unbinder {
  private PlayStatusCover target;

  @UiThread
  public PlayStatusCover_ViewBinding(PlayStatusCover target, View source) {
    this.target = target;

    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mInfo'", TextView.class);
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayStatusCover target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mRetry = null;
  }
}
