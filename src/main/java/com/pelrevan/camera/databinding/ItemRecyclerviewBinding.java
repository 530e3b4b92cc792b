/*
 * Exposes the single EmptyRecyclerView of the item_recyclerview layout as the RvData field. Static
 * methods inflate that layout or bind a view that already exists. The overloads without a
 * component argument insert DataBindingUtil's default component. The deprecated component-taking
 * overloads call ViewDataBinding with the fixed layout id.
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
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ItemRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * Called only by subclasses after they have located the list view. The reference is kept in a
   * final field.
   */
  protected ItemRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view joins root only when attachToRoot is true. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the result stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, null, false, component);
  }

  public static ItemRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view through ViewDataBinding using this layout id, then narrows the
    // type by cast.
    return (ItemRecyclerviewBinding)bind(component, view, R.layout.item_recyclerview);
  }
}
