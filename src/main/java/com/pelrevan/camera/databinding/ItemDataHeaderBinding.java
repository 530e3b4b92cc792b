/*
 * Wraps the item_data_header layout in a binding that exposes a source image and two text views (a
 * count and a name) as public final fields. Static inflate overloads build the view tree from
 * R.layout.item_data_header, and static bind overloads attach a binding to a tree that already
 * exists. The overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the overloads that take one.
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

public abstract class ItemDataHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgSource;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  /**
   * Receives the three views a subclass located in the layout and keeps them after ViewDataBinding
   * has stored the root.
   */
  protected ItemDataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgSource,
      TextView TvCount,
      TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSource = ImgSource;
    this.TvCount = TvCount;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_data_header by its layout id and returns the binding that inflateInternal tied
    // to the new views.
    return ViewDataBinding.<ItemDataHeaderBinding>inflateInternal(inflater, R.layout.item_data_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned root view has no parent.
    return ViewDataBinding.<ItemDataHeaderBinding>inflateInternal(inflater, R.layout.item_data_header, null, false, component);
  }

  public static ItemDataHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from item_data_header.
    return (ItemDataHeaderBinding)bind(component, view, R.layout.item_data_header);
  }
}
