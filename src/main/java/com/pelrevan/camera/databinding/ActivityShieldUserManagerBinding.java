/*
 * Gives typed access to three views of the shield-user-manager layout: a BaseTitle_Layout, a
 * ViewPager and an XTabLayout. Callers obtain an instance with the static inflate or bind methods.
 * Each of these names R.layout.activity_shield_user_manager for the library. The library builds
 * the concrete subclass, which finds the views and passes them to the protected constructor to
 * store.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;

public abstract class ActivityShieldUserManagerBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final ViewPager Vp;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Views are passed in the order LLTitle, Vp, xTab. _localFieldCount is the number of observable
   * fields the superclass should watch.
   */
  protected ActivityShieldUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitle_Layout LLTitle,
      ViewPager Vp,
      XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Vp = Vp;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityShieldUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShieldUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new hierarchy to root. With false, root only provides layout
    // parameters, as LayoutInflater defines.
    return ViewDataBinding.<ActivityShieldUserManagerBinding>inflateInternal(inflater, R.layout.activity_shield_user_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShieldUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShieldUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach leaves attaching the returned root view to the caller.
    return ViewDataBinding.<ActivityShieldUserManagerBinding>inflateInternal(inflater, R.layout.activity_shield_user_manager, null, false, component);
  }

  public static ActivityShieldUserManagerBinding bind(@NonNull View view) {
    // Use this form when the layout is already inflated and only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShieldUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id, and the cast narrows it to this class.
    return (ActivityShieldUserManagerBinding)bind(component, view, R.layout.activity_shield_user_manager);
  }
}
