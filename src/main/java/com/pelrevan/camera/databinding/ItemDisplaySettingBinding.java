/*
 * Wraps the item_display_setting layout in a binding that exposes eight views as public final
 * fields. These are a CheckBox, three ImageViews, a LinearLayout, a TextView, a SwitchButton from
 * com.suke.widget and a plain View. Static inflate overloads build the tree from
 * R.layout.item_display_setting, and static bind overloads attach a binding to an existing tree.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The protected constructor is the single point where a subclass hands
 * over the located views, in a fixed parameter order.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.suke.widget.SwitchButton;

public abstract class ItemDisplaySettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox CkMobile;

  @NonNull
  public final ImageView ImgDown;

  @NonNull
  public final ImageView ImgResource;

  @NonNull
  public final ImageView ImgUp;

  @NonNull
  public final LinearLayout LLUpDown;

  @NonNull
  public final TextView TvName;

  /**
   * Typed as com.suke.widget.SwitchButton, so the view with id switchBtn in the layout must be
   * that widget.
   */
  @NonNull
  public final SwitchButton switchBtn;

  /**
   * Holds the view with id view_line as a plain View.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the order in which a subclass casts its bindings slots; two
   * ImageViews next to each other could be swapped without any type error.
   */
  protected ItemDisplaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox CkMobile,
      ImageView ImgDown,
      ImageView ImgResource,
      ImageView ImgUp,
      LinearLayout LLUpDown,
      TextView TvName,
      SwitchButton switchBtn,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CkMobile = CkMobile;
    this.ImgDown = ImgDown;
    this.ImgResource = ImgResource;
    this.ImgUp = ImgUp;
    this.LLUpDown = LLUpDown;
    this.TvName = TvName;
    this.switchBtn = switchBtn;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_display_setting and returns the binding that inflateInternal associated with
    // it.
    return ViewDataBinding.<ItemDisplaySettingBinding>inflateInternal(inflater, R.layout.item_display_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and without attaching it anywhere.
    return ViewDataBinding.<ItemDisplaySettingBinding>inflateInternal(inflater, R.layout.item_display_setting, null, false, component);
  }

  public static ItemDisplaySettingBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisplaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view tree inflated from item_display_setting.
    return (ItemDisplaySettingBinding)bind(component, view, R.layout.item_display_setting);
  }
}
