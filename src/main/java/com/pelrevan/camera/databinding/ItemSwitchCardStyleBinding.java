/*
 * Exposes the views of the item_switch_card_style layout as public final fields: two buttons, a
 * content frame, an image, three text views and a plain view. The static methods either inflate
 * the layout or attach to a root that is already inflated, both through the data binding library.
 * The library creates the concrete subclass, which fills these fields through the protected
 * constructor. No bindable variables are declared.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemSwitchCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnDel;

  @NonNull
  public final Button BtnEdit;

  @NonNull
  public final FrameLayout FrContent;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final TextView TvCompany;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View viewCk;

  protected ItemSwitchCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnDel,
      Button BtnEdit,
      FrameLayout FrContent,
      ImageView ImgAvatar,
      TextView TvCompany,
      TextView TvName,
      TextView TvPosition,
      View viewCk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnDel = BtnDel;
    this.BtnEdit = BtnEdit;
    this.FrContent = FrContent;
    this.ImgAvatar = ImgAvatar;
    this.TvCompany = TvCompany;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.viewCk = viewCk;
  }

  /**
   * Uses the default binding component. Root supplies layout parameters, and it also becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchCardStyleBinding>inflateInternal(inflater, R.layout.item_switch_card_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned view unattached.
   */
  @NonNull
  public static ItemSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchCardStyleBinding>inflateInternal(inflater, R.layout.item_switch_card_style, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout. That view must be the layout's root.
   */
  public static ItemSwitchCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through as given and casts the library's result to this type.
   */
  @Deprecated
  public static ItemSwitchCardStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchCardStyleBinding)bind(component, view, R.layout.item_switch_card_style);
  }
}
