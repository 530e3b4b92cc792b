package com.pelrevan.camera.employees.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.customview.Search_Linear;

/**
 * Binds the search screen's title bar and search bar to the activity's two fields, and nulls them
 * again on unbind(). A second unbind() throws.
 */
public class AnswerSearchActivity_ViewBinding implements Unbinder {
  private AnswerSearchActivity target;

  @UiThread
  public AnswerSearchActivity_ViewBinding(AnswerSearchActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSearchActivity_ViewBinding(AnswerSearchActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    // Throws if R.id.LL_search is missing or is not a Search_Linear.
    target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.LL_search, "field 'mLLSearch'", Search_Linear.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSearchActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.mLLSearch = null;
  }
}
