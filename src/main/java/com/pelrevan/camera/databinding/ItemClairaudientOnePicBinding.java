/*
 * Binds an item_clairaudient_one_pic row to a ListBean. The row embeds a
 * LayoutItemClairaudientBottomBinding for its included bottom layout and holds the bean last
 * passed to setBean. The inflate and bind overloads without a component supply DataBindingUtil's
 * default component and forward to the @Deprecated ones, which pass the layout id to
 * ViewDataBinding. ItemClairaudientOnePicBindingImpl implements setBean and writes the bean's
 * title and picture path into the row's views.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.ClairaudientDataEntity.DataBean.ListBean;

public abstract class ItemClairaudientOnePicBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, found and set up by the subclass; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutItemClairaudientBottomBinding layout;

  @Bindable
  protected ListBean mBean;

  protected ItemClairaudientOnePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemClairaudientBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * Subclasses store the bean and schedule a rebind; the views change on the next executeBindings,
   * not inside this call.
   */
  public abstract void setBean(@Nullable ListBean Bean);

  @Nullable
  public ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemClairaudientOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClairaudientOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClairaudientOnePicBinding>inflateInternal(inflater, R.layout.item_clairaudient_one_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClairaudientOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClairaudientOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClairaudientOnePicBinding>inflateInternal(inflater, R.layout.item_clairaudient_one_pic, null, false, component);
  }

  public static ItemClairaudientOnePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClairaudientOnePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClairaudientOnePicBinding)bind(component, view, R.layout.item_clairaudient_one_pic);
  }
}
