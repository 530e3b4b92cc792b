/*
 * Declares the binding for item_select_enterprise_type, which exposes no child view fields. Static
 * helpers inflate the layout or wrap a view that is already inflated. Each overload without a
 * component argument adds DataBindingUtil's default component and forwards to the deprecated form,
 * which gives the layout id to ViewDataBinding.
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

public abstract class ItemSelectEnterpriseTypeBinding extends ViewDataBinding {
  /**
   * The base class keeps storage for this many observable fields. The subclass passes 0.
   */
  protected ItemSelectEnterpriseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectEnterpriseTypeBinding>inflateInternal(inflater, R.layout.item_select_enterprise_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<ItemSelectEnterpriseTypeBinding>inflateInternal(inflater, R.layout.item_select_enterprise_type, null, false, component);
  }

  public static ItemSelectEnterpriseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectEnterpriseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view through ViewDataBinding with this layout id, then casts to this
    // type.
    return (ItemSelectEnterpriseTypeBinding)bind(component, view, R.layout.item_select_enterprise_type);
  }
}
