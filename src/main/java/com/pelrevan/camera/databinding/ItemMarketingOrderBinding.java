/*
 * Gives typed, final references to the ten views of the item_marketing_order layout. One is a
 * RoundImageView and nine are TextViews. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal with an optional parent. The bind overloads wrap a root that was
 * already inflated from the layout. When no component is given, each overload takes
 * DataBindingUtil's default one. The fields are assigned only through the protected constructor,
 * so they cannot change once built.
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

public abstract class ItemMarketingOrderBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView rivOrder;

  @NonNull
  public final TextView tvAllprise;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrdername;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvOrdertypename;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvPersonname;

  @NonNull
  public final TextView tvSingleprice;

  @NonNull
  public final TextView tvTypename;

  /**
   * The ten views are stored in parameter order, so a caller must pass them exactly as declared,
   * or one field would hold another view's TextView.
   */
  protected ItemMarketingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView rivOrder,
      TextView tvAllprise,
      TextView tvNum,
      TextView tvOrdername,
      TextView tvOrdertime,
      TextView tvOrdertypename,
      TextView tvPaytype,
      TextView tvPersonname,
      TextView tvSingleprice,
      TextView tvTypename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivOrder = rivOrder;
    this.tvAllprise = tvAllprise;
    this.tvNum = tvNum;
    this.tvOrdername = tvOrdername;
    this.tvOrdertime = tvOrdertime;
    this.tvOrdertypename = tvOrdertypename;
    this.tvPaytype = tvPaytype;
    this.tvPersonname = tvPersonname;
    this.tvSingleprice = tvSingleprice;
    this.tvTypename = tvTypename;
  }

  @NonNull
  public static ItemMarketingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root, so root must not be null. If false,
    // the tree is returned on its own.
    return ViewDataBinding.<ItemMarketingOrderBinding>inflateInternal(inflater, R.layout.item_marketing_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root gets no layout parameters from a container at inflation time.
    return ViewDataBinding.<ItemMarketingOrderBinding>inflateInternal(inflater, R.layout.item_marketing_order, null, false, component);
  }

  public static ItemMarketingOrderBinding bind(@NonNull View view) {
    // Takes the default component before calling the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_market_marketing_order tree. The cast fails if the
    // binding returned for item_marketing_order is of another type.
    return (ItemMarketingOrderBinding)bind(component, view, R.layout.item_marketing_order);
  }
}
