/*
 * Binds the backdrop, the "all" checkbox and the list from the popup layout. The backdrop and the
 * checkbox both send clicks to the single onViewClicked(View), which tells them apart by id.
 */
package com.pelrevan.camera.employees.ui.popupwindows;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class LoadElectivePopup_ViewBinding implements Unbinder {
  private LoadElectivePopup target;

  /**
   * view7f091117 keeps the backdrop and view7f090e61 keeps the checkbox, so unbind can detach both
   * listeners.
   */
  private View view7f091117;

  private View view7f090e61;

  @UiThread
  public LoadElectivePopup_ViewBinding(LoadElectivePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_WindowBg, "field 'mViewWindowBg' and method 'onViewClicked'");
    target.mViewWindowBg = view;
    view7f091117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, because onViewClicked switches on view.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_all, "field 'mTvChooseAll' and method 'onViewClicked'");
    target.mTvChooseAll = Utils.castView(view, R.id.tv_choose_all, "field 'mTvChooseAll'", CheckBox.class);
    view7f090e61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is bound by type only and gets no click handler here; its item clicks go through
    // the adapter instead.
    target.mLvChooseList = Utils.findRequiredViewAsType(source, R.id.lv_choose_list, "field 'mLvChooseList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadElectivePopup target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewWindowBg = null;
    target.mTvChooseAll = null;
    target.mLvChooseList = null;

    view7f091117.setOnClickListener(null);
    view7f091117 = null;
    view7f090e61.setOnClickListener(null);
    view7f090e61 = null;
  }
}
