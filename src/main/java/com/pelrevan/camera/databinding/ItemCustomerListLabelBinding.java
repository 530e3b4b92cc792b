/*
 * Exposes the single label view of the item_customer_list_label layout, created by an inflate
 * overload or wrapped by bind.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.pelrevan.camera.R;

public abstract class ItemCustomerListLabelBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView TvLabel;

  /**
   * Stores the label view located by the concrete binding; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemCustomerListLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static ItemCustomerListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the label is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ItemCustomerListLabelBinding>inflateInternal(inflater, R.layout.item_customer_list_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerListLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemCustomerListLabelBinding>inflateInternal(inflater, R.layout.item_customer_list_label, null, false, component);
  }

  public static ItemCustomerListLabelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_customer_list_label.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerListLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from this layout id.
    return (ItemCustomerListLabelBinding)bind(component, view, R.layout.item_customer_list_label);
  }
}
