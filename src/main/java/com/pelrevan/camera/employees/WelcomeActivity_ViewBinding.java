/*
 * Binds the activity's web container field from the view tree and clears it on unbind, failing if
 * unbind is called twice.
 */
package com.pelrevan.camera.employees;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Without an explicit source view, the lookup uses the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.fl_webContainer = Utils.findRequiredViewAsType(source, R.id.fl_webContainer, "field 'fl_webContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // `target` is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_webContainer = null;
  }
}
