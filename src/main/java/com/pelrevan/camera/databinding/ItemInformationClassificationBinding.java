/*
 * Declares the typed handle for the item_information_classification layout, exposing one TextView,
 * TvName, and static factories that inflate the layout or wrap an existing view from it. Each
 * factory without a component argument passes DataBindingUtil's default component on to its
 * deprecated twin, and those twins call ViewDataBinding's inflateInternal or bind with this
 * layout's id.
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

/**
 * Subclasses hand over the TextView they located in the layout.
 */
public abstract class ItemInformationClassificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvName;

  protected ItemInformationClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvName = TvName;
  }

  @NonNull
  public static ItemInformationClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the deprecated overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInformationClassificationBinding>inflateInternal(inflater, R.layout.item_information_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view without a parent, so the caller adds it to a container itself.
    return ViewDataBinding.<ItemInformationClassificationBinding>inflateInternal(inflater, R.layout.item_information_classification, null, false, component);
  }

  public static ItemInformationClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Routes through ViewDataBinding's bind with this layout's id, then narrows the result by
    // cast.
    return (ItemInformationClassificationBinding)bind(component, view, R.layout.item_information_classification);
  }
}
