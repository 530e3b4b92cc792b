/*
 * Binds six views of the exams screen by id into the activity's fields and attaches no listeners;
 * unbind nulls those fields once and throws if it is called again.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.pelrevan.camera.R;

public class LiveDialogExamsActivity_ViewBinding implements Unbinder {
  private LiveDialogExamsActivity target;

  @UiThread
  public LiveDialogExamsActivity_ViewBinding(LiveDialogExamsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDialogExamsActivity_ViewBinding(LiveDialogExamsActivity target, View source) {
    this.target = target;

    target.iv_attachment_web_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_web_back, "field 'iv_attachment_web_back'", ImageView.class);
    target.iv_attachment_rec_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_rec_back, "field 'iv_attachment_rec_back'", ImageView.class);
    target.lv_frg_test = Utils.findRequiredViewAsType(source, R.id.lv_frg_test, "field 'lv_frg_test'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.ll_top_contianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'll_top_contianer'", RelativeLayout.class);
    // Cast to the imported third-party WebView rather than android.webkit.WebView, so the layout
    // must declare that type for the cast to pass.
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDialogExamsActivity target = this.target;
    // The null check means a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_attachment_web_back = null;
    target.iv_attachment_rec_back = null;
    target.lv_frg_test = null;
    target.iv_no_content = null;
    target.ll_top_contianer = null;
    target.web_modular_webview = null;
  }
}
