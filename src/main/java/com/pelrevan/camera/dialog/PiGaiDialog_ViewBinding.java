/*
 * Binds PiGaiDialog's annotated fields and click handler for ButterKnife. The constructor finds
 * each view in the given root and casts it to the field's type, then writes it into the dialog's
 * package-private fields. It also routes clicks on seven views to onViewClicked through debouncing
 * listeners. The clickable views are kept in this object so unbind can detach their listeners and
 * clear every field. Unbinding is allowed once.
 */
package com.pelrevan.camera.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.MyTextView;

public class PiGaiDialog_ViewBinding implements Unbinder {
  private PiGaiDialog target;

  /**
   * Kept only so that unbind can remove the click listeners it installed.
   */
  private View tvRepulseClickView;
  private View tvPicClickView;
  private View tvCameraClickView;
  private View tvAudioClickView;
  private View tvFileClickView;
  private View cancelClickView;
  private View submitClickView;

  @UiThread
  public PiGaiDialog_ViewBinding(PiGaiDialog target) {
    // Searches the window's decor view, so the views are found only if the dialog's content view
    // is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiGaiDialog_ViewBinding(final PiGaiDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
    target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.Rv_files, "field 'mRvFiles'", RecyclerView.class);
    target.mTvTltle = Utils.findRequiredViewAsType(source, R.id.Tv_tltle, "field 'mTvTltle'", TextView.class);
    // Lookup and cast are done in two steps because this view is both a bound field and a click
    // target, and the raw view is needed for the listener.
    view = Utils.findRequiredView(source, R.id.Tv_repulse, "field 'mTvRepulse' and method 'onViewClicked'");
    target.mTvRepulse = Utils.castView(view, R.id.Tv_repulse, "field 'mTvRepulse'", TextView.class);
    tvRepulseClickView = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, then forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_pic, "field 'mTvPic' and method 'onViewClicked'");
    target.mTvPic = Utils.castView(view, R.id.Tv_pic, "field 'mTvPic'", MyTextView.class);
    tvPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_camera, "field 'mTvCamera' and method 'onViewClicked'");
    target.mTvCamera = Utils.castView(view, R.id.Tv_camera, "field 'mTvCamera'", MyTextView.class);
    tvCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_audio, "field 'mTvAudio' and method 'onViewClicked'");
    target.mTvAudio = Utils.castView(view, R.id.Tv_audio, "field 'mTvAudio'", MyTextView.class);
    tvAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_file, "field 'mTvFile' and method 'onViewClicked'");
    target.mTvFile = Utils.castView(view, R.id.Tv_file, "field 'mTvFile'", MyTextView.class);
    tvFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are fields only; no click listener is attached to them.
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.LL_content, "field 'mLLContent'", LinearLayout.class);
    target.mEtRepulse = Utils.findRequiredViewAsType(source, R.id.Et_repulse, "field 'mEtRepulse'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_submit_cancle, "field 'mIvSubmitCancle' and method 'onViewClicked'");
    target.mIvSubmitCancle = Utils.castView(view, R.id.iv_submit_cancle, "field 'mIvSubmitCancle'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_submit, "field 'mIvSubmitSubmit' and method 'onViewClicked'");
    target.mIvSubmitSubmit = Utils.castView(view, R.id.iv_submit_submit, "field 'mIvSubmitSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PiGaiDialog target = this.target;
    // Unbinding twice throws. target is nulled before the fields are cleared, so a second call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the dialog, so the dialog no longer holds the inflated views.
    target.mEtContent = null;
    target.mRvFiles = null;
    target.mTvTltle = null;
    target.mTvRepulse = null;
    target.mTvPic = null;
    target.mTvCamera = null;
    target.mTvAudio = null;
    target.mTvFile = null;
    target.mLLContent = null;
    target.mEtRepulse = null;
    target.mIvSubmitCancle = null;
    target.mIvSubmitSubmit = null;

    // Removing each listener drops the views' reference back to the dialog through the anonymous
    // listener.
    tvRepulseClickView.setOnClickListener(null);
    tvRepulseClickView = null;
    tvPicClickView.setOnClickListener(null);
    tvPicClickView = null;
    tvCameraClickView.setOnClickListener(null);
    tvCameraClickView = null;
    tvAudioClickView.setOnClickListener(null);
    tvAudioClickView = null;
    tvFileClickView.setOnClickListener(null);
    tvFileClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
