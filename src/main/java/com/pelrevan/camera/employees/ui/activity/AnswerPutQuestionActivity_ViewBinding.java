/*
 * Connects the answer-posting screen's fields to the twelve views in its layout and sends taps on
 * the put button to the activity's onViewClicked(View). The constructor fills the fields and
 * attaches the click listener. unbind() reverses this: it nulls every field and detaches the
 * listener. It may be called only once per binding.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

import org.angmarch.views.NiceSpinner;

public class AnswerPutQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private AnswerPutQuestionActivity target;

  /**
   * Holds the put button only so unbind() can detach its listener. The activity never receives
   * this view as a field.
   */
  private View view7f090e1f;

  @UiThread
  public AnswerPutQuestionActivity_ViewBinding(AnswerPutQuestionActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerPutQuestionActivity_ViewBinding(final AnswerPutQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // layout must therefore hold all twelve views for construction to succeed.
    target.et_answer_title = Utils.findRequiredViewAsType(source, R.id.et_answer_title, "field 'et_answer_title'", EditText.class);
    target.et_answer_content = Utils.findRequiredViewAsType(source, R.id.et_answer_content, "field 'et_answer_content'", EditText.class);
    target.iv_back_cancle = Utils.findRequiredViewAsType(source, R.id.iv_back_cancle, "field 'iv_back_cancle'", ImageView.class);
    target.iv_answer_img = Utils.findRequiredViewAsType(source, R.id.iv_answer_img, "field 'iv_answer_img'", ImageView.class);
    target.fl_img_plus = Utils.findRequiredViewAsType(source, R.id.fl_img_plus, "field 'fl_img_plus'", FrameLayout.class);
    target.ll_answer_course = Utils.findRequiredViewAsType(source, R.id.ll_answer_course, "field 'll_answer_course'", LinearLayout.class);
    target.tv_answer_scoreaccount = Utils.findRequiredViewAsType(source, R.id.tv_answer_scoreaccount, "field 'tv_answer_scoreaccount'", TextView.class);
    target.tv_chose_realname = Utils.findRequiredViewAsType(source, R.id.tv_chose_realname, "field 'tv_chose_realname'", TextView.class);
    target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.ll_answer_chose_teachers = Utils.findRequiredViewAsType(source, R.id.ll_answer_chose_teachers, "field 'll_answer_chose_teachers'", LinearLayout.class);
    target.nice_spinner_teacher = Utils.findRequiredViewAsType(source, R.id.nice_spinner_teacher, "field 'nice_spinner_teacher'", NiceSpinner.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_put, "method 'onViewClicked'");
    view7f090e1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the activity's handler receives the button itself.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerPutQuestionActivity target = this.target;
    // Calling unbind() a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_answer_title = null;
    target.et_answer_content = null;
    target.iv_back_cancle = null;
    target.iv_answer_img = null;
    target.fl_img_plus = null;
    target.ll_answer_course = null;
    target.tv_answer_scoreaccount = null;
    target.tv_chose_realname = null;
    target.ll_teacher = null;
    target.ll_answer_chose_teachers = null;
    target.nice_spinner_teacher = null;
    target.tb_title_bar = null;

    // Clearing the listener drops the anonymous listener. That listener holds a reference to the
    // activity, and without this the button would keep the activity reachable.
    view7f090e1f.setOnClickListener(null);
    view7f090e1f = null;
  }
}
