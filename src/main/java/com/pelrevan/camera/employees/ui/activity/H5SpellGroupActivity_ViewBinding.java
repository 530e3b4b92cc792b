/*
 * ButterKnife binding that finds H5SpellGroupActivity's title bar, loading overlay and WebView by
 * id under a root view and assigns them to the activity's fields. It throws if a view is missing
 * or has the wrong type. The one-argument constructor takes the window's decor view as root.
 * unbind nulls the three fields and the stored target.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class H5SpellGroupActivity_ViewBinding implements Unbinder {
  private H5SpellGroupActivity target;

  @UiThread
  public H5SpellGroupActivity_ViewBinding(H5SpellGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5SpellGroupActivity_ViewBinding(H5SpellGroupActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5SpellGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.tb_title_bar = null;
    target.fl_lodding = null;
    target.web_modular_webview = null;
  }
}
