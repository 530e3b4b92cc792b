/*
 * Finds each view that ZuoyeDetailActivity holds in a field by its layout id and stores it into
 * that field, and unbind() sets every one of those fields back to null. The one-argument
 * constructor searches the activity's whole window, and the two-argument one searches under any
 * root view it is given. A binding can be unbound only once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class ZuoyeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private ZuoyeDetailActivity target;

  @UiThread
  public ZuoyeDetailActivity_ViewBinding(ZuoyeDetailActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set
    // before this runs, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoyeDetailActivity_ViewBinding(ZuoyeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent under source or the
    // view is not of the given class, so a layout that drifts from these fields fails at bind
    // time.
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.tv_zuoye_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_title, "field 'tv_zuoye_detail_title'", TextView.class);
    target.tv_zuoye_detail_teacher = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_teacher, "field 'tv_zuoye_detail_teacher'", TextView.class);
    target.tv_zuoye_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_time, "field 'tv_zuoye_detail_time'", TextView.class);
    target.tv_zuoye_detail_detail = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_detail, "field 'tv_zuoye_detail_detail'", TextView.class);
    target.tv_submit_job = Utils.findRequiredViewAsType(source, R.id.tv_submit_job, "field 'tv_submit_job'", TextView.class);
    target.gv_zuoye_imgs = Utils.findRequiredViewAsType(source, R.id.gv_zuoye_imgs, "field 'gv_zuoye_imgs'", GridView.class);
    target.lv_zuoye_docs = Utils.findRequiredViewAsType(source, R.id.lv_zuoye_docs, "field 'lv_zuoye_docs'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoyeDetailActivity target = this.target;
    // Clearing the target before the fields means a repeated unbind() throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.tv_zuoye_detail_title = null;
    target.tv_zuoye_detail_teacher = null;
    target.tv_zuoye_detail_time = null;
    target.tv_zuoye_detail_detail = null;
    target.tv_submit_job = null;
    target.gv_zuoye_imgs = null;
    target.lv_zuoye_docs = null;
  }
}
