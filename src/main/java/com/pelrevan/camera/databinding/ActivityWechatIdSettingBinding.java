/*
 * Exposes the views of the activity_wechat_id_setting layout, an EditText, two ImageViews and a
 * BaseTitle_Layout, as typed final fields. Inflate overloads inflate the resource and bind
 * overloads wrap an existing root. Both pass the layout id to a ViewDataBinding helper, and the
 * constructor assigns the fields once.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;

public abstract class ActivityWechatIdSettingBinding extends ViewDataBinding {
  /**
   * Holds the view with id Et_code; ImgCode and ImgSwitch below come from Img_code and Img_switch.
   */
  @NonNull
  public final EditText EtCode;

  @NonNull
  public final ImageView ImgCode;

  @NonNull
  public final ImageView ImgSwitch;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  /**
   * The two ImageView parameters share a type, so the subclass must pass Img_code before
   * Img_switch.
   */
  protected ActivityWechatIdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtCode,
      ImageView ImgCode,
      ImageView ImgSwitch,
      BaseTitle_Layout LLTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCode = EtCode;
    this.ImgCode = ImgCode;
    this.ImgSwitch = ImgSwitch;
    this.LLTitle = LLTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the view stays detached and only
   * takes root's layout parameters.
   */
  @NonNull
  public static ActivityWechatIdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatIdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatIdSettingBinding>inflateInternal(inflater, R.layout.activity_wechat_id_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view stays detached.
   */
  @NonNull
  public static ActivityWechatIdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatIdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatIdSettingBinding>inflateInternal(inflater, R.layout.activity_wechat_id_setting, null, false, component);
  }

  /**
   * Expects a root inflated from activity_wechat_id_setting; the found binding is cast to this
   * type.
   */
  public static ActivityWechatIdSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatIdSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWechatIdSettingBinding)bind(component, view, R.layout.activity_wechat_id_setting);
  }
}
