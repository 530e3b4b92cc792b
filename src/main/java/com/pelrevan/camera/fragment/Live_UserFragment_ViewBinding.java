/*
 * Binds Live_UserFragment to its layout for ButterKnife. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's field, and attaches a debouncing click
 * listener to the four clickable views, each one forwarding to the fragment's onViewClicked.
 * unbind reverses this by nulling the fragment fields and detaching those listeners, and it may
 * run only once per binding.
 */
package com.pelrevan.camera.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class Live_UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind finds it null and throws.
   */
  private Live_UserFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View ckRaiseView;
  private View ckBlackView;
  private View imgSearchView;
  private View imgCloseSearchView;

  @UiThread
  public Live_UserFragment_ViewBinding(final Live_UserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.Ck_raise, "field 'mCkRaise' and method 'onViewClicked'");
    target.mCkRaise = Utils.castView(view, R.id.Ck_raise, "field 'mCkRaise'", ImageView.class);
    ckRaiseView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which hands
    // the view to onViewClicked so it can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Ck_black, "field 'mCkBlack' and method 'onViewClicked'");
    target.mCkBlack = Utils.castView(view, R.id.Ck_black, "field 'mCkBlack'", ImageView.class);
    ckBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_search, "field 'mImgSearch' and method 'onViewClicked'");
    target.mImgSearch = Utils.castView(view, R.id.Img_search, "field 'mImgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name text and the name bar have no click handling, so they are only looked up and cast.
    target.mTvSearchName = Utils.findRequiredViewAsType(source, R.id.Tv_searchName, "field 'mTvSearchName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Img_closeSearch, "field 'mImgCloseSearch' and method 'onViewClicked'");
    target.mImgCloseSearch = Utils.castView(view, R.id.Img_closeSearch, "field 'mImgCloseSearch'", ImageView.class);
    imgCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLSearchName = Utils.findRequiredViewAsType(source, R.id.LL_searchName, "field 'mLLSearchName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Live_UserFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCkRaise = null;
    target.mCkBlack = null;
    target.mImgSearch = null;
    target.mTvSearchName = null;
    target.mImgCloseSearch = null;
    target.mLLSearchName = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // into the fragment.
    ckRaiseView.setOnClickListener(null);
    ckRaiseView = null;
    ckBlackView.setOnClickListener(null);
    ckBlackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgCloseSearchView.setOnClickListener(null);
    imgCloseSearchView = null;
  }
}
