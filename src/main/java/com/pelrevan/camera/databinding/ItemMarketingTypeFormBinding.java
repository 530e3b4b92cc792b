/*
 * Gives typed access to the ten views of the item_marketing_type_form layout, such as the visitor
 * avatar, name, type badge and the action texts, with no bindable variable. The concrete subclass
 * passes each view into the protected constructor, which stores them in public final fields for
 * adapters to fill directly. The static inflate overloads end in inflateInternal with this layout
 * id, and the bind overloads wrap a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.customview.myround.RoundLinearLayout;

public abstract class ItemMarketingTypeFormBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and stays the same view for the life of the binding.
   */
  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  @NonNull
  public final RoundLinearLayout LLVisitorTypeBg;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvRadarTitle;

  @NonNull
  public final TextView TvSendWx;

  @NonNull
  public final TextView TvShield;

  @NonNull
  public final TextView TvToClues;

  @NonNull
  public final TextView TvVisitorName;

  @NonNull
  public final TextView TvVisitorType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ItemMarketingTypeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgSex, RoundImageView ImgVisitorAvatar, RoundLinearLayout LLVisitorTypeBg,
      TextView TvGmtCreate, TextView TvRadarTitle, TextView TvSendWx, TextView TvShield,
      TextView TvToClues, TextView TvVisitorName, TextView TvVisitorType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.LLVisitorTypeBg = LLVisitorTypeBg;
    this.TvGmtCreate = TvGmtCreate;
    this.TvRadarTitle = TvRadarTitle;
    this.TvSendWx = TvSendWx;
    this.TvShield = TvShield;
    this.TvToClues = TvToClues;
    this.TvVisitorName = TvVisitorName;
    this.TvVisitorType = TvVisitorType;
  }

  @NonNull
  public static ItemMarketingTypeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTypeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemMarketingTypeFormBinding>inflateInternal(inflater, R.layout.item_marketing_type_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingTypeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTypeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the caller to add the returned root view to a
    // container.
    return ViewDataBinding.<ItemMarketingTypeFormBinding>inflateInternal(inflater, R.layout.item_marketing_type_form, null, false, component);
  }

  public static ItemMarketingTypeFormBinding bind(@NonNull View view) {
    // For a view inflated earlier from item_marketing_type_form, rather than a new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingTypeFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_marketing_type_form; the layout id tells
    // ViewDataBinding.bind which binding to create.
    return (ItemMarketingTypeFormBinding)bind(component, view, R.layout.item_marketing_type_form);
  }
}
