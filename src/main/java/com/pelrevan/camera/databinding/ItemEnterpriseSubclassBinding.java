/*
 * Wraps the item_enterprise_subclass layout in a binding that exposes no view fields, only the
 * ViewDataBinding root. Static inflate overloads create the tree from
 * R.layout.item_enterprise_subclass, and static bind overloads attach a binding to an existing
 * tree. The overloads without a component argument forward DataBindingUtil.getDefaultComponent().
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

public abstract class ItemEnterpriseSubclassBinding extends ViewDataBinding {
  /**
   * No view references are passed in; the constructor only hands the component, root and local
   * field count to ViewDataBinding.
   */
  protected ItemEnterpriseSubclassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEnterpriseSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_enterprise_subclass and returns the binding that inflateInternal created.
    return ViewDataBinding.<ItemEnterpriseSubclassBinding>inflateInternal(inflater, R.layout.item_enterprise_subclass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseSubclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and must be attached by the caller.
    return ViewDataBinding.<ItemEnterpriseSubclassBinding>inflateInternal(inflater, R.layout.item_enterprise_subclass, null, false, component);
  }

  public static ItemEnterpriseSubclassBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseSubclassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from item_enterprise_subclass.
    return (ItemEnterpriseSubclassBinding)bind(component, view, R.layout.item_enterprise_subclass);
  }
}
