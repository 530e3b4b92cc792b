/*
 * Holds typed references to the ImgClueAvatar image and five text views of the item_clues_business
 * layout, and offers static factories that produce them. Each inflate overload without a component
 * argument passes DataBindingUtil's default component on to its deprecated twin, which hands the
 * layout id to ViewDataBinding.inflateInternal. bind does the same for a view that is already
 * inflated.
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

public abstract class ItemCluesBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgClueAvatar;

  @NonNull
  public final TextView TvClueDescription;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  @NonNull
  public final TextView TvSourceDescription;

  @NonNull
  public final TextView TvTime;

  /**
   * Called by the concrete subclass once it has found the views. The argument order must match the
   * order that subclass passes them in, or a view lands in the wrong field.
   */
  protected ItemCluesBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgClueAvatar,
      TextView TvClueDescription,
      TextView TvName,
      TextView TvPosition,
      TextView TvSourceDescription,
      TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClueAvatar = ImgClueAvatar;
    this.TvClueDescription = TvClueDescription;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvSourceDescription = TvSourceDescription;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemCluesBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the same root and attachToRoot, adding only the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCluesBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCluesBusinessBinding>inflateInternal(inflater, R.layout.item_clues_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCluesBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCluesBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCluesBusinessBinding>inflateInternal(inflater, R.layout.item_clues_business, null, false, component);
  }

  public static ItemCluesBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCluesBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_clues_business. The cast assumes the view came from
    // that layout.
    return (ItemCluesBusinessBinding)bind(component, view, R.layout.item_clues_business);
  }
}
