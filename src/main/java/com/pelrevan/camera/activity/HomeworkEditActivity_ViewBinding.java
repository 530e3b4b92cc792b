/*
 * Binds HomeworkEditActivity's eleven view fields to its layout. Clicks on seven of them go to one
 * onViewClicked(View) handler: the five MyRadioButton fields (pen, colorpen, rubber, area, clear),
 * the close row and the done text. The RadioGroup, the image RecyclerView, the doodle FrameLayout
 * and the title row are bound without listeners. Each clickable view is also kept in its own
 * field, so unbind can detach its listener after nulling the activity's references. unbind throws
 * if called a second time.
 */
package com.pelrevan.camera.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.MyRadioButton;

public class HomeworkEditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value means the bindings are live.
   */
  private HomeworkEditActivity target;

  /**
   * Each of the seven view fields starting here holds a clickable view so unbind can remove its
   * listener.
   */
  private View penView;

  private View colorpenView;

  private View rubberView;

  private View areaView;

  private View clearView;

  private View closeView;

  private View doneView;

  @UiThread
  public HomeworkEditActivity_ViewBinding(HomeworkEditActivity target) {
    // Searches from the window's decor view, so the layout must be inflated with setContentView
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkEditActivity_ViewBinding(final HomeworkEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks that the view is a
    // MyRadioButton before assigning it. The description string names the field and method in
    // either error.
    view = Utils.findRequiredView(source, R.id.Rb_pen, "field 'mRbPen' and method 'onViewClicked'");
    target.mRbPen = Utils.castView(view, R.id.Rb_pen, "field 'mRbPen'", MyRadioButton.class);
    penView = view;
    // All seven listeners call the same handler with the clicked view, so the handler must tell
    // them apart by id. The debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_colorpen, "field 'mRbColorpen' and method 'onViewClicked'");
    target.mRbColorpen = Utils.castView(view, R.id.Rb_colorpen, "field 'mRbColorpen'", MyRadioButton.class);
    colorpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_rubber, "field 'mRbRubber' and method 'onViewClicked'");
    target.mRbRubber = Utils.castView(view, R.id.Rb_rubber, "field 'mRbRubber'", MyRadioButton.class);
    rubberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_area, "field 'mRbArea' and method 'onViewClicked'");
    target.mRbArea = Utils.castView(view, R.id.Rb_area, "field 'mRbArea'", MyRadioButton.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_clear, "field 'mRbClear' and method 'onViewClicked'");
    target.mRbClear = Utils.castView(view, R.id.Rb_clear, "field 'mRbClear'", MyRadioButton.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no click listener and so need no separate view field.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.Rg, "field 'mRg'", RadioGroup.class);
    target.mRvImgs = Utils.findRequiredViewAsType(source, R.id.Rv_Imgs, "field 'mRvImgs'", RecyclerView.class);
    target.mDoodleContainer = Utils.findRequiredViewAsType(source, R.id.doodle_container, "field 'mDoodleContainer'", FrameLayout.class);
    target.mLLTitle = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLLTitle'", LinearLayout.class);
    // Close and done are a LinearLayout and a TextView, but they share the radio buttons' handler.
    view = Utils.findRequiredView(source, R.id.LL_close, "field 'mLLClose' and method 'onViewClicked'");
    target.mLLClose = Utils.castView(view, R.id.LL_close, "field 'mLLClose'", LinearLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
    doneView = view;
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
    HomeworkEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call throws at the check above instead of
    // touching released views.
    this.target = null;

    target.mRbPen = null;
    target.mRbColorpen = null;
    target.mRbRubber = null;
    target.mRbArea = null;
    target.mRbClear = null;
    target.mRg = null;
    target.mRvImgs = null;
    target.mDoodleContainer = null;
    target.mLLTitle = null;
    target.mLLClose = null;
    target.mTvDone = null;

    // Each anonymous listener captures the activity as target. Removing the listeners from the
    // views stops the views from keeping the activity reachable.
    penView.setOnClickListener(null);
    penView = null;
    colorpenView.setOnClickListener(null);
    colorpenView = null;
    rubberView.setOnClickListener(null);
    rubberView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
