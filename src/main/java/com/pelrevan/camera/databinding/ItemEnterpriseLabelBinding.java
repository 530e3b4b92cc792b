/*
 * Wraps the item_enterprise_label layout in a binding with a single TextView field, TvLabel.
 * Static inflate overloads create the tree from R.layout.item_enterprise_label, and static bind
 * overloads attach a binding to an existing tree. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemEnterpriseLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvLabel;

  /**
   * Stores the label view passed by a subclass once ViewDataBinding has the root.
   */
  protected ItemEnterpriseLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static ItemEnterpriseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_enterprise_label and returns the binding that inflateInternal tied to it.
    return ViewDataBinding.<ItemEnterpriseLabelBinding>inflateInternal(inflater, R.layout.item_enterprise_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and without attaching it.
    return ViewDataBinding.<ItemEnterpriseLabelBinding>inflateInternal(inflater, R.layout.item_enterprise_label, null, false, component);
  }

  public static ItemEnterpriseLabelBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_enterprise_label.
    return (ItemEnterpriseLabelBinding)bind(component, view, R.layout.item_enterprise_label);
  }
}
