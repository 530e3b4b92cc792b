/*
 * Connects HomeWorkListDialog's four buttons to its onViewClicked handler and removes those links
 * on unbind. The two-argument constructor, which the dialog reaches through ButterKnife.bind(this,
 * customView), finds each required view in the source and installs a debouncing listener. unbind()
 * clears the listeners and references and may run only once.
 */
package com.pelrevan.camera.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class HomeWorkListDialog_ViewBinding implements Unbinder {
  private HomeWorkListDialog target;

  private View changeView;
  private View editView;
  private View delView;
  private View cancelView;

  @UiThread
  public HomeWorkListDialog_ViewBinding(HomeWorkListDialog target) {
    // This form searches the window's decor view, so it only works once the dialog's content has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkListDialog_ViewBinding(final HomeWorkListDialog target, View source) {
    this.target = target;

    View view;
    // Each of the four buttons gets its own debouncing listener, and all of them forward to the
    // same onViewClicked. That handler tells the buttons apart by view id. A missing id makes
    // findRequiredView throw, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.Tv_change, "method 'onViewClicked'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_del, "method 'onViewClicked'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_cancel, "method 'onViewClicked'");
    cancelView = view;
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
    // target doubles as the bound flag, so a second unbind() throws rather than dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener before dropping the reference leaves the views with no path back to
    // the dialog.
    changeView.setOnClickListener(null);
    changeView = null;
    editView.setOnClickListener(null);
    editView = null;
    delView.setOnClickListener(null);
    delView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
