/*
 * Typed binding for layout_spread_data_detail that holds the ImgCover ImageView, the LLHeader
 * LinearLayout and four TextViews, TvIpTotal, TvPvTotal, TvUvTotal and TvWebName, in final
 * non-null fields set once by the constructor. Instances come from the inflate overloads, which
 * all end in ViewDataBinding.inflateInternal with this layout id, or from bind on a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class LayoutSpreadDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final LinearLayout LLHeader;

  @NonNull
  public final TextView TvIpTotal;

  @NonNull
  public final TextView TvPvTotal;

  @NonNull
  public final TextView TvUvTotal;

  @NonNull
  public final TextView TvWebName;

  /**
   * Arguments follow the order of the subclass's slots 1 to 6; the four TextViews share a type, so
   * a swap compiles and binds the wrong view to a field.
   */
  protected LayoutSpreadDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover,
      LinearLayout LLHeader,
      TextView TvIpTotal,
      TextView TvPvTotal,
      TextView TvUvTotal,
      TextView TvWebName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.LLHeader = LLHeader;
    this.TvIpTotal = TvIpTotal;
    this.TvPvTotal = TvPvTotal;
    this.TvUvTotal = TvUvTotal;
    this.TvWebName = TvWebName;
  }

  @NonNull
  public static LayoutSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutSpreadDataDetailBinding>inflateInternal(inflater, R.layout.layout_spread_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<LayoutSpreadDataDetailBinding>inflateInternal(inflater, R.layout.layout_spread_data_detail, null, false, component);
  }

  public static LayoutSpreadDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpreadDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_spread_data_detail.
    return (LayoutSpreadDataDetailBinding)bind(component, view, R.layout.layout_spread_data_detail);
  }
}
