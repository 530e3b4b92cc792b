/*
 * Gives typed access to the three views of fragment_customer_traffic: an empty-state ImageView, an
 * EmptyRecyclerView for the rows and a SmartRefreshLayout. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which builds the concrete subclass. That subclass passes
 * the found views into the protected constructor. The fields are final, so they stay tied to one
 * inflated tree.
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

/**
 * Abstract; obtain instances through inflate or bind, never by direct construction.
 */
public abstract class FragmentCustomerTrafficBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvTrafficData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * The three view arguments arrive already cast by the concrete subclass, in the same order as
   * the fields.
   */
  protected FragmentCustomerTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvTrafficData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvTrafficData = RvTrafficData;
    this.Srf = Srf;
  }

  /**
   * Delegates to the deprecated overload with the default component; attachToRoot decides whether
   * the new tree is added to root.
   */
  @NonNull
  public static FragmentCustomerTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerTrafficBinding>inflateInternal(inflater, R.layout.fragment_customer_traffic, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false.
   */
  @NonNull
  public static FragmentCustomerTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerTrafficBinding>inflateInternal(inflater, R.layout.fragment_customer_traffic, null, false, component);
  }

  /**
   * Use when the fragment_customer_traffic view already exists and only its binding is needed.
   */
  public static FragmentCustomerTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerTrafficBinding)bind(component, view, R.layout.fragment_customer_traffic);
  }
}
