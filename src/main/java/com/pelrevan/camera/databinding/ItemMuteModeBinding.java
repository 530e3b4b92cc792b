/*
 * Abstract binding for the item_mute_mode layout that holds its image view and its time text view
 * and declares no data variables. The static inflate overloads create the view tree from
 * R.layout.item_mute_mode through inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

public abstract class ItemMuteModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMuteMode;

  @NonNull
  public final TextView TvTime;

  /**
   * Stores the two views that the subclass casts from its bindings array.
   */
  protected ItemMuteModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgMuteMode, TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMuteMode = ImgMuteMode;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemMuteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMuteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ItemMuteModeBinding>inflateInternal(inflater, R.layout.item_mute_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMuteModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMuteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemMuteModeBinding>inflateInternal(inflater, R.layout.item_mute_mode, null, false, component);
  }

  public static ItemMuteModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMuteModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding class registered for item_mute_mode.
    return (ItemMuteModeBinding)bind(component, view, R.layout.item_mute_mode);
  }
}
