/*
 * Binds the title bar, loading frame and WebView of H5BargainingActivity by id under a root view,
 * and clears them on unbind. The one-argument constructor uses the activity's decor view.
 * findRequiredViewAsType throws if an id is missing or a view has another type.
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

public class H5BargainingActivity_ViewBinding implements Unbinder {
  private H5BargainingActivity target;

  @UiThread
  public H5BargainingActivity_ViewBinding(H5BargainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5BargainingActivity_ViewBinding(H5BargainingActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5BargainingActivity target = this.target;
    // Nulling the target here makes unbind single-use; a second call throws instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.fl_lodding = null;
    target.web_modular_webview = null;
  }
}
