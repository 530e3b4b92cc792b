/*
 * Fills HomeWorkListActivity's annotated view fields from its layout. Clicks on both the back and
 * the function buttons go to the activity's single onViewClicked(View) handler, which tells them
 * apart by view id. Each required lookup throws, naming the field, if the view is absent or has
 * another type. unbind reverses every field assignment, detaches both listeners and succeeds only
 * once.
 */
package com.pelrevan.camera.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrevan.camera.R;

public class HomeWorkListActivity_ViewBinding implements Unbinder {
  private HomeWorkListActivity target;

  /**
   * This field and the one below keep the two clickable views so unbind can remove their listeners
   * after the activity's fields have been cleared.
   */
  private View lefttitleBackView;

  private View lefttitleFunctionView;

  @UiThread
  public HomeWorkListActivity_ViewBinding(HomeWorkListActivity target) {
    // Uses the decor view as the search root, so it works only after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkListActivity_ViewBinding(final HomeWorkListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lefttitle_back, "field 'mLefttitleBack' and method 'onViewClicked'");
    target.mLefttitleBack = Utils.castView(view, R.id.lefttitle_back, "field 'mLefttitleBack'", ImageView.class);
    lefttitleBackView = view;
    // The clicked view is passed on as p0, so the shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lefttitle_function, "field 'mLefttitleFunction' and method 'onViewClicked'");
    target.mLefttitleFunction = Utils.castView(view, R.id.lefttitle_function, "field 'mLefttitleFunction'", ImageView.class);
    lefttitleFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvHomework = Utils.findRequiredViewAsType(source, R.id.Rv_homework, "field 'mRvHomework'", RecyclerView.class);
    target.mSrf = Utils.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call hits the check above and throws instead of
    // touching released views.
    this.target = null;

    target.mLefttitleBack = null;
    target.mLefttitleFunction = null;
    target.mRvHomework = null;
    target.mSrf = null;

    lefttitleBackView.setOnClickListener(null);
    lefttitleBackView = null;
    lefttitleFunctionView.setOnClickListener(null);
    lefttitleFunctionView = null;
  }
}
