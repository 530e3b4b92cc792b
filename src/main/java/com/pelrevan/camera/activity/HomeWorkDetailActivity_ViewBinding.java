/*
 * Connects HomeWorkDetailActivity's annotated fields to views in its layout and sends the back
 * button's clicks to the activity's onViewClicked. The constructor looks up each required view and
 * fails if one is missing or has the wrong type. unbind detaches the click listener and nulls
 * every field the constructor set, and it may run only once.
 */
package com.pelrevan.camera.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;

public class HomeWorkDetailActivity_ViewBinding implements Unbinder {
  private HomeWorkDetailActivity target;

  /**
   * Holds the back view so unbind can remove its listener after the activity's own field has been
   * nulled.
   */
  private View lefttitleBackView;

  @UiThread
  public HomeWorkDetailActivity_ViewBinding(HomeWorkDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkDetailActivity_ViewBinding(final HomeWorkDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTabDetail = Utils.findRequiredViewAsType(source, R.id.Tab_detail, "field 'mTabDetail'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.lefttitle_back, "field 'mLefttitleBack' and method 'onViewClicked'");
    target.mLefttitleBack = Utils.castView(view, R.id.lefttitle_back, "field 'mLefttitleBack'", ImageView.class);
    lefttitleBackView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap on back does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mVpHomeworkdetail = Utils.findRequiredViewAsType(source, R.id.Vp_homeworkdetail, "field 'mVpHomeworkdetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkDetailActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabDetail = null;
    target.mLefttitleBack = null;
    target.mTvTitle = null;
    target.mVpHomeworkdetail = null;

    lefttitleBackView.setOnClickListener(null);
    lefttitleBackView = null;
  }
}
