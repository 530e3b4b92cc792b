/*
 * Connects LoadAnswers2Fragment to its layout. The constructor fills eighteen view fields and
 * wires ten views to a single onViewClicked method; unbind clears those fields and removes the
 * listeners. All lookups are required lookups, so a missing id or a wrong view type throws at bind
 * time, not at first use. unbind may run only once: afterwards the fields are null, and a second
 * call throws IllegalStateException.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.LoadMoreListView;

/** ButterKnife binding for LoadAnswers2Fragment (written in ButterKnife's generated form). */
public class LoadAnswers2Fragment_ViewBinding implements Unbinder {
  private LoadAnswers2Fragment target;

  /**
   * Holds the wired views in the order of ids below, so unbind can remove each listener. Its
   * length must equal the number of ids. A shorter array overflows in the loop, and a longer one
   * leaves null slots that unbind would call setOnClickListener on.
   */
  private final View[] clicked = new View[10];

  @UiThread
  public LoadAnswers2Fragment_ViewBinding(final LoadAnswers2Fragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in quotes, if the id is missing
    // from source or the view is not the given class.
    target.btn_answer_all = Utils.findRequiredViewAsType(source, R.id.btn_answer_all, "field 'btn_answer_all'", Button.class);
    target.btn_answer_question = Utils.findRequiredViewAsType(source, R.id.btn_answer_question, "field 'btn_answer_question'", Button.class);
    target.btn_answer_answer = Utils.findRequiredViewAsType(source, R.id.btn_answer_answer, "field 'btn_answer_answer'", Button.class);
    target.btn_answer_hot_s = Utils.findRequiredViewAsType(source, R.id.btn_answer_hot_s, "field 'btn_answer_hot_s'", Button.class);
    target.btn_answer_recommend_s = Utils.findRequiredViewAsType(source, R.id.btn_answer_recommend_s, "field 'btn_answer_recommend_s'", Button.class);
    target.btn_answer_wait_answer_s = Utils.findRequiredViewAsType(source, R.id.btn_answer_wait_answer_s, "field 'btn_answer_wait_answer_s'", Button.class);
    target.btn_answer_focus_s = Utils.findRequiredViewAsType(source, R.id.btn_answer_focus_s, "field 'btn_answer_focus_s'", Button.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.lv_ccwithpage_list = Utils.findRequiredViewAsType(source, R.id.lv_ccwithpage_list, "field 'lv_ccwithpage_list'", LoadMoreListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    // The line_ fields are bound as plain View, so any view type in the layout fits them.
    target.line_answer_all = Utils.findRequiredViewAsType(source, R.id.line_answer_all, "field 'line_answer_all'", View.class);
    target.line_answer_question = Utils.findRequiredViewAsType(source, R.id.line_answer_question, "field 'line_answer_question'", View.class);
    target.line_answer_answer = Utils.findRequiredViewAsType(source, R.id.line_answer_answer, "field 'line_answer_answer'", View.class);
    target.line_answer_praise = Utils.findRequiredViewAsType(source, R.id.line_answer_praise, "field 'line_answer_praise'", View.class);
    target.line_answer_hot = Utils.findRequiredViewAsType(source, R.id.line_answer_hot, "field 'line_answer_hot'", View.class);
    target.line_answer_recommend = Utils.findRequiredViewAsType(source, R.id.line_answer_recommend, "field 'line_answer_recommend'", View.class);
    target.line_answer_wait = Utils.findRequiredViewAsType(source, R.id.line_answer_wait, "field 'line_answer_wait'", View.class);
    target.line_answer_focus = Utils.findRequiredViewAsType(source, R.id.line_answer_focus, "field 'line_answer_focus'", View.class);
    // Three of these ids, iv_answer_search, iv_answer_plus and btn_answer_praise_s, get a click
    // listener but no field. All ten send the tapped view to the same method, so that method has
    // to tell them apart, for example by getId.
    int[] ids = {R.id.btn_answer_all, R.id.btn_answer_question, R.id.btn_answer_answer, R.id.iv_answer_search, R.id.iv_answer_plus, R.id.btn_answer_hot_s, R.id.btn_answer_recommend_s, R.id.btn_answer_wait_answer_s, R.id.btn_answer_focus_s, R.id.btn_answer_praise_s};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // The debounce flag is shared by every DebouncingOnClickListener and is set again after the
      // current main-thread message. A quick second tap, even on another of these views, is
      // therefore dropped.
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target here is the constructor's final parameter, not the field, so taps keep reaching
          // the fragment until unbind removes this listener.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadAnswers2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_answer_all = null;
    target.btn_answer_question = null;
    target.btn_answer_answer = null;
    target.btn_answer_hot_s = null;
    target.btn_answer_recommend_s = null;
    target.btn_answer_wait_answer_s = null;
    target.btn_answer_focus_s = null;
    target.fl_lodding = null;
    target.lv_ccwithpage_list = null;
    target.iv_no_content = null;
    target.line_answer_all = null;
    target.line_answer_question = null;
    target.line_answer_answer = null;
    target.line_answer_praise = null;
    target.line_answer_hot = null;
    target.line_answer_recommend = null;
    target.line_answer_wait = null;
    target.line_answer_focus = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so the view tree
    // no longer keeps it reachable through them.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
  }
}
