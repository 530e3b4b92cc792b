/*
 * Binds InformationFilterPopup's three view fields from the inflated popup layout and routes
 * clicks on the "all" checkbox to onViewClicked; unbind undoes both.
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

/**
 * ButterKnife.bind(this, view) in the popup creates this class, which it finds by the popup's
 * class name plus "_ViewBinding".
 */
public class InformationFilterPopup_ViewBinding implements Unbinder {
  private InformationFilterPopup target;

  private View view7f090e61;

  @UiThread
  public InformationFilterPopup_ViewBinding(InformationFilterPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_choose_all, "field 'mTvChooseAll' and method 'onViewClicked'");
    target.mTvChooseAll = Utils.castView(view, R.id.tv_choose_all, "field 'mTvChooseAll'", CheckBox.class);
    view7f090e61 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // and otherwise calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLvChooseList = Utils.findRequiredViewAsType(source, R.id.lv_choose_list, "field 'mLvChooseList'", ListView.class);
    target.mViewWindowBg = Utils.findRequiredView(source, R.id.view_WindowBg, "field 'mViewWindowBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFilterPopup target = this.target;
    // target is cleared first, so a second unbind call fails here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseAll = null;
    target.mLvChooseList = null;
    target.mViewWindowBg = null;

    view7f090e61.setOnClickListener(null);
    view7f090e61 = null;
  }
}
