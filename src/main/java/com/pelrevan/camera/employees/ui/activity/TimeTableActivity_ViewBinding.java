/*
 * Fills the nine @BindView fields of TimeTableActivity by looking up each view id under a root
 * view, and sets them back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup is required, so a missing id or a view of the
 * wrong type makes the constructor fail instead of leaving a field null.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.ScrollListView;
import com.pelrevan.camera.employees.widget.ScrollRecyclerView;

public class TimeTableActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a second unbind call is detected.
   */
  private TimeTableActivity target;

  @UiThread
  public TimeTableActivity_ViewBinding(TimeTableActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeTableActivity_ViewBinding(TimeTableActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.lv_newcourse_list = Utils.findRequiredViewAsType(source, R.id.lv_newcourse_list, "field 'lv_newcourse_list'", ScrollListView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.tv_bg_month = Utils.findRequiredViewAsType(source, R.id.tv_bg_month, "field 'tv_bg_month'", TextView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.sv_fresh_learnning = Utils.findRequiredViewAsType(source, R.id.sv_fresh_learnning, "field 'sv_fresh_learnning'", SpringView.class);
    target.ll_my_course_container = Utils.findRequiredViewAsType(source, R.id.ll_my_course_container, "field 'll_my_course_container'", LinearLayout.class);
    target.lv_my_course_list = Utils.findRequiredViewAsType(source, R.id.lv_my_course_list, "field 'lv_my_course_list'", ScrollRecyclerView.class);
    target.rv_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_classify_list, "field 'rv_classify_list'", ScrollRecyclerView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more, "field 'moreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableActivity target = this.target;
    // The binding can be cleared only once. The check runs before the target is dropped, so a
    // second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to these views after unbinding.
    target.lv_newcourse_list = null;
    target.tb_title_bar = null;
    target.tv_bg_month = null;
    target.iv_no_content = null;
    target.sv_fresh_learnning = null;
    target.ll_my_course_container = null;
    target.lv_my_course_list = null;
    target.rv_classify_list = null;
    target.moreTv = null;
  }
}
