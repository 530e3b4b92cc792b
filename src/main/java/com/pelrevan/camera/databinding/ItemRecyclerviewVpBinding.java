/*
 * Gives typed access to the ImageView and the EmptyRecyclerView of the item_recyclerview_vp layout
 * through the ImgEmpty and RvData fields. A subclass supplies both views to the protected
 * constructor. The static inflate overloads add DataBindingUtil's default component and forward to
 * inflateInternal with the fixed layout id. bind wraps a view inflated elsewhere.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ItemRecyclerviewVpBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor and are never reassigned.
   */
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * The image comes before the list in the parameters. The subclass must pass them in the same
   * order as its mapped slots.
   */
  protected ItemRecyclerviewVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
  }

  @NonNull
  public static ItemRecyclerviewVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRecyclerviewVpBinding>inflateInternal(inflater, R.layout.item_recyclerview_vp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller places the root view.
    return ViewDataBinding.<ItemRecyclerviewVpBinding>inflateInternal(inflater, R.layout.item_recyclerview_vp, null, false, component);
  }

  public static ItemRecyclerviewVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewVpBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view by layout id and casts it to this type.
    return (ItemRecyclerviewVpBinding)bind(component, view, R.layout.item_recyclerview_vp);
  }
}
