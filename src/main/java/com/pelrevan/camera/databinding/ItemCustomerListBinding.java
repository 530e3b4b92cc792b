/*
 * Exposes the views of the item_customer_list row plus one bindable variable, bean, a
 * TrafficPageListEntity.DataBean.ListBean entry. setBean is abstract here; the concrete binding
 * stores the entry and schedules a rebind that writes its visitor name, avatar, position, company
 * and last time into the row. Mobile, email, address, sex, level and the label list are not driven
 * by bean and must be set by callers through the public fields.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.entity.TrafficPageListEntity;

public abstract class ItemCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgLevel;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final EmptyRecyclerView RvLabel;

  @NonNull
  public final TextView TvAddress;

  @NonNull
  public final TextView TvClueEnterprise;

  @NonNull
  public final TextView TvEmail;

  @NonNull
  public final TextView TvMobile;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  @Bindable
  protected TrafficPageListEntity.DataBean.ListBean mBean;

  /**
   * The subclass supplies views cast from its slot array in this exact order, so reordering
   * parameters here would assign views to the wrong fields.
   */
  protected ItemCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgAvatar, ImageView ImgLevel, ImageView ImgSex,
      EmptyRecyclerView RvLabel, TextView TvAddress, TextView TvClueEnterprise,
      TextView TvEmail, TextView TvMobile, TextView TvName, TextView TvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgLevel = ImgLevel;
    this.ImgSex = ImgSex;
    this.RvLabel = RvLabel;
    this.TvAddress = TvAddress;
    this.TvClueEnterprise = TvClueEnterprise;
    this.TvEmail = TvEmail;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
  }

  /**
   * Implementations store the value in mBean and request a rebind; passing null gives the bound
   * text views null text and the avatar a null url.
   */
  public abstract void setBean(@Nullable TrafficPageListEntity.DataBean.ListBean Bean);

  @Nullable
  public TrafficPageListEntity.DataBean.ListBean getBean() {
    // Returns the last value given to setBean, or null if it was never called.
    return mBean;
  }

  @NonNull
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the row is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, R.layout.item_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, R.layout.item_customer_list, null, false, component);
  }

  public static ItemCustomerListBinding bind(@NonNull View view) {
    // Wraps an existing item_customer_list view tree; bean stays null until setBean is called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from this layout id.
    return (ItemCustomerListBinding)bind(component, view, R.layout.item_customer_list);
  }
}
