/*
 * Entry points for the item_clairaudient_three_pic layout, which exposes no views and declares no
 * variables. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the @Deprecated ones, which hand R.layout.item_clairaudient_three_pic to
 * ViewDataBinding. ItemClairaudientThreePicBindingImpl provides the instance.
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

public abstract class ItemClairaudientThreePicBinding extends ViewDataBinding {
  /**
   * No view fields are set; the subclass passes only the component, the root and a local field
   * count of 0.
   */
  protected ItemClairaudientThreePicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClairaudientThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClairaudientThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemClairaudientThreePicBinding>inflateInternal(inflater, R.layout.item_clairaudient_three_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClairaudientThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClairaudientThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ItemClairaudientThreePicBinding>inflateInternal(inflater, R.layout.item_clairaudient_three_pic, null, false, component);
  }

  public static ItemClairaudientThreePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClairaudientThreePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under this layout id.
    return (ItemClairaudientThreePicBinding)bind(component, view, R.layout.item_clairaudient_three_pic);
  }
}
