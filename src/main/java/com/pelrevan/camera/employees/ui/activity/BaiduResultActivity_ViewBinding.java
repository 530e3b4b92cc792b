/*
 * Binds BaiduResultActivity's title, right-hand button, tip image and two tip texts from a root
 * view. Debounced clicks on the right-hand button go to onViewClicked. unbind clears the fields
 * and the listener, and throws if called twice.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class BaiduResultActivity_ViewBinding implements Unbinder {
  private BaiduResultActivity target;

  /**
   * Held so that unbind can detach the click listener after the activity's mTvRight field is
   * nulled.
   */
  private View tvRightView;

  @UiThread
  public BaiduResultActivity_ViewBinding(BaiduResultActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiduResultActivity_ViewBinding(final BaiduResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    // The right-hand button is fetched once and used both as the mTvRight field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.Tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.Tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Repeated taps in quick succession are dropped, so onBack is not run twice by one burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required lookup throws IllegalStateException, naming the field, if the id is absent or
    // of another type.
    target.mImgTips = Utils.findRequiredViewAsType(source, R.id.Img_tips, "field 'mImgTips'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.Tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.Tv_tips2, "field 'mTvTips2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes a second unbind throw at the guard
    // above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mImgTips = null;
    target.mTvTips = null;
    target.mTvTips2 = null;

    // Detaching the listener drops the view's indirect reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
