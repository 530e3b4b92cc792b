/*
 * Looks up every view that ZuoyeLookDetailActivity declares as a field, including the extra text
 * view, grid and list for the user's own answer, by its layout id and assigns it. unbind() clears
 * the same fields again. The constructors differ only in the root view they search: the window's
 * decor view, or a root view passed in. After one unbind(), the binding cannot be used again.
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

public class ZuoyeLookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Setting it to null marks the binding as cleared.
   */
  private ZuoyeLookDetailActivity target;

  @UiThread
  public ZuoyeLookDetailActivity_ViewBinding(ZuoyeLookDetailActivity target) {
    // Needs the activity's content view to be set already, because the decor view is the root that
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoyeLookDetailActivity_ViewBinding(ZuoyeLookDetailActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.tv_zuoye_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_title, "field 'tv_zuoye_detail_title'", TextView.class);
    // Views are matched by id and class, and each one must exist under source. A missing id or
    // wrong type throws an exception that names the field.
    target.tv_zuoye_my_answer = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_my_answer, "field 'tv_zuoye_my_answer'", TextView.class);
    target.tv_zuoye_detail_teacher = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_teacher, "field 'tv_zuoye_detail_teacher'", TextView.class);
    target.tv_zuoye_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_time, "field 'tv_zuoye_detail_time'", TextView.class);
    target.tv_zuoye_detail_detail = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_detail, "field 'tv_zuoye_detail_detail'", TextView.class);
    target.tv_submit_job = Utils.findRequiredViewAsType(source, R.id.tv_submit_job, "field 'tv_submit_job'", TextView.class);
    target.gv_zuoye_imgs = Utils.findRequiredViewAsType(source, R.id.gv_zuoye_imgs, "field 'gv_zuoye_imgs'", GridView.class);
    target.lv_zuoye_docs = Utils.findRequiredViewAsType(source, R.id.lv_zuoye_docs, "field 'lv_zuoye_docs'", ListView.class);
    // The user's own image grid and file list are bound just like the homework ones, so the layout
    // must hold all four.
    target.gv_zuoye_my_imgs = Utils.findRequiredViewAsType(source, R.id.gv_zuoye_my_imgs, "field 'gv_zuoye_my_imgs'", GridView.class);
    target.lv_zuoye_my_docs = Utils.findRequiredViewAsType(source, R.id.lv_zuoye_my_docs, "field 'lv_zuoye_my_docs'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoyeLookDetailActivity target = this.target;
    // Calling unbind() twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the views are no longer held through this activity.
    target.tb_title_bar = null;
    target.tv_zuoye_detail_title = null;
    target.tv_zuoye_my_answer = null;
    target.tv_zuoye_detail_teacher = null;
    target.tv_zuoye_detail_time = null;
    target.tv_zuoye_detail_detail = null;
    target.tv_submit_job = null;
    target.gv_zuoye_imgs = null;
    target.lv_zuoye_docs = null;
    target.gv_zuoye_my_imgs = null;
    target.lv_zuoye_my_docs = null;
  }
}
