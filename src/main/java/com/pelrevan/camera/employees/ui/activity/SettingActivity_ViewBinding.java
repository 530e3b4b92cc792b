/*
 * Binds SettingActivity's three labels and attaches click listeners to four rows. Each listener
 * forwards the tapped view to onViewClicked, which tells the rows apart by id. The four row views
 * are kept in fields so unbind() can remove their listeners as well as clear the activity's view
 * fields.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

/**
 * After unbind() the instance holds no views or target. A second call fails.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so that unbind() can detach the listener on this row; the other three row fields
   * serve the same purpose.
   */
  private View viewSettingEdit;

  private View viewClearCache;

  private View viewVersionUpdate;

  private View viewExitLogin;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is used as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    // A method binding still needs the view to exist; the description names onViewClicked in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_setting_edit, "method 'onViewClicked'");
    viewSettingEdit = view;
    // The DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a row
    // results in one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, whose id the activity's switch uses to choose the
        // action.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onViewClicked'");
    viewVersionUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "method 'onViewClicked'");
    viewExitLogin = view;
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
    SettingActivity target = this.target;
    // Guards against a second unbind(), since target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.tv_version_name = null;
    target.tv_cache_size = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // field is cleared.
    viewSettingEdit.setOnClickListener(null);
    viewSettingEdit = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewVersionUpdate.setOnClickListener(null);
    viewVersionUpdate = null;
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;
  }
}
