/*
 * Declares six typed, final handles for the notification setting layout, two ImageViews and four
 * LinearLayout rows, plus the static ways to get a binding. inflate builds a new tree from
 * R.layout.activity_radar_notification_setting, and bind wraps an existing one. Short overloads
 * add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take the
 * component as an Object.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ActivityRadarNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgDefaultMode;

  @NonNull
  public final ImageView ImgSmartMode;

  @NonNull
  public final LinearLayout LLDefaultMode;

  @NonNull
  public final LinearLayout LLMuteMode;

  @NonNull
  public final LinearLayout LLShieldManager;

  @NonNull
  public final LinearLayout LLSmartMode;

  /**
   * Arguments follow the subclass's slot order; four share the LinearLayout type, so reordering
   * them compiles but mixes up rows.
   */
  protected ActivityRadarNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgDefaultMode,
      ImageView ImgSmartMode,
      LinearLayout LLDefaultMode,
      LinearLayout LLMuteMode,
      LinearLayout LLShieldManager,
      LinearLayout LLSmartMode) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDefaultMode = ImgDefaultMode;
    this.ImgSmartMode = ImgSmartMode;
    this.LLDefaultMode = LLDefaultMode;
    this.LLMuteMode = LLMuteMode;
    this.LLShieldManager = LLShieldManager;
    this.LLSmartMode = LLSmartMode;
  }

  @NonNull
  public static ActivityRadarNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot passes through: true attaches to root, false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_radar_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned detached.
    return ViewDataBinding.<ActivityRadarNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_radar_notification_setting, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ActivityRadarNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (ActivityRadarNotificationSettingBinding)bind(component, view, R.layout.activity_radar_notification_setting);
  }
}
