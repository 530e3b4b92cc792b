/*
 * Binds MainQuestionActivity's seven view fields to their layout ids under a root view, and unbind
 * nulls them all again. No click listeners are set, so unbind only clears fields, and it may run
 * once per binding.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.LoadMoreListView;

public class MainQuestionActivity_ViewBinding implements Unbinder {
  private MainQuestionActivity target;

  @UiThread
  public MainQuestionActivity_ViewBinding(MainQuestionActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainQuestionActivity_ViewBinding(MainQuestionActivity target, View source) {
    this.target = target;

    target.mIvNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'mIvNoContent'", ImageView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    // webLayout is declared as a plain View, so only the lookup is done and no cast is needed.
    target.webLayout = Utils.findRequiredView(source, R.id.web_layout, "field 'webLayout'");
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainQuestionActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNoContent = null;
    target.tb_title_bar = null;
    target.fl_lodding = null;
    target.webLayout = null;
    target.web_modular_webview = null;
    target.springView = null;
    target.listView = null;
  }
}
