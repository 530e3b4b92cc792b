/*
 * Connects a teacher screen's layout to its activity: it looks up two frame containers, a third
 * container and five image buttons by id, stores them in the activity's fields, and sends every
 * button click to the activity's single onViewClicked(View) handler. The constructor does all the
 * wiring at once. unbind() reverses it and may run only once. After unbind() the activity's view
 * fields are null, and the buttons no longer hold listeners that point back to the activity.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class DoubleTeacherActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind(); null here means the bindings were already cleared.
   */
  private DoubleTeacherActivity target;

  /**
   * Button views are kept here only so unbind() can detach their click listeners after the
   * activity's own fields have been nulled.
   */
  private View imgBackView;

  private View imgSwitchView;

  private View imgCameraView;

  private View imgLargeView;

  private View imgSmallView;

  @UiThread
  public DoubleTeacherActivity_ViewBinding(DoubleTeacherActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleTeacherActivity_ViewBinding(final DoubleTeacherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that quotes the description string if the id is
    // missing from the layout or the view is of the wrong class.
    target.mFlTeacher = Utils.findRequiredViewAsType(source, R.id.Fl_teacher, "field 'mFlTeacher'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.Img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.Img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap calls onViewClicked once; the handler receives the clicked view and
    // must tell the five buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlMe = Utils.findRequiredViewAsType(source, R.id.Fl_Me, "field 'mFlMe'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.Img_switch, "field 'mImgSwitch' and method 'onViewClicked'");
    target.mImgSwitch = Utils.castView(view, R.id.Img_switch, "field 'mImgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_camera, "field 'mImgCamera' and method 'onViewClicked'");
    target.mImgCamera = Utils.castView(view, R.id.Img_camera, "field 'mImgCamera'", ImageView.class);
    imgCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_large, "field 'mImgLarge' and method 'onViewClicked'");
    target.mImgLarge = Utils.castView(view, R.id.Img_large, "field 'mImgLarge'", ImageView.class);
    imgLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_small, "field 'mImgSmall' and method 'onViewClicked'");
    target.mImgSmall = Utils.castView(view, R.id.Img_small, "field 'mImgSmall'", ImageView.class);
    imgSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at LL_Me is bound as a FrameLayout, so the layout must hold a FrameLayout, or a
    // subclass of it, under that id, or the cast fails here.
    target.mLLMe = Utils.findRequiredViewAsType(source, R.id.LL_Me, "field 'mLLMe'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleTeacherActivity target = this.target;
    // Clearing target first makes a second unbind() call fail at this check instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlTeacher = null;
    target.mImgBack = null;
    target.mFlMe = null;
    target.mImgSwitch = null;
    target.mImgCamera = null;
    target.mImgLarge = null;
    target.mImgSmall = null;
    target.mLLMe = null;

    // Each anonymous listener captured the activity as target, so removing it stops the views from
    // keeping the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;
    imgLargeView.setOnClickListener(null);
    imgLargeView = null;
    imgSmallView.setOnClickListener(null);
    imgSmallView = null;
  }
}
