/*
 * Typed binding for layout_spread_data_bottom that holds three TextViews, TvLikeCount,
 * TvShareCount and TvViewCount, in final non-null fields set once by the constructor. Instances
 * come from the inflate overloads, each ending in ViewDataBinding.inflateInternal with this layout
 * id, or from bind for a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutSpreadDataBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvLikeCount;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvViewCount;

  /**
   * Subclasses must pass the views in the order like, share, view; since all three are TextViews,
   * a swapped argument compiles and lands in the wrong field.
   */
  protected LayoutSpreadDataBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvLikeCount,
      TextView TvShareCount,
      TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLikeCount = TvLikeCount;
    this.TvShareCount = TvShareCount;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static LayoutSpreadDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root, if any, for layout
    // parameters.
    return ViewDataBinding.<LayoutSpreadDataBottomBinding>inflateInternal(inflater, R.layout.layout_spread_data_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpreadDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<LayoutSpreadDataBottomBinding>inflateInternal(inflater, R.layout.layout_spread_data_bottom, null, false, component);
  }

  public static LayoutSpreadDataBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpreadDataBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_spread_data_bottom.
    return (LayoutSpreadDataBottomBinding)bind(component, view, R.layout.layout_spread_data_bottom);
  }
}
