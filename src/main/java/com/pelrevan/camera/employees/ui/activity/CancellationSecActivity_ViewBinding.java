/*
 * Finds the title bar, slide list and retry text in a view tree and assigns them to the activity's
 * fields; unbind sets those fields back to null. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be set.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class CancellationSecActivity_ViewBinding implements Unbinder {
  private CancellationSecActivity target;

  @UiThread
  public CancellationSecActivity_ViewBinding(CancellationSecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationSecActivity_ViewBinding(CancellationSecActivity target, View source) {
    this.target = target;

    target.tbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tbTitleBar'", TitleBar.class);
    target.rvSlide = Utils.findRequiredViewAsType(source, R.id.rv_slide, "field 'rvSlide'", RecyclerView.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationSecActivity target = this.target;
    // Unbind works only once: it clears target first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitleBar = null;
    target.rvSlide = null;
    target.tv_retry = null;
  }
}
