/*
 * Assigns the activity's nine @BindView fields from views found under a root view, by id and
 * expected type, failing with the quoted field name when a view is missing or has the wrong type.
 * The one-argument constructor uses the window's decor view as that root. unbind clears every
 * field and the stored target, so the activity no longer holds the views, and a second call
 * throws.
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

public class ZuoyeRevisionDetailActivity_ViewBinding implements Unbinder {
  private ZuoyeRevisionDetailActivity target;

  @UiThread
  public ZuoyeRevisionDetailActivity_ViewBinding(ZuoyeRevisionDetailActivity target) {
    // Searching from the decor view reaches any view in the content layout, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoyeRevisionDetailActivity_ViewBinding(ZuoyeRevisionDetailActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.tv_zuoye_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_title, "field 'tv_zuoye_detail_title'", TextView.class);
    target.tv_zuoye_detail_teacher = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_teacher, "field 'tv_zuoye_detail_teacher'", TextView.class);
    target.tv_zuoye_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_time, "field 'tv_zuoye_detail_time'", TextView.class);
    target.tv_zuoye_detail_detail = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_detail, "field 'tv_zuoye_detail_detail'", TextView.class);
    target.tv_submit_job = Utils.findRequiredViewAsType(source, R.id.tv_submit_job, "field 'tv_submit_job'", TextView.class);
    target.gv_zuoye_imgs = Utils.findRequiredViewAsType(source, R.id.gv_zuoye_imgs, "field 'gv_zuoye_imgs'", GridView.class);
    target.lv_zuoye_docs = Utils.findRequiredViewAsType(source, R.id.lv_zuoye_docs, "field 'lv_zuoye_docs'", ListView.class);
    target.tv_reback_zuoye = Utils.findRequiredViewAsType(source, R.id.tv_reback_zuoye, "field 'tv_reback_zuoye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoyeRevisionDetailActivity target = this.target;
    // The target is cleared before the fields, which makes unbind one-shot: a repeat call sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity drops its references to the bound views.
    target.tb_title_bar = null;
    target.tv_zuoye_detail_title = null;
    target.tv_zuoye_detail_teacher = null;
    target.tv_zuoye_detail_time = null;
    target.tv_zuoye_detail_detail = null;
    target.tv_submit_job = null;
    target.gv_zuoye_imgs = null;
    target.lv_zuoye_docs = null;
    target.tv_reback_zuoye = null;
  }
}
