/*
 * Holds the two text views TvContent and TvType of item_customerinfo_contact, and creates the
 * binding by inflating that layout or wrapping an existing view. Every factory ends in
 * ViewDataBinding with this layout's id. The plain overloads add DataBindingUtil's default
 * component.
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

public abstract class ItemCustomerinfoContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvContent;

  @NonNull
  public final TextView TvType;

  /**
   * The two views follow the three base arguments, and TvContent comes first, matching slot 1 in
   * the subclass.
   */
  protected ItemCustomerinfoContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvContent,
      TextView TvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvContent = TvContent;
    this.TvType = TvType;
  }

  @NonNull
  public static ItemCustomerinfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerinfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result comes back already typed as ItemCustomerinfoContactBinding, so no cast is needed
    // here, unlike bind.
    return ViewDataBinding.<ItemCustomerinfoContactBinding>inflateInternal(inflater, R.layout.item_customerinfo_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerinfoContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerinfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with parent null and attachToRoot false.
    return ViewDataBinding.<ItemCustomerinfoContactBinding>inflateInternal(inflater, R.layout.item_customerinfo_contact, null, false, component);
  }

  public static ItemCustomerinfoContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerinfoContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_customerinfo_contact.
    return (ItemCustomerinfoContactBinding)bind(component, view, R.layout.item_customerinfo_contact);
  }
}
