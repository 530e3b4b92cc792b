/*
 * Exposes the three views of activity_marketing_order_list (a LinearLayout, an XTabLayout and a
 * ViewPager) and static methods that create the binding from an inflater or from an existing view.
 * The inflate overloads differ only in parent, attach flag and component, and all of them reach
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads reach
 * ViewDataBinding.bind in the same way. The fields are final and are set once by the constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;

public abstract class ActivityMarketingOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final XTabLayout Tab;

  @NonNull
  public final ViewPager Vp;

  /**
   * The views arrive in the subclass's slot order and are stored unchanged, so the parameter order
   * must match that order.
   */
  protected ActivityMarketingOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLTop,
      XTabLayout Tab,
      ViewPager Vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTop = LLTop;
    this.Tab = Tab;
    this.Vp = Vp;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityMarketingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketingOrderListBinding>inflateInternal(inflater, R.layout.activity_marketing_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the binding's root in
   * a hierarchy.
   */
  @NonNull
  public static ActivityMarketingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketingOrderListBinding>inflateInternal(inflater, R.layout.activity_marketing_order_list, null, false, component);
  }

  /**
   * Works on a view already inflated from activity_marketing_order_list and uses the default
   * component.
   */
  public static ActivityMarketingOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketingOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarketingOrderListBinding)bind(component, view, R.layout.activity_marketing_order_list);
  }
}
