/*
 * Gives typed access to the views of the fragment_customer_clues layout: two ImageViews, a
 * RadioGroup, an EmptyRecyclerView and a SmartRefreshLayout. Callers get an instance only through
 * the static inflate and bind methods, which pass the layout id to ViewDataBinding. The concrete
 * subclass built there finds each view in the tree and hands it to the protected constructor.
 * Because the fields are final and set once, they keep pointing at the views of the tree the
 * instance was made from.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come from the static factories below rather than from new.
 */
public abstract class FragmentCustomerCluesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgLevelCount;

  @NonNull
  public final RadioGroup Rg;

  @NonNull
  public final EmptyRecyclerView RvCluesData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Takes views already found in the tree; _localFieldCount tells ViewDataBinding how many
   * observed fields to track, and the concrete subclass passes 0.
   */
  protected FragmentCustomerCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      ImageView ImgLevelCount,
      RadioGroup Rg,
      EmptyRecyclerView RvCluesData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgLevelCount = ImgLevelCount;
    this.Rg = Rg;
    this.RvCluesData = RvCluesData;
    this.Srf = Srf;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static FragmentCustomerCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCluesBinding>inflateInternal(inflater, R.layout.fragment_customer_clues, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentCustomerCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCluesBinding>inflateInternal(inflater, R.layout.fragment_customer_clues, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_customer_clues instead of inflating a new
   * one.
   */
  public static FragmentCustomerCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerCluesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerCluesBinding)bind(component, view, R.layout.fragment_customer_clues);
  }
}
