/*
 * Gives typed access to the popup_clues_business_source layout by exposing its FrameLayout and
 * EmptyRecyclerView as final fields. Its static factories either inflate the layout or attach to a
 * view that was already inflated. Each factory ends in the data binding library's inflateInternal
 * or bind with this layout's resource id, and the library builds the concrete subclass, so callers
 * never construct the class directly. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class PopupCluesBusinessSourceBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the mapped view array by the subclass constructor, so callers may use
   * it without a null check.
   */
  @NonNull
  public final FrameLayout FrContent;

  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * Only subclasses call this. The argument order must match the order in which the subclass
   * passes its mapped views, or the fields receive the wrong views.
   */
  protected PopupCluesBusinessSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrContent,
      EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.RvData = RvData;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout params
   * and the caller adds getRoot() itself.
   */
  @NonNull
  public static PopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCluesBusinessSourceBinding>inflateInternal(inflater, R.layout.popup_clues_business_source, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved until the view is placed
   * somewhere.
   */
  @NonNull
  public static PopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCluesBusinessSourceBinding>inflateInternal(inflater, R.layout.popup_clues_business_source, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_clues_business_source instead of inflating a new
   * copy.
   */
  public static PopupCluesBusinessSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCluesBusinessSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCluesBusinessSourceBinding)bind(component, view, R.layout.popup_clues_business_source);
  }
}
