/*
 * Binds the three views of H5AnswerReplyActivity to its fields by id under a root view, and clears
 * them on unbind. The one-argument constructor uses the activity's decor view as the root.
 * findRequiredViewAsType throws if an id is missing or a view has the wrong type.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.tencent.smtt.sdk.WebView;
import com.pelrevan.camera.R;

public class H5AnswerReplyActivity_ViewBinding implements Unbinder {
  private H5AnswerReplyActivity target;

  @UiThread
  public H5AnswerReplyActivity_ViewBinding(H5AnswerReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5AnswerReplyActivity_ViewBinding(H5AnswerReplyActivity target, View source) {
    this.target = target;

    target.web_answer_detail = Utils.findRequiredViewAsType(source, R.id.web_answer_detail, "field 'web_answer_detail'", WebView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5AnswerReplyActivity target = this.target;
    // unbind works only once; the target is nulled here, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_answer_detail = null;
    target.tb_title_bar = null;
    target.fl_lodding = null;
  }
}
