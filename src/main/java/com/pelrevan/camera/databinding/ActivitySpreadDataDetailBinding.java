/*
 * Gives typed access to the activity_spread_data_detail layout, with eight id-tagged views as
 * final public fields and static factories that inflate or bind that layout. Each inflate and bind
 * overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts call ViewDataBinding, which builds the
 * concrete subclass, and that subclass passes the views up through the protected constructor.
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
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.DataTip_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivitySpreadDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgShowTip;

  @NonNull
  public final DataTip_Layout LLTip;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvFansCount;

  @NonNull
  public final TextView TvPublishCount;

  @NonNull
  public final TextView TvShowCount;

  @NonNull
  public final TextView TvViewCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast, in the order the subclass maps them.
   */
  protected ActivitySpreadDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgShowTip,
      DataTip_Layout LLTip,
      BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvData,
      TextView TvFansCount,
      TextView TvPublishCount,
      TextView TvShowCount,
      TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgShowTip = ImgShowTip;
    this.LLTip = LLTip;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.TvFansCount = TvFansCount;
    this.TvPublishCount = TvPublishCount;
    this.TvShowCount = TvShowCount;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static ActivitySpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only supplies layout parameters. If it is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpreadDataDetailBinding>inflateInternal(inflater, R.layout.activity_spread_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view stays detached, and the caller
    // must place it.
    return ViewDataBinding.<ActivitySpreadDataDetailBinding>inflateInternal(inflater, R.layout.activity_spread_data_detail, null, false, component);
  }

  public static ActivitySpreadDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the cast narrows
    // the generic result to this type.
    return (ActivitySpreadDataDetailBinding)bind(component, view, R.layout.activity_spread_data_detail);
  }
}
