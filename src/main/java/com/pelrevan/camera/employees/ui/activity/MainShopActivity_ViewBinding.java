/*
 * Binds MainShopActivity's views in ButterKnife's generated form. The constructor looks up each
 * view by id inside the given source view, casts it and stores it in the activity's field. It then
 * attaches a debouncing click listener to five views, all forwarding to the activity's single
 * onViewClicked, which tells them apart by the clicked view. unbind reverses the field assignments
 * once; the binding keeps only the target, so a second unbind fails. The constructor must run on
 * the UI thread once the layout holding every listed id is in place, since each lookup is
 * required.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated call is detected.
   */
  private MainShopActivity target;

  /**
   * The caller chooses the source view, so every id looked up below must exist somewhere under
   * that view.
   */
  @UiThread
  public MainShopActivity_ViewBinding(final MainShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, quoting the field description in the message, so a layout change that drops or
    // retypes any of these views fails here at bind time rather than later as a null field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // Img_close is both stored here and looked up again by the same id further down to receive a
    // click listener; both lookups return the same view.
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.Img_close, "field 'mImgClose'", ImageView.class);
    target.mImageMore = Utils.findRequiredViewAsType(source, R.id.Img_more, "field 'mImageMore'", ImageView.class);
    target.mSrf = Utils.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.titleLayout1 = Utils.findRequiredViewAsType(source, R.id.title_layout1, "field 'titleLayout1'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.ll_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.ll_choose_main_classify, "field 'll_choose_main_classify'", LinearLayout.class);
    target.iv_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.iv_choose_main_classify, "field 'iv_choose_main_classify'", ImageView.class);
    target.tv_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_main_classify, "field 'tv_choose_main_classify'", TextView.class);
    target.ll_choose_classify = Utils.findRequiredViewAsType(source, R.id.ll_choose_classify, "field 'll_choose_classify'", LinearLayout.class);
    target.iv_choose_classify = Utils.findRequiredViewAsType(source, R.id.iv_choose_classify, "field 'iv_choose_classify'", ImageView.class);
    target.tv_choose_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_classify, "field 'tv_choose_classify'", TextView.class);
    target._iv_choose_shopping = Utils.findRequiredViewAsType(source, R.id._iv_choose_shopping, "field '_iv_choose_shopping'", ImageView.class);
    target.titleLayout2 = Utils.findRequiredViewAsType(source, R.id.title_layout2, "field 'titleLayout2'", LinearLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.mLlFgSearch = Utils.findRequiredViewAsType(source, R.id.ll_fg_search, "field 'mLlFgSearch'", LinearLayout.class);
    target.mIvFgSearch = Utils.findRequiredViewAsType(source, R.id.iv_fg_search, "field 'mIvFgSearch'", ImageView.class);
    target.tv_shopping_count = Utils.findRequiredViewAsType(source, R.id.tv_shopping_count, "field 'tv_shopping_count'", TextView.class);
    target.noContentIv = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'noContentIv'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", FrameLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // runs, so a quick double tap reaches onViewClicked once; p0 is the tapped view whose id the
    // activity switches on.
    Utils.findRequiredView(source, R.id.Img_close, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_cart gets only a click listener and no field, so the activity can react to it but holds
    // no reference to it.
    Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainShopActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is detached even if a later step throws.
    this.target = null;

    // After this the activity no longer holds its views; activity code that runs after unbind sees
    // null in every one of these fields.
    target.mTitleBar = null;
    target.recyclerView = null;
    target.mEtSearch = null;
    target.mImgClose = null;
    target.mImageMore = null;
    target.mSrf = null;
    target.historyRecycler = null;
    target.historyLayout = null;
    target.clear = null;
    target.titleLayout = null;
    target.titleLayout1 = null;
    target.search = null;
    target.ll_choose_main_classify = null;
    target.iv_choose_main_classify = null;
    target.tv_choose_main_classify = null;
    target.ll_choose_classify = null;
    target.iv_choose_classify = null;
    target.tv_choose_classify = null;
    target._iv_choose_shopping = null;
    target.titleLayout2 = null;
    target.cancel = null;
    target.back = null;
    target.mLlFgSearch = null;
    target.mIvFgSearch = null;
    target.tv_shopping_count = null;
    target.noContentIv = null;
    target.fl_lodding = null;
    target.webLayout = null;
    target.web_modular_webview = null;
  }
}
