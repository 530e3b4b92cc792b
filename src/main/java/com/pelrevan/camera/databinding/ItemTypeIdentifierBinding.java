/*
 * Typed access to the three id'd views of the item_type_identifier layout: an image view and two
 * text views. The static methods either inflate that layout or attach to a root that is already
 * inflated, both through the data binding library. The library builds the concrete subclass, which
 * passes the views to the protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemTypeIdentifierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgColor;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvValue;

  /**
   * _localFieldCount comes from the subclass, which passes 0.
   */
  protected ItemTypeIdentifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgColor,
      TextView TvName,
      TextView TvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgColor = ImgColor;
    this.TvName = TvName;
    this.TvValue = TvValue;
  }

  /**
   * Uses the default binding component. Root supplies layout parameters, and it becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemTypeIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeIdentifierBinding>inflateInternal(inflater, R.layout.item_type_identifier, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ItemTypeIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTypeIdentifierBinding>inflateInternal(inflater, R.layout.item_type_identifier, null, false, component);
  }

  /**
   * The view must be the root of an item_type_identifier layout.
   */
  public static ItemTypeIdentifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeIdentifierBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeIdentifierBinding)bind(component, view, R.layout.item_type_identifier);
  }
}
