/*
 * Binds the answer-list screen's title bar, load-more list and empty-content image, and forwards
 * taps on the plus button to onViewClicked(). The constructor sets the fields and the listener.
 * unbind() clears them and may run only once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.LoadMoreListView;

public class AudioVideo_AnswerActivity_ViewBinding implements Unbinder {
  private AudioVideo_AnswerActivity target;

  /**
   * Holds the plus button so unbind() can remove its listener; the activity has no field for it.
   */
  private View view7f09070f;

  @UiThread
  public AudioVideo_AnswerActivity_ViewBinding(AudioVideo_AnswerActivity target) {
    // The decor view is the lookup root, so the layout must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioVideo_AnswerActivity_ViewBinding(final AudioVideo_AnswerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or of another type, so construction fails unless all
    // three views exist.
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.lv_ccwithpage_list = Utils.findRequiredViewAsType(source, R.id.lv_ccwithpage_list, "field 'lv_ccwithpage_list'", LoadMoreListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_answer_plus, "method 'onViewClicked'");
    view7f09070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioVideo_AnswerActivity target = this.target;
    // A second unbind() throws here without touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.lv_ccwithpage_list = null;
    target.iv_no_content = null;

    // The listener references the activity, so detaching it lets the button stop holding the
    // activity.
    view7f09070f.setOnClickListener(null);
    view7f09070f = null;
  }
}
