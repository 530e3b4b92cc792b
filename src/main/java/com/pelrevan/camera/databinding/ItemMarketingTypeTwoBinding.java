/*
 * Abstract binding for the item_marketing_type_two layout: it holds final references to the
 * layout's views and one bindable MarketDataBaseEntity, while a subclass supplies setBean and the
 * code that writes the bean into the views. The static inflate overloads build the view tree from
 * R.layout.item_marketing_type_two through inflateInternal, and the bind overloads attach a
 * binding to a view already inflated from that layout. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones that accept it.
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
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.customview.myround.RoundLinearLayout;
import com.pelrevan.camera.entity.MarketDataBaseEntity;

public abstract class ItemMarketingTypeTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrTypeTwo;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  @NonNull
  public final LinearLayout LLBg;

  @NonNull
  public final LinearLayout LLClose;

  @NonNull
  public final LinearLayout LLMore;

  @NonNull
  public final LinearLayout LLMsgCount;

  @NonNull
  public final RoundLinearLayout LLVisitorTypeBg;

  @NonNull
  public final EmptyRecyclerView RvDataMore;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvIp;

  @NonNull
  public final TextView TvMsgCount;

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
  public final TextView TvVisitorName2;

  @NonNull
  public final TextView TvVisitorType;

  @NonNull
  public final FrameLayout flAllItem;

  /**
   * Current data item, read by the subclass when it binds and returned unchanged by getBean; it
   * stays null until setBean is called.
   */
  @Bindable
  protected MarketDataBaseEntity mBean;

  /**
   * Receives each view already cast by the subclass and stores it in the matching field;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ItemMarketingTypeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrTypeTwo, ImageView ImgSex, RoundImageView ImgVisitorAvatar,
      LinearLayout LLBg, LinearLayout LLClose, LinearLayout LLMore, LinearLayout LLMsgCount,
      RoundLinearLayout LLVisitorTypeBg, EmptyRecyclerView RvDataMore, TextView TvGmtCreate,
      TextView TvIp, TextView TvMsgCount, TextView TvRadarTitle, TextView TvSendWx,
      TextView TvShield, TextView TvToClues, TextView TvVisitorName, TextView TvVisitorName2,
      TextView TvVisitorType, FrameLayout flAllItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTypeTwo = FrTypeTwo;
    this.ImgSex = ImgSex;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.LLBg = LLBg;
    this.LLClose = LLClose;
    this.LLMore = LLMore;
    this.LLMsgCount = LLMsgCount;
    this.LLVisitorTypeBg = LLVisitorTypeBg;
    this.RvDataMore = RvDataMore;
    this.TvGmtCreate = TvGmtCreate;
    this.TvIp = TvIp;
    this.TvMsgCount = TvMsgCount;
    this.TvRadarTitle = TvRadarTitle;
    this.TvSendWx = TvSendWx;
    this.TvShield = TvShield;
    this.TvToClues = TvToClues;
    this.TvVisitorName = TvVisitorName;
    this.TvVisitorName2 = TvVisitorName2;
    this.TvVisitorType = TvVisitorType;
    this.flAllItem = flAllItem;
  }

  /**
   * In the implementation in this package the bean is stored, marked dirty and a rebind requested;
   * the views are written only when that rebind runs.
   */
  public abstract void setBean(@Nullable MarketDataBaseEntity bean);

  @Nullable
  public MarketDataBaseEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMarketingTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketingTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters and the caller adds the returned view itself.
    return ViewDataBinding.<ItemMarketingTypeTwoBinding>inflateInternal(inflater, R.layout.item_marketing_type_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketingTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingTypeTwoBinding>inflateInternal(inflater, R.layout.item_marketing_type_two, null, false, component);
  }

  public static ItemMarketingTypeTwoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_marketing_type_two instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingTypeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (ItemMarketingTypeTwoBinding)bind(component, view, R.layout.item_marketing_type_two);
  }
}
