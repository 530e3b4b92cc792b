/*
 * Gives typed access to the two text views of the item_address_book layout, TvMobile and TvName.
 * The concrete subclass finds them and passes them to the protected constructor. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.item_address_book, and bind
 * wraps a view already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAddressBookBinding extends ViewDataBinding {
  /**
   * The constructor sets this once; the subclass finds the view by the id R.id.TvMobile.
   */
  @NonNull
  public final TextView TvMobile;

  /**
   * Set once as well; the subclass finds it by the id R.id.TvName.
   */
  @NonNull
  public final TextView TvName;

  protected ItemAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvMobile,
      TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvMobile = TvMobile;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, null, false, component);
  }

  public static ItemAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBookBinding)bind(component, view, R.layout.item_address_book);
  }
}
