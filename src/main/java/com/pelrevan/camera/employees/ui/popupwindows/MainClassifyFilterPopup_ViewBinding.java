/*
 * Stores MainClassifyFilterPopup's three choice rows and three check images in its fields. It
 * routes clicks on those rows, and on the window background view, to the popup's single
 * onViewClicked handler, which tells them apart by the view it receives. unbind nulls the six
 * fields and may run only once.
 */
package com.pelrevan.camera.employees.ui.popupwindows;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MainClassifyFilterPopup_ViewBinding implements Unbinder {
  private MainClassifyFilterPopup target;

  @UiThread
  public MainClassifyFilterPopup_ViewBinding(final MainClassifyFilterPopup target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw, with the quoted text
    // naming the field.
    target.mLlChooseZonghe = Utils.findRequiredViewAsType(source, R.id.ll_choose_zonghe, "field 'mLlChooseZonghe'", RelativeLayout.class);
    target.mImgDui1 = Utils.findRequiredViewAsType(source, R.id.Img_dui1, "field 'mImgDui1'", ImageView.class);
    target.mLlChooseHot = Utils.findRequiredViewAsType(source, R.id.ll_choose_hot, "field 'mLlChooseHot'", RelativeLayout.class);
    target.mImgDui2 = Utils.findRequiredViewAsType(source, R.id.Img_dui2, "field 'mImgDui2'", ImageView.class);
    target.mLlChoosePrice = Utils.findRequiredViewAsType(source, R.id.ll_choose_price, "field 'mLlChoosePrice'", RelativeLayout.class);
    target.mImgDui3 = Utils.findRequiredViewAsType(source, R.id.Img_dui3, "field 'mImgDui3'", ImageView.class);
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, so a fast double tap reaches onViewClicked only once.
    Utils.findRequiredView(source, R.id.ll_choose_zonghe, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_choose_hot, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_choose_price, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background view gets no field, only this click, so nothing of its own is cleared in
    // unbind.
    Utils.findRequiredView(source, R.id.view_WindowBg, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainClassifyFilterPopup target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlChooseZonghe = null;
    target.mImgDui1 = null;
    target.mLlChooseHot = null;
    target.mImgDui2 = null;
    target.mLlChoosePrice = null;
    target.mImgDui3 = null;
  }
}
