/*
 * Butter Knife binding for H5ExamsDetailActivity: it looks up the X5 WebView, title bar, back
 * button and loading overlay by id, casts each to its type and assigns it to a field; unbind nulls
 * those fields and allows only one call.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.tencent.smtt.sdk.WebView;
import com.pelrevan.camera.R;

public class H5ExamsDetailActivity_ViewBinding implements Unbinder {
  private H5ExamsDetailActivity target;

  @UiThread
  public H5ExamsDetailActivity_ViewBinding(H5ExamsDetailActivity target) {
    // The one-argument constructor searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5ExamsDetailActivity_ViewBinding(H5ExamsDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception if the layout lacks the id or has the wrong view
    // type.
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5ExamsDetailActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_modular_webview = null;
    target.tb_title_bar = null;
    target.iv_back = null;
    target.fl_lodding = null;
  }
}
