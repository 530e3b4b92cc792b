/*
 * Binds an AccountSafesActivity to its views and sends taps on three rows to the activity's
 * onViewClicked. The constructor looks up each required view by id. It stores two TextViews and
 * one RelativeLayout in the activity's fields. It keeps the three clickable views so that unbind
 * can detach their listeners later. unbind clears everything once; a second call throws because
 * target is already null.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class AccountSafesActivity_ViewBinding implements Unbinder {
  private AccountSafesActivity target;

  private View rlSafePassWordView;

  private View rlSafeCellPhoneView;

  private View rlSafeEmilView;

  @UiThread
  public AccountSafesActivity_ViewBinding(AccountSafesActivity target) {
    // This form uses the window's decor view as the root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafesActivity_ViewBinding(final AccountSafesActivity target, View source) {
    this.target = target;

    View view;
    target.tv_safe_cellPhone = Utils.findRequiredViewAsType(source, R.id.tv_safe_cellPhone, "field 'tv_safe_cellPhone'", TextView.class);
    target.tv_safe_emil = Utils.findRequiredViewAsType(source, R.id.tv_safe_emil, "field 'tv_safe_emil'", TextView.class);
    // The password row is both stored in a field and wired for clicks, so one lookup serves both;
    // the cell phone and email rows are only wired.
    view = Utils.findRequiredView(source, R.id.rl_safe_passWord, "field 'rl_safe_passWord' and method 'onViewClicked'");
    target.rl_safe_passWord = Utils.castView(view, R.id.rl_safe_passWord, "field 'rl_safe_passWord'", RelativeLayout.class);
    rlSafePassWordView = view;
    // The listener filters rapid repeat taps before it forwards the view to onViewClicked, which
    // tells the rows apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe_cellPhone, "method 'onViewClicked'");
    rlSafeCellPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe_emil, "method 'onViewClicked'");
    rlSafeEmilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.tv_safe_cellPhone = null;
    target.tv_safe_emil = null;
    target.rl_safe_passWord = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    rlSafePassWordView.setOnClickListener(null);
    rlSafePassWordView = null;
    rlSafeCellPhoneView.setOnClickListener(null);
    rlSafeCellPhoneView = null;
    rlSafeEmilView.setOnClickListener(null);
    rlSafeEmilView = null;
  }
}
