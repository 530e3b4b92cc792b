/*
 * Binds the classification dialog's close image, list and done text from a view tree. Clicks on
 * close and on done both go to the dialog's onViewClicked with the clicked view, and the dialog
 * tells them apart by id. unbind clears the three fields and both listeners, and a second call
 * throws.
 */
package com.pelrevan.camera.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class MainClassifyDialog_ViewBinding implements Unbinder {
  private MainClassifyDialog target;

  private View view7f0802cb;

  private View view7f080419;

  @UiThread
  public MainClassifyDialog_ViewBinding(MainClassifyDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainClassifyDialog_ViewBinding(final MainClassifyDialog target, View source) {
    this.target = target;

    View view;
    // The close image's raw view is kept in view7f0802cb so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.Img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.Img_close, "field 'mImgClose'", ImageView.class);
    view7f0802cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list only gets its field assigned; it gets no click handling.
    target.mRvMainclassify = Utils.findRequiredViewAsType(source, R.id.Rv_mainclassify, "field 'mRvMainclassify'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
    // The done text's raw view is kept in view7f080419 for the same reason.
    view7f080419 = view;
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
    MainClassifyDialog target = this.target;
    // Clearing target right after this check makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgClose = null;
    target.mRvMainclassify = null;
    target.mTvDone = null;

    // Detaching both listeners drops their references to the dialog.
    view7f0802cb.setOnClickListener(null);
    view7f0802cb = null;
    view7f080419.setOnClickListener(null);
    view7f080419 = null;
  }
}
