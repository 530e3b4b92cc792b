/*
 * Gives typed handles to the two id-bearing views of the item_shield_manager layout, an ImageView
 * and a TextView. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_shield_manager. The library picks the concrete subclass
 * from that id, which is why the result can be cast to this abstract type.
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

public abstract class ItemShieldManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgVisitorAvatar;

  @NonNull
  public final TextView TvVisitorName;

  /**
   * Only subclasses call this, and they pass views they have already found, so both fields are
   * final and set exactly once.
   */
  protected ItemShieldManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgVisitorAvatar,
      TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.TvVisitorName = TvVisitorName;
  }

  @NonNull
  public static ItemShieldManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShieldManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShieldManagerBinding>inflateInternal(inflater, R.layout.item_shield_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShieldManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShieldManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShieldManagerBinding>inflateInternal(inflater, R.layout.item_shield_manager, null, false, component);
  }

  public static ItemShieldManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShieldManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShieldManagerBinding)bind(component, view, R.layout.item_shield_manager);
  }
}
