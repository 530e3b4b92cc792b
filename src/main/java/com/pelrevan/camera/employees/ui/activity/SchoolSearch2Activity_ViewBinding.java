/*
 * Fills the activity's five view fields by looking up their ids in a source view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * source.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class SchoolSearch2Activity_ViewBinding implements Unbinder {
  private SchoolSearch2Activity target;

  @UiThread
  public SchoolSearch2Activity_ViewBinding(SchoolSearch2Activity target) {
    // The decor view holds the whole content view, so every bound id set by setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolSearch2Activity_ViewBinding(SchoolSearch2Activity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view is of a
    // different type.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.rv_choose_school_list = Utils.findRequiredViewAsType(source, R.id.rv_choose_school_list, "field 'rv_choose_school_list'", RecyclerView.class);
    target.ll_school_search_default = Utils.findRequiredViewAsType(source, R.id.ll_school_search_default, "field 'll_school_search_default'", LinearLayout.class);
    target.iv_search_back = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'iv_search_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolSearch2Activity target = this.target;
    // Clearing target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tb_title_bar = null;
    target.rv_choose_school_list = null;
    target.ll_school_search_default = null;
    target.iv_search_back = null;
  }
}
