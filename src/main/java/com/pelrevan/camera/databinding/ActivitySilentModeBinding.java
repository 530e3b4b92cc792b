/*
 * Gives typed access to six views of the silent-mode layout: three LinearLayouts, two TextViews
 * and a SwitchButton. Instances come from the static inflate or bind methods, which pass
 * R.layout.activity_silent_mode to the library. The concrete subclass the library creates finds
 * these views and passes them to the protected constructor, which stores them in public final
 * fields for callers to use directly.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.suke.widget.SwitchButton;

public abstract class ActivitySilentModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLEndTime;

  @NonNull
  public final LinearLayout LLStartTime;

  @NonNull
  public final LinearLayout LLTime;

  @NonNull
  public final TextView TvEndTime;

  @NonNull
  public final TextView TvStartTime;

  /**
   * The one field here whose name does not begin with a capital letter; it maps to
   * R.id.switchSilent.
   */
  @NonNull
  public final SwitchButton switchSilent;

  /**
   * The views come in the order LLEndTime, LLStartTime, LLTime, TvEndTime, TvStartTime,
   * switchSilent. The subclass relies on this order when it passes its casts.
   */
  protected ActivitySilentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLEndTime,
      LinearLayout LLStartTime,
      LinearLayout LLTime,
      TextView TvEndTime,
      TextView TvStartTime,
      SwitchButton switchSilent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLEndTime = LLEndTime;
    this.LLStartTime = LLStartTime;
    this.LLTime = LLTime;
    this.TvEndTime = TvEndTime;
    this.TvStartTime = TvStartTime;
    this.switchSilent = switchSilent;
  }

  @NonNull
  public static ActivitySilentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySilentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the inflated tree inside root. False only borrows root for layout
    // parameters, following LayoutInflater.
    return ViewDataBinding.<ActivitySilentModeBinding>inflateInternal(inflater, R.layout.activity_silent_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySilentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySilentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySilentModeBinding>inflateInternal(inflater, R.layout.activity_silent_mode, null, false, component);
  }

  public static ActivitySilentModeBinding bind(@NonNull View view) {
    // For a view that already carries this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySilentModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding registered for this layout id, and the cast narrows it to
    // this class.
    return (ActivitySilentModeBinding)bind(component, view, R.layout.activity_silent_mode);
  }
}
