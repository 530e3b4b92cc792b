/*
 * Gives typed access to the two text views of the layout_clues_detail_item_info_source_item
 * layout, and provides the inflate and bind entry points for it. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 * Those call into ViewDataBinding with this layout's resource id. The concrete subclass fills both
 * view fields in its constructor, so they can be read as soon as inflate or bind returns.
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

public abstract class LayoutCluesDetailItemInfoSourceItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id TvDetail and never reassigned
   * afterwards.
   */
  @NonNull
  public final TextView TvDetail;

  @NonNull
  public final TextView TvRecordTime;

  protected LayoutCluesDetailItemInfoSourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvDetail,
      TextView TvRecordTime) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
    // the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvDetail = TvDetail;
    this.TvRecordTime = TvRecordTime;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root and attachToRoot keep
    // their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCluesDetailItemInfoSourceItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_source_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is not attached and no parent
    // layout params apply; the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutCluesDetailItemInfoSourceItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_source_item, null, false, component);
  }

  public static LayoutCluesDetailItemInfoSourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoSourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding.bind knows which layout the view was inflated
    // from, then casts the result to this type.
    return (LayoutCluesDetailItemInfoSourceItemBinding)bind(component, view, R.layout.layout_clues_detail_item_info_source_item);
  }
}
