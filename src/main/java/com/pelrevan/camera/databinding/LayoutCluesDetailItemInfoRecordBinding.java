/*
 * Offers typed access to the ImgAddCallOn ImageView and the RvCallOn EmptyRecyclerView of
 * layout_clues_detail_item_info_record. Static factories either inflate the layout or attach to a
 * tree already inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal with the
 * record layout id, and bind overloads end in ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() in its place.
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

public abstract class LayoutCluesDetailItemInfoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAddCallOn;

  @NonNull
  public final EmptyRecyclerView RvCallOn;

  /**
   * The subclass passes ImgAddCallOn and RvCallOn from slots 1 and 2 of its mapped array, in this
   * parameter order, with 0 observed fields.
   */
  protected LayoutCluesDetailItemInfoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAddCallOn,
      EmptyRecyclerView RvCallOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAddCallOn = ImgAddCallOn;
    this.RvCallOn = RvCallOn;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root.
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<LayoutCluesDetailItemInfoRecordBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the returned tree detached; the caller must place it in a
    // parent.
    return ViewDataBinding.<LayoutCluesDetailItemInfoRecordBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_record, null, false, component);
  }

  public static LayoutCluesDetailItemInfoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // If ViewDataBinding.bind yields a binding of another class, this cast throws
    // ClassCastException.
    return (LayoutCluesDetailItemInfoRecordBinding)bind(component, view, R.layout.layout_clues_detail_item_info_record);
  }
}
