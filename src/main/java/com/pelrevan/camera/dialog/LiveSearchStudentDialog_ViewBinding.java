/*
 * Binds the search dialog's edit text and search text view from a view tree, and sends clicks on
 * the search text to the dialog's no-argument onViewClicked. unbind clears both fields and the
 * listener, and a second call throws.
 */
package com.pelrevan.camera.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class LiveSearchStudentDialog_ViewBinding implements Unbinder {
  private LiveSearchStudentDialog target;

  private View view7f080420;

  @UiThread
  public LiveSearchStudentDialog_ViewBinding(LiveSearchStudentDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSearchStudentDialog_ViewBinding(final LiveSearchStudentDialog target, View source) {
    this.target = target;

    View view;
    // Only the field is bound for the edit text; it gets no click handling.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.Et_Search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.Tv_search, "field 'mTvSearch'", TextView.class);
    view7f080420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSearchStudentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvSearch = null;

    // Detaching the listener drops its reference to the dialog.
    view7f080420.setOnClickListener(null);
    view7f080420 = null;
  }
}
