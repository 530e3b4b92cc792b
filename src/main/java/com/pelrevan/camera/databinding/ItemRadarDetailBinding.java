/*
 * Declares the four text views of the item_radar_detail layout as final public fields and offers
 * static factories that either inflate that layout or attach to an already inflated view. Each
 * inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload calls into ViewDataBinding with the id R.layout.item_radar_detail, which picks the
 * concrete subclass.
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

public abstract class ItemRadarDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvIp;

  @NonNull
  public final TextView TvRadarTitle;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTitleTime;

  /**
   * Subclasses pass in the views they located in the inflated tree; the fields are final, so each
   * is assigned once here and keeps pointing at the same view for the life of the binding.
   */
  protected ItemRadarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvIp,
      TextView TvRadarTitle,
      TextView TvTime,
      TextView TvTitleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvIp = TvIp;
    this.TvRadarTitle = TvRadarTitle;
    this.TvTime = TvTime;
    this.TvTitleTime = TvTitleTime;
  }

  @NonNull
  public static ItemRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the caller's parent lets the inflated root take layout params from it; with
    // attachToRoot true the new root is also added to that parent.
    return ViewDataBinding.<ItemRadarDetailBinding>inflateInternal(inflater, R.layout.item_radar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller has to add it to a view group itself.
    return ViewDataBinding.<ItemRadarDetailBinding>inflateInternal(inflater, R.layout.item_radar_detail, null, false, component);
  }

  public static ItemRadarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the binding that ViewDataBinding creates for this
    // layout id is an ItemRadarDetailBinding.
    return (ItemRadarDetailBinding)bind(component, view, R.layout.item_radar_detail);
  }
}
