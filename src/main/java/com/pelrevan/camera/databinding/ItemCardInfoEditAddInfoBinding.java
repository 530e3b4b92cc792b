/*
 * Gives typed access to the views of the item_card_info_edit_add_info layout: two image views, six
 * LinearLayout rows and seven text views, all final and non-null. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the @Deprecated ones, which pass
 * R.layout.item_card_info_edit_add_info to ViewDataBinding. ItemCardInfoEditAddInfoBindingImpl
 * looks the views up in one walk and passes them to the protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemCardInfoEditAddInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final ImageView ImgDel;

  @NonNull
  public final ImageView ImgWxcode;

  @NonNull
  public final LinearLayout LLAddress;

  @NonNull
  public final LinearLayout LLEmail;

  @NonNull
  public final LinearLayout LLFax;

  @NonNull
  public final LinearLayout LLMobile;

  @NonNull
  public final LinearLayout LLPhone;

  @NonNull
  public final LinearLayout LLWx;

  @NonNull
  public final TextView TvAddress;

  @NonNull
  public final TextView TvEmail;

  @NonNull
  public final TextView TvFax;

  @NonNull
  public final TextView TvMobile;

  @NonNull
  public final TextView TvPhone;

  @NonNull
  public final TextView TvStar;

  @NonNull
  public final TextView TvWx;

  /**
   * Parameters arrive in alphabetical order of field name, and ItemCardInfoEditAddInfoBindingImpl
   * passes bindings[1] to bindings[15] in exactly this order. Adding, removing or reordering a
   * view must change both lists together, or the casts there will fail or a field will receive the
   * wrong view.
   */
  protected ItemCardInfoEditAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgDel,
      ImageView ImgWxcode,
      LinearLayout LLAddress,
      LinearLayout LLEmail,
      LinearLayout LLFax,
      LinearLayout LLMobile,
      LinearLayout LLPhone,
      LinearLayout LLWx,
      TextView TvAddress,
      TextView TvEmail,
      TextView TvFax,
      TextView TvMobile,
      TextView TvPhone,
      TextView TvStar,
      TextView TvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDel = ImgDel;
    this.ImgWxcode = ImgWxcode;
    this.LLAddress = LLAddress;
    this.LLEmail = LLEmail;
    this.LLFax = LLFax;
    this.LLMobile = LLMobile;
    this.LLPhone = LLPhone;
    this.LLWx = LLWx;
    this.TvAddress = TvAddress;
    this.TvEmail = TvEmail;
    this.TvFax = TvFax;
    this.TvMobile = TvMobile;
    this.TvPhone = TvPhone;
    this.TvStar = TvStar;
    this.TvWx = TvWx;
  }

  @NonNull
  public static ItemCardInfoEditAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInfoEditAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root; attachToRoot decides whether the new hierarchy is added to it or only
    // takes its layout parameters.
    return ViewDataBinding.<ItemCardInfoEditAddInfoBinding>inflateInternal(inflater, R.layout.item_card_info_edit_add_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardInfoEditAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInfoEditAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the hierarchy detached for the caller to add.
    return ViewDataBinding.<ItemCardInfoEditAddInfoBinding>inflateInternal(inflater, R.layout.item_card_info_edit_add_info, null, false, component);
  }

  public static ItemCardInfoEditAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardInfoEditAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemCardInfoEditAddInfoBinding)bind(component, view, R.layout.item_card_info_edit_add_info);
  }
}
