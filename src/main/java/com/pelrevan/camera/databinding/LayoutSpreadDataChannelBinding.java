/*
 * Typed binding for layout_spread_data_channel that holds an avatar ImageView, the LLHeader
 * LinearLayout and six TextViews in final non-null fields set once by the constructor. Instances
 * come from the inflate overloads, each ending in ViewDataBinding.inflateInternal with this layout
 * id, or from bind on a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutSpreadDataChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final LinearLayout LLHeader;

  @NonNull
  public final TextView TvFansCount;

  @NonNull
  public final TextView TvMediaName;

  @NonNull
  public final TextView TvMediaType;

  @NonNull
  public final TextView TvPublishCount;

  @NonNull
  public final TextView TvShowCount;

  @NonNull
  public final TextView TvViewCount;

  /**
   * Views must arrive in this order, which matches slots 1 to 8 of the subclass's bindings array;
   * the six TextViews share a type, so swapping two of them compiles and mislabels fields.
   */
  protected LayoutSpreadDataChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar,
      LinearLayout LLHeader,
      TextView TvFansCount,
      TextView TvMediaName,
      TextView TvMediaType,
      TextView TvPublishCount,
      TextView TvShowCount,
      TextView TvViewCount) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.LLHeader = LLHeader;
    this.TvFansCount = TvFansCount;
    this.TvMediaName = TvMediaName;
    this.TvMediaType = TvMediaType;
    this.TvPublishCount = TvPublishCount;
    this.TvShowCount = TvShowCount;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static LayoutSpreadDataChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<LayoutSpreadDataChannelBinding>inflateInternal(inflater, R.layout.layout_spread_data_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpreadDataChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and without parent layout parameters.
    return ViewDataBinding.<LayoutSpreadDataChannelBinding>inflateInternal(inflater, R.layout.layout_spread_data_channel, null, false, component);
  }

  public static LayoutSpreadDataChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpreadDataChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_spread_data_channel.
    return (LayoutSpreadDataChannelBinding)bind(component, view, R.layout.layout_spread_data_channel);
  }
}
