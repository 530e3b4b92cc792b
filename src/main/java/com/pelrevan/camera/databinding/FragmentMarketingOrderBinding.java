/*
 * Typed handle for the fragment_marketing_order layout, exposing its ImageView, EmptyRecyclerView
 * and SmartRefreshLayout as public final fields. The static inflate methods build a new view tree
 * and its binding, while bind wraps a tree that already exists. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketingOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvOrder;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Subclasses pass views already found in the inflated tree. The fields are final, so these
   * references stay fixed for the binding's life.
   */
  protected FragmentMarketingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvOrder,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvOrder = RvOrder;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentMarketingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers omit the component by using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent layout parameters. When attachToRoot is true, the new tree is also
    // added to root.
    return ViewDataBinding.<FragmentMarketingOrderBinding>inflateInternal(inflater, R.layout.fragment_marketing_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree is left detached and its root's layout
    // parameters from the layout file are not applied.
    return ViewDataBinding.<FragmentMarketingOrderBinding>inflateInternal(inflater, R.layout.fragment_marketing_order, null, false, component);
  }

  public static FragmentMarketingOrderBinding bind(@NonNull View view) {
    // Inflates nothing; the view must already belong to a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for fragment_marketing_order being this type.
    return (FragmentMarketingOrderBinding)bind(component, view, R.layout.fragment_marketing_order);
  }
}
