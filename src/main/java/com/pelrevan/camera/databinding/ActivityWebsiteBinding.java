/*
 * Exposes the eight views of the activity_website layout as typed final fields: an XTabLayout, a
 * DataTip_Layout, a BaseTitle_Layout, an EmptyRecyclerView, a LinearLayout and three TextViews.
 * Callers get an instance from inflate, which inflates the resource, or from bind, which wraps a
 * root already inflated from it. Every overload hands the layout id to a ViewDataBinding helper,
 * and the constructor fills the fields once.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.DataTip_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityWebsiteBinding extends ViewDataBinding {
  /**
   * Bound to the view with id LL_data_tip; LLTip below is a separate DataTip_Layout.
   */
  @NonNull
  public final LinearLayout LLDataTip;

  @NonNull
  public final DataTip_Layout LLTip;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvChart;

  @NonNull
  public final TextView TvIpTotal;

  @NonNull
  public final TextView TvPvTotal;

  @NonNull
  public final TextView TvUvTotal;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Argument order must match the subclass's cast order, since three parameters share the TextView
   * type and a swap would not be caught by any cast.
   */
  protected ActivityWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLDataTip,
      DataTip_Layout LLTip,
      BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvChart,
      TextView TvIpTotal,
      TextView TvPvTotal,
      TextView TvUvTotal,
      XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLDataTip = LLDataTip;
    this.LLTip = LLTip;
    this.LLTitle = LLTitle;
    this.RvChart = RvChart;
    this.TvIpTotal = TvIpTotal;
    this.TvPvTotal = TvPvTotal;
    this.TvUvTotal = TvUvTotal;
    this.xTab = xTab;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebsiteBinding>inflateInternal(inflater, R.layout.activity_website, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters are taken from one.
   */
  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebsiteBinding>inflateInternal(inflater, R.layout.activity_website, null, false, component);
  }

  /**
   * Expects a root view inflated from activity_website; the looked-up binding is cast to this
   * type.
   */
  public static ActivityWebsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebsiteBinding)bind(component, view, R.layout.activity_website);
  }
}
