/*
 * Assigns the title bar, tab layout and view pager found in a view tree to the activity's fields,
 * and nulls them in unbind. The one-argument constructor searches the window's decor view.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class CollectCourseListActivity_ViewBinding implements Unbinder {
  private CollectCourseListActivity target;

  @UiThread
  public CollectCourseListActivity_ViewBinding(CollectCourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectCourseListActivity_ViewBinding(CollectCourseListActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.mTabCollect = Utils.findRequiredViewAsType(source, R.id.Tab_collect, "field 'mTabCollect'", XTabLayout.class);
    target.mVpCollect = Utils.findRequiredViewAsType(source, R.id.Vp_collect, "field 'mVpCollect'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectCourseListActivity target = this.target;
    // Unbind works only once: it clears target first, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.mTabCollect = null;
    target.mVpCollect = null;
  }
}
