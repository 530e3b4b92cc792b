/*
 * Binds the answer-sheet activity's views by id from a root view into the activity's fields,
 * checking that each id exists and has the expected type. The same constructor attaches click
 * handlers to three views, and each handler forwards the clicked view to the activity's
 * onViewClicked. References to those three views are kept here as well, so that unbind can detach
 * their listeners after it has nulled the activity's fields. Construct the binding on the UI
 * thread once the content view exists, and call unbind at most once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.piechart.ArcView;

public class LiveDialogAnswerSheetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released, and a second unbind
   * call checks for it.
   */
  private LiveDialogAnswerSheetActivity target;

  /**
   * Holds the same view as target.ivAttachmentRecBack, because unbind nulls that field before it
   * removes the listener.
   */
  private View ivAttachmentRecBackView;

  private View ivAttachmentHideView;

  private View btnCommintView;

  @UiThread
  public LiveDialogAnswerSheetActivity_ViewBinding(LiveDialogAnswerSheetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDialogAnswerSheetActivity_ViewBinding(final LiveDialogAnswerSheetActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, when no
    // view with the id exists under source.
    view = Utils.findRequiredView(source, R.id.iv_attachment_rec_back, "field 'ivAttachmentRecBack' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not an ImageView, so the layout
    // and the field type must agree.
    target.ivAttachmentRecBack = Utils.castView(view, R.id.iv_attachment_rec_back, "field 'ivAttachmentRecBack'", ImageView.class);
    ivAttachmentRecBackView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before its reset runs on the
    // main thread, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked and pass the clicked view, so the
        // activity must tell them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; it throws in the same way as the
    // two-step form but keeps no view for a listener.
    target.layout_answer_sheet = Utils.findRequiredViewAsType(source, R.id.layout_answer_sheet, "field 'layout_answer_sheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_attachment_hide, "field 'iv_attachment_hide' and method 'onViewClicked'");
    target.iv_attachment_hide = Utils.castView(view, R.id.iv_attachment_hide, "field 'iv_attachment_hide'", ImageView.class);
    ivAttachmentHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopContianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'llTopContianer'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Bound as a LinearLayout here, while the attachment screen binds the same id as a
    // FrameLayout, so each cast must match its own layout file.
    target.flChildContainer = Utils.findRequiredViewAsType(source, R.id.fl_child_container, "field 'flChildContainer'", LinearLayout.class);
    target.lly_test = Utils.findRequiredViewAsType(source, R.id.lly_test, "field 'lly_test'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onViewClicked'");
    target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
    btnCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Requires the element with this id to be the custom ArcView type, or a subclass of it; a
    // plain View in the layout fails the cast.
    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", ArcView.class);
    target.ll_answer_single = Utils.findRequiredViewAsType(source, R.id.ll_answer_single, "field 'll_answer_single'", LinearLayout.class);
    target.ll_vertical_mulans_container = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_container, "field 'll_vertical_mulans_container'", LinearLayout.class);
    target.ll_vertical_mulans_containers = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_containers, "field 'll_vertical_mulans_containers'", LinearLayout.class);
    target.ll_vertical_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_null, "field 'll_vertical_mulans_null'", LinearLayout.class);
    target.ll_hor_mulans_containers = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_containers, "field 'll_hor_mulans_containers'", LinearLayout.class);
    target.ll_hor_mulans_container = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_container, "field 'll_hor_mulans_container'", LinearLayout.class);
    target.ll_hor_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_null, "field 'll_hor_mulans_null'", LinearLayout.class);
    target.ll_ver_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_ver_mulans_null, "field 'll_ver_mulans_null'", LinearLayout.class);
    target.ll_ver_mulans_null_right = Utils.findRequiredViewAsType(source, R.id.ll_ver_mulans_null_right, "field 'll_ver_mulans_null_right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDialogAnswerSheetActivity target = this.target;
    // A second unbind throws instead of silently passing, which makes a doubled teardown call
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated call fails at the check above even if the steps below
    // throw.
    this.target = null;

    target.ivAttachmentRecBack = null;
    target.layout_answer_sheet = null;
    target.iv_attachment_hide = null;
    target.llTopContianer = null;
    target.title = null;
    target.flChildContainer = null;
    target.lly_test = null;
    target.btnCommint = null;
    target.pie_chart = null;
    target.ll_answer_single = null;
    target.ll_vertical_mulans_container = null;
    target.ll_vertical_mulans_containers = null;
    target.ll_vertical_mulans_null = null;
    target.ll_hor_mulans_containers = null;
    target.ll_hor_mulans_container = null;
    target.ll_hor_mulans_null = null;
    target.ll_ver_mulans_null = null;
    target.ll_ver_mulans_null_right = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point; this drops the inner listeners' hold on the activity.
    ivAttachmentRecBackView.setOnClickListener(null);
    ivAttachmentRecBackView = null;
    ivAttachmentHideView.setOnClickListener(null);
    ivAttachmentHideView = null;
    btnCommintView.setOnClickListener(null);
    btnCommintView = null;
  }
}
