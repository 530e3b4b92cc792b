/*
 * Declares the three views of the item_radar_detail_label layout, an image view, an inner layout
 * and a text view, as final public fields. It also supplies static factories that inflate that
 * layout or attach to an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.item_radar_detail_label to ViewDataBinding to get the concrete subclass.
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

public abstract class ItemRadarDetailLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgDel;

  @NonNull
  public final LinearLayout LLLabel;

  @NonNull
  public final TextView TvLabel;

  /**
   * The views are matched by position, so a subclass must pass the image view, then the layout,
   * then the text view.
   */
  protected ItemRadarDetailLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgDel,
      LinearLayout LLLabel,
      TextView TvLabel) {
    // The superclass is built first; the three final fields are then assigned once and never
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDel = ImgDel;
    this.LLLabel = LLLabel;
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static ItemRadarDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A supplied parent gives the inflated root its layout params; attachToRoot true also adds the
    // root to it.
    return ViewDataBinding.<ItemRadarDetailLabelBinding>inflateInternal(inflater, R.layout.item_radar_detail_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ItemRadarDetailLabelBinding>inflateInternal(inflater, R.layout.item_radar_detail_label, null, false, component);
  }

  public static ItemRadarDetailLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the binding made for this layout id is an
    // ItemRadarDetailLabelBinding.
    return (ItemRadarDetailLabelBinding)bind(component, view, R.layout.item_radar_detail_label);
  }
}
