/*
 * Wires the views of BaiduFaceStateActivity into its fields from a root view and sends clicks on
 * the delete text to the activity's onViewClicked. unbind reverses this. It clears the fields,
 * detaches the listener, and throws if it is called a second time.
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

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class BaiduFaceStateActivity_ViewBinding implements Unbinder {
  private BaiduFaceStateActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach the view and remove its
   * listener after mTvDel is nulled.
   */
  private View tvDelView;

  @UiThread
  public BaiduFaceStateActivity_ViewBinding(BaiduFaceStateActivity target) {
    // With no root given, the whole window's decor view is searched. setContentView must already
    // have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiduFaceStateActivity_ViewBinding(final BaiduFaceStateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is missing
    // from the layout or has the wrong view type.
    target.mTbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTbTitleBar'", TitleBar.class);
    target.mImgTips = Utils.findRequiredViewAsType(source, R.id.Img_tips, "field 'mImgTips'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.Tv_tips, "field 'mTvTips'", TextView.class);
    // The delete view is both a field and a click target, so it is looked up once and then cast
    // and stored.
    view = Utils.findRequiredView(source, R.id.Tv_del, "field 'mTvDel' and method 'onViewClicked'");
    target.mTvDel = Utils.castView(view, R.id.Tv_del, "field 'mTvDel'", TextView.class);
    tvDelView = view;
    // The debouncing listener drops repeated taps that come in quick succession, so onViewClicked
    // does not fire twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduFaceStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind call hits the guard above.
    this.target = null;

    target.mTbTitleBar = null;
    target.mImgTips = null;
    target.mTvTips = null;
    target.mTvDel = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
