/*
 * Wraps the activity_display_settings layout and exposes its BaseTitle_Layout title bar and its
 * EmptyRecyclerView as final fields. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the component-taking overloads, which hand
 * this layout's id to ViewDataBinding. The subclass maps the layout and passes both views to the
 * protected constructor in parameter order.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityDisplaySettingsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass mapping.
   */
  @NonNull
  public final BaseTitle_Layout LLTitle;

  /**
   * Filled from slot 2 of the subclass mapping.
   */
  @NonNull
  public final EmptyRecyclerView RvData;

  protected ActivityDisplaySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvData) {
    // The local field count goes to the base class first; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.RvData = RvData;
  }

  @NonNull
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplaySettingsBinding>inflateInternal(inflater, R.layout.activity_display_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityDisplaySettingsBinding>inflateInternal(inflater, R.layout.activity_display_settings, null, false, component);
  }

  public static ActivityDisplaySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplaySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this view and layout id to this type; the caller supplies a
    // view that is already inflated.
    return (ActivityDisplaySettingsBinding)bind(component, view, R.layout.activity_display_settings);
  }
}
