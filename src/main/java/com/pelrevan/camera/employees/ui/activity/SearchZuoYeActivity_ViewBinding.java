/*
 * Binds SearchZuoYeActivity's title bar and Search_Linear view from a root view, and clears both
 * fields on unbind().
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.customview.Search_Linear;

public class SearchZuoYeActivity_ViewBinding implements Unbinder {
  private SearchZuoYeActivity target;

  @UiThread
  public SearchZuoYeActivity_ViewBinding(SearchZuoYeActivity target) {
    // The decor view is used as the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchZuoYeActivity_ViewBinding(SearchZuoYeActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    // The field is mLLSearch, but the layout id is LL_search; the description string names the
    // field.
    target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.LL_search, "field 'mLLSearch'", Search_Linear.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchZuoYeActivity target = this.target;
    // A repeated unbind() call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.mLLSearch = null;
  }
}
