/*
 * Gives typed access to the fragment_main_data layout: two EmptyRecyclerViews, RvData and
 * RvHeader, and a SmartRefreshLayout. The static factories resolve the layout id through
 * ViewDataBinding, and the concrete subclass passes the found views to the protected constructor.
 * No variables are declared, so the class carries only view references.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; get an instance from inflate or bind.
 */
public abstract class FragmentMainDataBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvHeader;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * RvData and RvHeader have the same type, so their argument order is the only thing that keeps
   * them apart.
   */
  protected FragmentMainDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvData,
      EmptyRecyclerView RvHeader,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.RvHeader = RvHeader;
    this.Srf = Srf;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDataBinding>inflateInternal(inflater, R.layout.fragment_main_data, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; add the returned root to a container before relying on its layout
   * parameters.
   */
  @NonNull
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDataBinding>inflateInternal(inflater, R.layout.fragment_main_data, null, false, component);
  }

  /**
   * Binds to an existing fragment_main_data tree rather than inflating one.
   */
  public static FragmentMainDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainDataBinding)bind(component, view, R.layout.fragment_main_data);
  }
}
