/*
 * Exposes the single list view of the layout_clues_detail_item_label layout as the RvLabel field,
 * and offers inflate and bind factories. Each overload that lacks a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the variant that accepts one. Those hand
 * this layout's resource id to ViewDataBinding. The subclass constructor sets RvLabel, so callers
 * can configure the list right after inflate or bind.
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

public abstract class LayoutCluesDetailItemLabelBinding extends ViewDataBinding {
  /**
   * Typed as EmptyRecyclerView; the subclass casts the mapped view to that class, so the layout's
   * RvLabel view must be of that type or binding fails with a ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView RvLabel;

  protected LayoutCluesDetailItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvLabel = RvLabel;
  }

  @NonNull
  public static LayoutCluesDetailItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCluesDetailItemLabelBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout params.
    return ViewDataBinding.<LayoutCluesDetailItemLabelBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_label, null, false, component);
  }

  public static LayoutCluesDetailItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind match the view to this layout; the returned binding
    // is cast to this type.
    return (LayoutCluesDetailItemLabelBinding)bind(component, view, R.layout.layout_clues_detail_item_label);
  }
}
