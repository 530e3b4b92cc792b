/*
 * Binds NoticeActivity's five views in ButterKnife's generated form. The constructor looks each
 * one up by id in a source view and fails if any is absent or of another type, and unbind nulls
 * the same fields once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.LoadMoreListView;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Convenience form that binds against the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.lv_mlist_notices = Utils.findRequiredViewAsType(source, R.id.lv_mlist_notices, "field 'lv_mlist_notices'", LoadMoreListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.sv_fresh_notice_list = Utils.findRequiredViewAsType(source, R.id.sv_fresh_notice_list, "field 'sv_fresh_notice_list'", SpringView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so releasing the field references is all unbind has to do.
    target.lv_mlist_notices = null;
    target.iv_no_content = null;
    target.fl_lodding = null;
    target.sv_fresh_notice_list = null;
    target.tb_title_bar = null;
  }
}
