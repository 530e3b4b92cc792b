/*
 * Abstract binding for R.layout.item_clue_business_class; it exposes no view fields and no
 * variables. Its static inflate methods create the binding by inflating the layout, and bind wraps
 * a view already inflated from that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemClueBusinessClassBinding extends ViewDataBinding {
  protected ItemClueBusinessClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count goes straight to ViewDataBinding; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClueBusinessClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClueBusinessClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClueBusinessClassBinding>inflateInternal(inflater, R.layout.item_clue_business_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClueBusinessClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClueBusinessClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemClueBusinessClassBinding>inflateInternal(inflater, R.layout.item_clue_business_class, null, false, component);
  }

  public static ItemClueBusinessClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueBusinessClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.item_clue_business_class.
    return (ItemClueBusinessClassBinding)bind(component, view, R.layout.item_clue_business_class);
  }
}
