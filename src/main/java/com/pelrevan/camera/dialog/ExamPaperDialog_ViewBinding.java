/*
 * Connects ExamPaperDialog's three buttons to its onViewClicked handler and undoes that on unbind.
 * The two-argument constructor finds each required view in the given source and installs a
 * debouncing click listener that forwards the tapped view. ButterKnife.bind(this, customView) in
 * the dialog reaches that constructor with the inflated layout. unbind() clears the listeners and
 * references and may run only once.
 */
package com.pelrevan.camera.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class ExamPaperDialog_ViewBinding implements Unbinder {
  private ExamPaperDialog target;

  private View examinesView;
  private View analysisView;
  private View cancelView;

  @UiThread
  public ExamPaperDialog_ViewBinding(ExamPaperDialog target) {
    // This form searches the window's decor view, so it only finds the buttons after the dialog's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPaperDialog_ViewBinding(final ExamPaperDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The string names the bound method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.Tv_examines, "method 'onViewClicked'");
    examinesView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps leads to one
    // dismiss and one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_analysis, "method 'onViewClicked'");
    analysisView = view;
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
    // target doubles as the bound flag: a second unbind() throws instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    examinesView.setOnClickListener(null);
    examinesView = null;
    analysisView.setOnClickListener(null);
    analysisView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
