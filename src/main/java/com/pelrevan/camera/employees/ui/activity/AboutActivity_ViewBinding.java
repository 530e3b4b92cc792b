/*
 * Binding class in ButterKnife's generated form for AboutActivity. The constructor finds the title
 * bar and the four rows in the source view and routes each row's click to onViewClicked. It keeps
 * each row in a field so that unbind can later detach the listeners and clear every reference.
 * findRequiredView reports a missing view instead of returning null.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View llDiscoverScanView;
  private View llDiscoverBroswerView;
  private View llDiscoverInvateView;
  private View llDiscoverCommentView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_discover_scan, "method 'onViewClicked'");
    llDiscoverScanView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another, so quick
    // double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_broswer, "method 'onViewClicked'");
    llDiscoverBroswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_invate, "method 'onViewClicked'");
    llDiscoverInvateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_comment, "method 'onViewClicked'");
    llDiscoverCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared just below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;

    // Detaching each listener stops the row views from holding the activity through the anonymous
    // callbacks.
    llDiscoverScanView.setOnClickListener(null);
    llDiscoverScanView = null;
    llDiscoverBroswerView.setOnClickListener(null);
    llDiscoverBroswerView = null;
    llDiscoverInvateView.setOnClickListener(null);
    llDiscoverInvateView = null;
    llDiscoverCommentView.setOnClickListener(null);
    llDiscoverCommentView = null;
  }
}
