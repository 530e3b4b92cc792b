/*
 * Binds five views from the layout into MyWebViewActivity's fields by ID and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view. Each lookup is
 * required, so a missing ID or a view of the wrong type fails when the binding is built.
 */
package com.pelrevan.camera.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source) {
    this.target = target;

    target.mMyWebView = Utils.findRequiredViewAsType(source, R.id.My_WebView, "field 'mMyWebView'", WebView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.middletitle_back, "field 'mImgBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mFlLoading = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'mFlLoading'", FrameLayout.class);
    target.mImgShare = Utils.findRequiredViewAsType(source, R.id.Img_share, "field 'mImgShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyWebView = null;
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mFlLoading = null;
    target.mImgShare = null;
  }
}
