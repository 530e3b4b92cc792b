/*
 * ButterKnife binder for BaseTitleTipDialog. It looks up the tip, title, cancel and done views in
 * a source view, assigns them to the dialog's fields, and sends both button clicks through
 * debouncing listeners to onViewClicked. unbind clears the fields and listeners and may be called
 * only once.
 */
package com.pelrevan.camera.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class BaseTitleTipDialog_ViewBinding implements Unbinder {
  private BaseTitleTipDialog target;

  private View mCancelView;

  private View mDoneView;

  @UiThread
  public BaseTitleTipDialog_ViewBinding(BaseTitleTipDialog target) {
    // With no source given, the decor view is searched. It contains these views only after the
    // dialog's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTitleTipDialog_ViewBinding(final BaseTitleTipDialog target, View source) {
    this.target = target;

    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.Tv_tip, "field 'mTvTip'", TextView.class);
    // The title is required too, so a layout without Tv_title makes this constructor throw.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
    mCancelView = view;
    // Repeated clicks are ignored until the main thread has processed the first, so the dialog's
    // handler runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
    mDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTitleTipDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mTvTitle = null;
    target.mTvCancel = null;
    target.mTvDone = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer call
    // into the dialog.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mDoneView.setOnClickListener(null);
    mDoneView = null;
  }
}
