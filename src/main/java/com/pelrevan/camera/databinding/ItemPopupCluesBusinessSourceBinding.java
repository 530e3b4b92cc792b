/*
 * Abstract binding for the item_popup_clues_business_source layout that exposes its CheckBox and
 * its name TextView and declares no data variables. The static inflate overloads create the tree
 * from R.layout.item_popup_clues_business_source via inflateInternal, and the bind overloads wrap
 * an existing view of that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemPopupCluesBusinessSourceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox RbSource;

  @NonNull
  public final TextView TvName;

  /**
   * Stores the views that the subclass casts from its bindings array; the CheckBox comes first
   * here although it sits in the higher slot.
   */
  protected ItemPopupCluesBusinessSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox RbSource, TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RbSource = RbSource;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemPopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPopupCluesBusinessSourceBinding>inflateInternal(inflater, R.layout.item_popup_clues_business_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemPopupCluesBusinessSourceBinding>inflateInternal(inflater, R.layout.item_popup_clues_business_source, null, false, component);
  }

  public static ItemPopupCluesBusinessSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupCluesBusinessSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding class registered for this layout id.
    return (ItemPopupCluesBusinessSourceBinding)bind(component, view, R.layout.item_popup_clues_business_source);
  }
}
