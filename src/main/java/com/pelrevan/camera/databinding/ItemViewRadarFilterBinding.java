/*
 * Gives typed access to the six views of the item_view_radar_filter layout, so callers read public
 * fields instead of looking views up by id. The static inflate and bind methods funnel into the
 * ViewDataBinding helpers with this layout id, and those helpers return the concrete subclass.
 * That subclass finds the views and passes them up through the protected constructor, which sets
 * each final field once.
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
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ItemViewRadarFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgIcon;

  @NonNull
  public final EmptyRecyclerView RvIcon;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final View bigLine;

  @NonNull
  public final View smallLine;

  protected ItemViewRadarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgIcon,
      EmptyRecyclerView RvIcon,
      TextView TvCount,
      TextView TvName,
      View bigLine,
      View smallLine) {
    // The base class registers the root and component first; the views stored after it were
    // already found by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.RvIcon = RvIcon;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.bigLine = bigLine;
    this.smallLine = smallLine;
  }

  @NonNull
  public static ItemViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so that callers only pass the inflater, parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ItemViewRadarFilterBinding>inflateInternal(inflater, R.layout.item_view_radar_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree whose root params are not
    // resolved against any container.
    return ViewDataBinding.<ItemViewRadarFilterBinding>inflateInternal(inflater, R.layout.item_view_radar_filter, null, false, component);
  }

  public static ItemViewRadarFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewRadarFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_view_radar_filter instead of inflating it again.
    return (ItemViewRadarFilterBinding)bind(component, view, R.layout.item_view_radar_filter);
  }
}
