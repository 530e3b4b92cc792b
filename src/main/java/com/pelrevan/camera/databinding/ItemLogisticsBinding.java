/*
 * Exposes the five id-bearing views of R.layout.item_logistics as public final fields: an
 * ImageView, three TextViews and VLine, which is typed only as View. inflate builds a new view
 * tree for the layout, and bind wraps one already built. The overloads without a component
 * parameter add DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that call ViewDataBinding.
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

public abstract class ItemLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMark;

  @NonNull
  public final TextView TvLogisticsName;

  @NonNull
  public final TextView TvLogisticsTime;

  @NonNull
  public final TextView TvLogisticsTitle;

  /**
   * Because this field is typed as View, callers get only View methods unless they cast.
   */
  @NonNull
  public final View VLine;

  /**
   * Slots 1 to 5 of ItemLogisticsBindingImpl's bindings array arrive here in this order, ending
   * with VLine at slot 5.
   */
  protected ItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgMark,
      TextView TvLogisticsName,
      TextView TvLogisticsTime,
      TextView TvLogisticsTitle,
      View VLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMark = ImgMark;
    this.TvLogisticsName = TvLogisticsName;
    this.TvLogisticsTime = TvLogisticsTime;
    this.TvLogisticsTitle = TvLogisticsTitle;
    this.VLine = VLine;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, null, false, component);
  }

  public static ItemLogisticsBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLogisticsBinding)bind(component, view, R.layout.item_logistics);
  }
}
