/*
 * Binds eleven views of the category activity from a view tree and attaches click listeners to the
 * three sort buttons. Each listener calls onViewClicked. unbind nulls every bound field and
 * detaches the listeners, and it is allowed to run only once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.warmtel.expandtab.ExpandPopTabView;
import com.pelrevan.camera.R;

public class ClassifysActivity_ViewBinding implements Unbinder {
  private ClassifysActivity target;

  /**
   * The sort button views are kept here so unbind can detach their listeners after the target's
   * fields have been cleared.
   */
  private View btnAnswerCompView;

  private View btnAnswerHeatView;

  private View btnAnswerPriceView;

  @UiThread
  public ClassifysActivity_ViewBinding(ClassifysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifysActivity_ViewBinding(final ClassifysActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    View view;
    // The view is fetched once and cast separately, because the same instance serves as both the
    // button field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_answer_comp, "field 'btn_answer_comp' and method 'onViewClicked'");
    target.btn_answer_comp = Utils.castView(view, R.id.btn_answer_comp, "field 'btn_answer_comp'", Button.class);
    btnAnswerCompView = view;
    // The library's debouncing listener forwards the tapped view to onViewClicked, which uses its
    // id to pick the sort.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_heat, "field 'btn_answer_heat' and method 'onViewClicked'");
    target.btn_answer_heat = Utils.castView(view, R.id.btn_answer_heat, "field 'btn_answer_heat'", Button.class);
    btnAnswerHeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_price, "field 'btn_answer_price' and method 'onViewClicked'");
    target.btn_answer_price = Utils.castView(view, R.id.btn_answer_price, "field 'btn_answer_price'", Button.class);
    btnAnswerPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    // The underline views are bound as plain View, so no cast is needed.
    target.line_answer_comp = Utils.findRequiredView(source, R.id.line_answer_comp, "field 'line_answer_comp'");
    target.line_answer_heat = Utils.findRequiredView(source, R.id.line_answer_heat, "field 'line_answer_heat'");
    target.line_answer_price = Utils.findRequiredView(source, R.id.line_answer_price, "field 'line_answer_price'");
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.expandtab_view2 = Utils.findRequiredViewAsType(source, R.id.expandtab_view2, "field 'expandtab_view2'", ExpandPopTabView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifysActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btn_answer_comp = null;
    target.btn_answer_heat = null;
    target.btn_answer_price = null;
    target.iv_no_content = null;
    target.line_answer_comp = null;
    target.line_answer_heat = null;
    target.line_answer_price = null;
    target.fl_lodding = null;
    target.expandtab_view2 = null;
    target.tb_title_bar = null;

    // The kept references are used here, because the target's button fields are already null at
    // this point.
    btnAnswerCompView.setOnClickListener(null);
    btnAnswerCompView = null;
    btnAnswerHeatView.setOnClickListener(null);
    btnAnswerHeatView = null;
    btnAnswerPriceView.setOnClickListener(null);
    btnAnswerPriceView = null;
  }
}
