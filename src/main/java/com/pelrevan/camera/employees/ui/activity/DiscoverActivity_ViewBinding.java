/*
 * Wires DiscoverActivity's views by hand: the title bar goes into the activity's field, and each
 * of the five discover entries gets a debounced click listener that forwards the clicked view to
 * onViewClicked. The entry views are kept in fields so that unbind can detach their listeners
 * later.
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

public class DiscoverActivity_ViewBinding implements Unbinder {
  private DiscoverActivity target;

  private View viewScan;

  private View viewBroswer;

  private View viewInvate;

  private View viewComment;

  private View viewWx;

  @UiThread
  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    // findRequiredView throws if the id is absent from the layout, so a layout missing any of
    // these entries fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_discover_scan, "method 'onViewClicked'");
    viewScan = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_broswer, "method 'onViewClicked'");
    viewBroswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_invate, "method 'onViewClicked'");
    viewInvate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_comment, "method 'onViewClicked'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_wx, "method 'onViewClicked'");
    viewWx = view;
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
    DiscoverActivity target = this.target;
    // Clearing target first makes a second unbind throw. The listeners are then removed so the
    // views no longer call into a finished activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.tb_title_bar = null;

    viewScan.setOnClickListener(null);
    viewScan = null;
    viewBroswer.setOnClickListener(null);
    viewBroswer = null;
    viewInvate.setOnClickListener(null);
    viewInvate = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
  }
}
