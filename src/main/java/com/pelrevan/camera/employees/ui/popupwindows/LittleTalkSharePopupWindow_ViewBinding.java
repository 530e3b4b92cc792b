/*
 * Looks up the share area in the popup layout, stores it in mLLShare and sends its clicks to
 * onViewClicked; unbind clears the field and the listener.
 */
package com.pelrevan.camera.employees.ui.popupwindows;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class LittleTalkSharePopupWindow_ViewBinding implements Unbinder {
  private LittleTalkSharePopupWindow target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the target's fields are nulled.
   */
  private View view7f090179;

  @UiThread
  public LittleTalkSharePopupWindow_ViewBinding(LittleTalkSharePopupWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks LL_share, and castView throws if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.LL_share, "field 'mLLShare' and method 'onViewClicked'");
    target.mLLShare = Utils.castView(view, R.id.LL_share, "field 'mLLShare'", RelativeLayout.class);
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleTalkSharePopupWindow target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLShare = null;

    view7f090179.setOnClickListener(null);
    view7f090179 = null;
  }
}
