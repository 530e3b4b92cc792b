/*
 * Gives typed access to the seven views of the item_marketing_type_three layout: two round avatars
 * and five texts, such as the title, time and share label. It has no bindable variable, so
 * adapters fill these public final fields directly after inflation. The protected constructor
 * stores the views passed by a concrete subclass. The static inflate overloads inflate this layout
 * and return the binding, and the bind overloads wrap an existing view. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.myround.RoundImageView;

public abstract class ItemMarketingTypeThreeBinding extends ViewDataBinding {
  /**
   * Each view field is set once from the constructor's arguments and stays fixed afterwards.
   */
  @NonNull
  public final RoundImageView ImgSchoolAvatar;

  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvRadarTitle;

  @NonNull
  public final TextView TvShare;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvVisitorName;

  /**
   * The views arrive in the parameter order, and each one is assigned to the field of the same
   * name.
   */
  protected ItemMarketingTypeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgSchoolAvatar, RoundImageView ImgVisitorAvatar,
      TextView TvGmtCreate, TextView TvRadarTitle, TextView TvShare, TextView TvTitle,
      TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSchoolAvatar = ImgSchoolAvatar;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.TvGmtCreate = TvGmtCreate;
    this.TvRadarTitle = TvRadarTitle;
    this.TvShare = TvShare;
    this.TvTitle = TvTitle;
    this.TvVisitorName = TvVisitorName;
  }

  @NonNull
  public static ItemMarketingTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ItemMarketingTypeThreeBinding>inflateInternal(inflater, R.layout.item_marketing_type_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attach flag, so the caller must add the view to a container.
    return ViewDataBinding.<ItemMarketingTypeThreeBinding>inflateInternal(inflater, R.layout.item_marketing_type_three, null, false, component);
  }

  public static ItemMarketingTypeThreeBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_marketing_type_three, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingTypeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, and the cast assumes the view was inflated from this
    // layout.
    return (ItemMarketingTypeThreeBinding)bind(component, view, R.layout.item_marketing_type_three);
  }
}
