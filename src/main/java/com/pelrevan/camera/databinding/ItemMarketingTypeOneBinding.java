/*
 * Gives typed access to the thirteen views of the item_marketing_type_one layout and holds the
 * MarketDataBaseEntity bound to them. The subclass supplies every view to the protected
 * constructor, which keeps them in public final fields. setBean is abstract so the subclass can
 * store the entity, mark it dirty and rebind. getBean returns whatever was last stored. The static
 * inflate and bind overloads create or attach the binding for this layout. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.customview.myround.RoundLinearLayout;
import com.pelrevan.camera.entity.MarketDataBaseEntity;

public abstract class ItemMarketingTypeOneBinding extends ViewDataBinding {
  /**
   * View fields are filled once from the subclass's bindings array and never reassigned.
   */
  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  @NonNull
  public final LinearLayout LLBg;

  @NonNull
  public final RoundLinearLayout LLVisitorTypeBg;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvIp;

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
   * The item's outer FrameLayout, which the subclass takes from slot 0, the root.
   */
  @NonNull
  public final FrameLayout flAllItem;

  /**
   * Written only by the subclass's setBean; it may be null, and the subclass then binds empty
   * values.
   */
  @Bindable
  protected MarketDataBaseEntity mBean;

  /**
   * The order of the view parameters must match the order of the subclass's casts, since each cast
   * lands in the field at the same position.
   */
  protected ItemMarketingTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgSex, RoundImageView ImgVisitorAvatar, LinearLayout LLBg,
      RoundLinearLayout LLVisitorTypeBg, TextView TvGmtCreate, TextView TvIp, TextView TvRadarTitle,
      TextView TvSendWx, TextView TvShield, TextView TvToClues, TextView TvVisitorName,
      TextView TvVisitorType, FrameLayout flAllItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.LLBg = LLBg;
    this.LLVisitorTypeBg = LLVisitorTypeBg;
    this.TvGmtCreate = TvGmtCreate;
    this.TvIp = TvIp;
    this.TvRadarTitle = TvRadarTitle;
    this.TvSendWx = TvSendWx;
    this.TvShield = TvShield;
    this.TvToClues = TvToClues;
    this.TvVisitorName = TvVisitorName;
    this.TvVisitorType = TvVisitorType;
    this.flAllItem = flAllItem;
  }

  /**
   * The subclass stores the entity, flags it dirty, notifies property id 2 and requests a rebind.
   */
  public abstract void setBean(@Nullable MarketDataBaseEntity Bean);

  @Nullable
  public MarketDataBaseEntity getBean() {
    // Returns the stored reference, or null if setBean has not been called or was given null.
    return mBean;
  }

  @NonNull
  public static ItemMarketingTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ItemMarketingTypeOneBinding>inflateInternal(inflater, R.layout.item_marketing_type_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller adds the returned root to a container.
    return ViewDataBinding.<ItemMarketingTypeOneBinding>inflateInternal(inflater, R.layout.item_marketing_type_one, null, false, component);
  }

  public static ItemMarketingTypeOneBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from item_marketing_type_one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingTypeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast assumes the view came from this layout.
    return (ItemMarketingTypeOneBinding)bind(component, view, R.layout.item_marketing_type_one);
  }
}
