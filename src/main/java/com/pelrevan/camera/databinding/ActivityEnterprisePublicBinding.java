/*
 * Gives typed access to the two views with ids in activity_enterprise_public, an ImageView and an
 * EmptyRecyclerView. It also offers static inflate and bind factories. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.activity_enterprise_public, and every bind
 * overload reaches the library bind call for that same layout id. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityEnterprisePublicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvList;

  /**
   * Stores the two located views. _localFieldCount is forwarded so the base class can size its
   * observable-field tracking.
   */
  protected ActivityEnterprisePublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvList = RvList;
  }

  @NonNull
  public static ActivityEnterprisePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree becomes a child of root. If false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterprisePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterprisePublicBinding>inflateInternal(inflater, R.layout.activity_enterprise_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterprisePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, the same as calling the overload with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterprisePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterprisePublicBinding>inflateInternal(inflater, R.layout.activity_enterprise_public, null, false, component);
  }

  public static ActivityEnterprisePublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterprisePublicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from this layout. The cast relies on the library picking the binding
    // class registered for activity_enterprise_public.
    return (ActivityEnterprisePublicBinding)bind(component, view, R.layout.activity_enterprise_public);
  }
}
