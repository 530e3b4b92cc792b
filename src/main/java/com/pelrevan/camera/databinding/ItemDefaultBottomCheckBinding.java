/*
 * Wraps the item_default_bottom_check layout in a binding that exposes a bottom text view and a
 * plain view, stored in a field named View. Static inflate overloads create the layout from
 * R.layout.item_default_bottom_check, and static bind overloads bind a view tree that was already
 * inflated. The forms without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the forms that accept one.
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

public abstract class ItemDefaultBottomCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvBottom;

  /**
   * Holds the view whose id is R.id.View; it is typed as a plain android.view.View.
   */
  @NonNull
  public final android.view.View View;

  /**
   * Stores the text view and the plain view passed in by a subclass, after ViewDataBinding has
   * received the root.
   */
  protected ItemDefaultBottomCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvBottom,
      android.view.View View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvBottom = TvBottom;
    this.View = View;
  }

  @NonNull
  public static ItemDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_default_bottom_check and returns the binding it created for
    // the tree.
    return ViewDataBinding.<ItemDefaultBottomCheckBinding>inflateInternal(inflater, R.layout.item_default_bottom_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemDefaultBottomCheckBinding>inflateInternal(inflater, R.layout.item_default_bottom_check, null, false, component);
  }

  public static ItemDefaultBottomCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultBottomCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding for an existing view; the cast relies on the view coming from
    // item_default_bottom_check.
    return (ItemDefaultBottomCheckBinding)bind(component, view, R.layout.item_default_bottom_check);
  }
}
