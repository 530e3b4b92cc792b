/*
 * ButterKnife binder for BaseTipDialog. It finds the tip, cancel and done views in a source view,
 * assigns them to the dialog's fields, and routes both button clicks through debouncing listeners
 * to onViewClicked. unbind reverses this by clearing the fields and listeners, and it works only
 * once.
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

public class BaseTipDialog_ViewBinding implements Unbinder {
  private BaseTipDialog target;

  private View mCancelView;

  private View mDoneView;

  @UiThread
  public BaseTipDialog_ViewBinding(BaseTipDialog target) {
    // Without an explicit source, views are looked up in the window's decor view. The decor view
    // holds them only after the content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTipDialog_ViewBinding(final BaseTipDialog target, View source) {
    this.target = target;

    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.Tv_tip, "field 'mTvTip'", TextView.class);
    View view;
    // findRequiredView throws if Tv_cancel is missing, and the quoted text appears in the error
    // message. The view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
    mCancelView = view;
    // DebouncingOnClickListener ignores repeated clicks until the main thread has handled the
    // first one, so a quick double tap calls onViewClicked once.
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
    BaseTipDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mTvCancel = null;
    target.mTvDone = null;

    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mDoneView.setOnClickListener(null);
    mDoneView = null;
  }
}
