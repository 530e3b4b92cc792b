/*
 * Binds NoticeDetailActivity's web view, title bar and three clickable views to its fields, and
 * sends clicks on those three views to the activity's single onViewClicked method. The constructor
 * finds each view under the given root, casts it to the field's type, keeps the clickable ones in
 * private fields and attaches a debouncing listener to each. unbind undoes all of this and may run
 * only once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.tencent.smtt.sdk.WebView;
import com.pelrevan.camera.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  /**
   * Kept only so unbind can detach this view's listener later; the two view fields below serve the
   * same purpose.
   */
  private View view7f0800ed;

  private View view7f08028b;

  private View view7f080260;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // With no root given, the window's decor view is searched, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.web_notice_context = Utils.findRequiredViewAsType(source, R.id.web_notice_context, "field 'web_notice_context'", WebView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    // A required lookup throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_notice_reback, "field 'btn_notice_reback' and method 'onViewClicked'");
    target.btn_notice_reback = Utils.castView(view, R.id.btn_notice_reback, "field 'btn_notice_reback'", Button.class);
    view7f0800ed = view;
    // All three listeners pass on the clicked view, so onViewClicked must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_filename, "field 'tv_notice_filename' and method 'onViewClicked'");
    target.tv_notice_filename = Utils.castView(view, R.id.tv_notice_filename, "field 'tv_notice_filename'", TextView.class);
    view7f08028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_go, "field 'tv_notice_go' and method 'onViewClicked'");
    target.tv_notice_go = Utils.castView(view, R.id.tv_notice_go, "field 'tv_notice_go'", TextView.class);
    view7f080260 = view;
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
    NoticeDetailActivity target = this.target;
    // A second unbind call fails here, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web_notice_context = null;
    target.tb_title_bar = null;
    target.btn_notice_reback = null;
    target.tv_notice_filename = null;
    target.tv_notice_go = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f08028b.setOnClickListener(null);
    view7f08028b = null;
    view7f080260.setOnClickListener(null);
    view7f080260 = null;

    this.target = null;
  }
}
