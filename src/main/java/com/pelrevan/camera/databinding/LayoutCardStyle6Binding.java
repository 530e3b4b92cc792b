/*
 * Exposes the single avatar image of layout_card_style_6 as a public final field set by the
 * protected constructor. The static inflate overloads build a new tree from that layout, and the
 * static bind overloads wrap an existing root view. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a component. That
 * overload calls ViewDataBinding's inflateInternal or bind with the layout id, and the id decides
 * the concrete class that is returned.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class LayoutCardStyle6Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAvatar;

  /**
   * Only one view is passed, next to the observed-field count for the base class.
   */
  protected LayoutCardStyle6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
  }

  @NonNull
  public static LayoutCardStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params, and the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardStyle6Binding>inflateInternal(inflater, R.layout.layout_card_style_6, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and no attach, so the caller places the root.
    return ViewDataBinding.<LayoutCardStyle6Binding>inflateInternal(inflater, R.layout.layout_card_style_6, null, false, component);
  }

  public static LayoutCardStyle6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle6Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must come from layout_card_style_6.
    return (LayoutCardStyle6Binding)bind(component, view, R.layout.layout_card_style_6);
  }
}
