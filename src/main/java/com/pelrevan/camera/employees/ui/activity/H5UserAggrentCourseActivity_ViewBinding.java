/*
 * Fills the three view fields of H5UserAggrentCourseActivity by id from a source view, which
 * defaults to the window's decor view, and nulls them again in unbind.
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

public class H5UserAggrentCourseActivity_ViewBinding implements Unbinder {
  private H5UserAggrentCourseActivity target;

  @UiThread
  public H5UserAggrentCourseActivity_ViewBinding(H5UserAggrentCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5UserAggrentCourseActivity_ViewBinding(H5UserAggrentCourseActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that message.
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5UserAggrentCourseActivity target = this.target;
    // target is nulled after this check, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.fl_lodding = null;
    target.web_modular_webview = null;
  }
}
