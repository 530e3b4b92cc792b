/*
 * Binds the four views of AnswerChoseTeachersActivity by id from a root view, and clears them in
 * unbind. Each lookup is required, so a layout missing any of these ids fails during construction.
 * unbind nulls the target first, so calling it a second time throws.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class AnswerChoseTeachersActivity_ViewBinding implements Unbinder {
  private AnswerChoseTeachersActivity target;

  @UiThread
  public AnswerChoseTeachersActivity_ViewBinding(AnswerChoseTeachersActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerChoseTeachersActivity_ViewBinding(AnswerChoseTeachersActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.lv_mlist_notices = Utils.findRequiredViewAsType(source, R.id.lv_mlist_notices, "field 'lv_mlist_notices'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerChoseTeachersActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.lv_mlist_notices = null;
    target.iv_no_content = null;
    target.fl_lodding = null;
  }
}
