/*
 * Binds a LiveResolutionSelectDialog's three resolution radio buttons and their radio group from a
 * view tree, and sends a click on any of the buttons to the dialog's onViewClicked with the
 * clicked view. The dialog tells the buttons apart inside that one method. unbind undoes the
 * binding and may run only once, after the constructor.
 */
package com.pelrevan.camera.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class LiveResolutionSelectDialog_ViewBinding implements Unbinder {
  private LiveResolutionSelectDialog target;

  private View view7f080272;

  private View view7f080270;

  private View view7f080271;

  @UiThread
  public LiveResolutionSelectDialog_ViewBinding(LiveResolutionSelectDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set;
    // the required-view lookups below throw if an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveResolutionSelectDialog_ViewBinding(final LiveResolutionSelectDialog target,
      View source) {
    this.target = target;

    View view;
    // Each button is found once and cast to RadioButton, and its raw view is kept in a field so
    // that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_ratio_480, "field 'mTvRatio480' and method 'onViewClicked'");
    target.mTvRatio480 = Utils.castView(view, R.id.tv_ratio_480, "field 'mTvRatio480'", RadioButton.class);
    view7f080272 = view;
    // The debouncing listener ignores a second tap that comes before the first click has finished
    // dispatching, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ratio_960, "field 'mTvRatio960' and method 'onViewClicked'");
    target.mTvRatio960 = Utils.castView(view, R.id.tv_ratio_960, "field 'mTvRatio960'", RadioButton.class);
    view7f080270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ratio_1080, "field 'mTvRatio1080' and method 'onViewClicked'");
    target.mTvRatio1080 = Utils.castView(view, R.id.tv_ratio_1080, "field 'mTvRatio1080'", RadioButton.class);
    view7f080271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group only gets its field assigned; it gets no listener here.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveResolutionSelectDialog target = this.target;
    // Since target is cleared right after this check, a second unbind throws here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRatio480 = null;
    target.mTvRatio960 = null;
    target.mTvRatio1080 = null;
    target.mParentLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the dialog.
    view7f080272.setOnClickListener(null);
    view7f080272 = null;
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
    view7f080271.setOnClickListener(null);
    view7f080271 = null;
  }
}
